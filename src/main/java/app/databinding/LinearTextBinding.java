/*
 * Abstract view binding for a linear layout holding three text views; the constructor passes the
 * binding component, root and local field count up to ViewDataBinding and keeps each view in a
 * final public field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public LinearTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
