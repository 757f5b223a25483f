/*
 * Concrete binding that finds the frame and its two dividers in an inflated root; the short
 * constructor runs mapBindings over three slots and passes the array to the long one. With no
 * variables or observable fields, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.prefs.ViewIds;

public class FrameBindingImpl extends FrameBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each divider's view id to its slot in the array that mapBindings fills; slot 0 stays
     * reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.bottomDivider, 1);
        sViewsWithIds.put(ViewIds.topDivider, 2);
    }

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame layout, slot 2 the top divider and slot 1 the bottom divider,
        // matching the id map above.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (View) bindings[2], (View) bindings[1]);
        // Flags start at -1, then invalidateAll sets them to 1, so hasPendingBindings stays true
        // until the first executeBindings.
        this.mDirtyFlags = -1;
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
