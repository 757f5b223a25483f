/*
 * Binds activity_clever_photo's views to a CleverPhotoActivityViewModel: the progress bar's
 * visibility follows the viewmodel's isLoad LiveData, while the included toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one. Changes are recorded as
 * bits in mDirtyFlags under this object's lock. setViewmodel, invalidateAll and onFieldChange set
 * bits and ask for a rebind. executeBindings takes and clears the bits in one locked step, then
 * updates only the views those bits cover.
 */
package com.cyronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyronex.R;

/**
 * Binds activity_clever_photo. The progress bar is shown while viewmodel.isLoad is true (the photo
 * is being labelled) and is gone otherwise; the included toolbar binding is kept in step.
 */
public class ActivityCleverPhotoBindingImpl extends ActivityCleverPhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the windowRoot LinearLayout, 1 the progress bar (binding_1), 2 the
        // included toolbar binding and 3 the upload button, found by its id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonUploadPhoto, 3);
    }
    // views
    @NonNull
    private final ProgressBar mboundView1;

    public ActivityCleverPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-entry array from sIncludes and
        // sViewsWithIds; the private constructor then casts each entry to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCleverPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar binding and 1 the viewmodel's isLoad LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (ViewToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The progress bar has no id, so this field is the only handle on it; its binding tag is
        // cleared once it has been found.
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.windowRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings applies every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit; 0x8 lies inside the 0xe mask, so
                // the next pass recomputes the visibility.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending when either this binding or the toolbar has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 2 returns false, for example BR.title (1), telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewmodel variable
        if (2 == variableId) {
            setViewmodel((com.cyronex.screen.cleverphoto.CleverPhotoActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyronex.screen.cleverphoto.CleverPhotoActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xe, so the next pass reads isLoad again from the new viewmodel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each binding observes its own LiveData, so the toolbar needs the same owner to receive
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registrations; returning true marks this binding for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoad((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 (BR._all) counts as a change; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoad(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and get a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsLoadGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE = 0;
        com.cyronex.screen.cleverphoto.CleverPhotoActivityViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoad = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadGetValue = false;

        // 0xe covers an isLoad change, a new viewmodel or a full refresh; a toolbar-only change
        // (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null viewmodel, viewmodelIsLoad stays null. updateLiveDataRegistration(1,
                // null) then drops the observer of any earlier LiveData, and safeUnbox(null) gives
                // false, so the bar is GONE.
                if (viewmodel != null) {
                    // read viewmodel.isLoad
                    viewmodelIsLoad = viewmodel.isLoad();
                }
                updateLiveDataRegistration(1, viewmodelIsLoad);


                // A LiveData that has never been set returns null here, which also leads to GONE.
                if (viewmodelIsLoad != null) {
                    // read viewmodel.isLoad.getValue()
                    viewmodelIsLoadGetValue = viewmodelIsLoad.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadGetValue);
            // Example: isLoad holding true sets 0x20 in the local copy and gives View.VISIBLE;
            // false or null sets 0x10 and gives View.GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this one's, so a single pass refreshes both.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel.isLoad
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
