/*
 * Binds the onboarding layout so that a progress bar shows and the ViewPager2 is hidden while the
 * view model's isLoad LiveData holds true, and the reverse otherwise. The view model setter and
 * the LiveData change callback each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits, re-reads isLoad, keeps the LiveData observed in local slot 0 and
 * applies both visibilities. There is no included layout, so pending work and rebinds concern this
 * binding alone.
 */
package com.cyronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts: slots 0 to 2 hold the root FrameLayout, the ViewPager2 and the
        // progress bar, and slot 3 comes from the id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id is placed in slot 3, which the constructor passes on as
        // iconPositionImageView.
        sViewsWithIds.put(2131362066, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayoutRoot;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ActivityOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, used for the isLoad LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.frameLayoutRoot = (android.widget.FrameLayout) bindings[0];
        this.frameLayoutRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // With no view model yet, isLoad unboxes to false, so the first pass shows the pager and
        // hides the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the isLoad value changed, 0x2 the view model was replaced, and
                // 0x4 a full invalidation; this replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewmodel variable
        if (2 == variableId) {
            // Other ids return false; a value of another type throws ClassCastException.
            setViewmodel((com.cyronex.screen.onboarding.OnboardingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyronex.screen.onboarding.OnboardingActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers that the viewmodel variable changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoad((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoad(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoad, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0x1; other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change during binding sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsLoad = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoad1 = null;
        com.cyronex.screen.onboarding.OnboardingActivityViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad = false;

        // 0x7 covers every bit this binding sets, so any dirty state recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoad
                    viewmodelIsLoad1 = viewmodel.isLoad();
                }
                // Registering the current LiveData in slot 0 replaces the old one; passing null
                // drops the observation when there is no model.
                updateLiveDataRegistration(0, viewmodelIsLoad1);


                // A missing LiveData or value stays null, and safeUnbox then yields false.
                if (viewmodelIsLoad1 != null) {
                    // read viewmodel.isLoad.getValue()
                    viewmodelIsLoad = viewmodelIsLoad1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoad);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue()) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: isLoad true makes the progress bar VISIBLE and the pager INVISIBLE, so the
        // pager keeps its size; false makes the bar GONE and the pager VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE);
            this.viewPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
