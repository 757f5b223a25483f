/*
 * Binds the main activity layout: a root ConstraintLayout with a content LinearLayout that
 * includes a toolbar layout, plus a fragment container, a bottom menu widget, a CardView and an
 * ImageView. The static tables tell mapBindings which of the 7 slots each view fills, and the
 * constructor hands those slots to the superclass fields and then marks everything dirty. The
 * layout binds no expressions of its own, so executeBindings only clears the flags and forwards
 * the pass to the toolbar binding. mDirtyFlags is read and written only inside synchronized(this)
 * in the methods here.
 */
package com.cyronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root, 1 the content LinearLayout, 2 the included toolbar
        // binding, and 3 to 6 the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout in slot 1 includes the view_toolbar layout, and that layout's binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.cyronex.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyronex.R.id.fragment_host, 3);
        sViewsWithIds.put(com.cyronex.R.id.bottomMenuWidget, 4);
        sViewsWithIds.put(com.cyronex.R.id.fab_photo, 5);
        sViewsWithIds.put(com.cyronex.R.id.image_view_photo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRoot;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 7-slot array that the private
        // constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats local field 0 as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (client.boonbon.boonbonsdk.widgets.BottomMenuWidget) bindings[4]
            , (com.cyronex.databinding.ViewToolbarBinding) bindings[2]
            );
        // Once these views are held in fields, their tags are cleared.
        this.linearLayoutContentHolder.setTag(null);
        this.constraintLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayoutRoot.setTag(null);
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Starts from a full rebind; invalidateAll below also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change; this replaces
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.cyronex.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.cyronex.databinding.ViewToolbarBinding ViewToolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so clearing them and rebinding the toolbar is the
            // whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
