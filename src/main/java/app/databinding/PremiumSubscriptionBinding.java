/*
 * Abstract view binding whose only view is a premium subscription widget from the SDK; the
 * constructor hands the component, root and field count to ViewDataBinding and stores the widget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.boonbon.boonbonsdk.widgets.PremiumSubscriptionView;

public abstract class PremiumSubscriptionBinding extends ViewDataBinding {
    public final PremiumSubscriptionView premiumSubscription;

    public PremiumSubscriptionBinding(Object bindingComponent, View root, int localFieldCount, PremiumSubscriptionView premiumSubscription) {
        super(bindingComponent, root, localFieldCount);
        this.premiumSubscription = premiumSubscription;
    }
}
