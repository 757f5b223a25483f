/*
 * Abstract view binding for a frame layout set between two divider views; the constructor passes
 * the binding component, root and field count up to ViewDataBinding and stores the three views in
 * final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final View topDivider;

    public final View bottomDivider;

    public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
