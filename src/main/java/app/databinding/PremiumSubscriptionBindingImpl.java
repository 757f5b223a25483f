/*
 * Concrete binding in which the root itself is the premium subscription widget, so no child ids
 * need lookup. The short constructor maps the root into one slot, and the long one takes that
 * slot, tags the root and invalidates; executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.boonbon.boonbonsdk.widgets.PremiumSubscriptionView;

public class PremiumSubscriptionBindingImpl extends PremiumSubscriptionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since no child view is mapped by id; only slot 0, the root, is read below.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public PremiumSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PremiumSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PremiumSubscriptionView) bindings[0]);
        // Set to -1 here and to 1 by invalidateAll, so hasPendingBindings is true until
        // executeBindings runs.
        this.mDirtyFlags = -1;
        this.premiumSubscription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
