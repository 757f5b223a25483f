/*
 * Concrete binding that finds the container and three text views in an inflated root. The short
 * constructor runs mapBindings over four slots with the id map below, and the long one casts the
 * slots to views, tags the root and invalidates; executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.prefs.ViewIds;

public class LinearTextBindingImpl extends LinearTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id map from each text view to its slot: second text 1, third text 2, first text 3; slot 0 is
     * the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.secondText, 1);
        sViewsWithIds.put(ViewIds.thirdText, 2);
        sViewsWithIds.put(ViewIds.firstText, 3);
    }

    public LinearTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    public LinearTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, so firstText comes from slot 3, secondText from
        // slot 1 and thirdText from slot 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // Starts at -1 and is set to 1 by invalidateAll, so a rebind stays pending until
        // executeBindings clears it.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
