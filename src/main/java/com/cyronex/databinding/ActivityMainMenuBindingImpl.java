/*
 * Binds the main menu layout and shows either the content container or a loading progress bar,
 * depending on the view model's isLoad LiveData. Views are located once through the include and id
 * tables. After that, setViewmodel, LiveData changes and toolbar changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and, when the
 * view model, LiveData or full-invalidation bits are set, re-reads isLoad, re-registers the
 * LiveData observer and applies both visibilities. It then rebinds the included toolbar on every
 * pass.
 */
package com.cyronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainMenuBindingImpl extends ActivityMainMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 is the drawer root, 1 the LinearLayout that includes the toolbar, 2 the
        // content container, 3 the progress bar, 4 the toolbar binding, and 5 to 28 the views
        // listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include sits in slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.cyronex.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyronex.R.id.image_view_clever_photo, 5);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_clever_photo, 6);
        sViewsWithIds.put(com.cyronex.R.id.image_view_popular, 7);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_popular, 8);
        sViewsWithIds.put(com.cyronex.R.id.image_view_article, 9);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_article, 10);
        sViewsWithIds.put(com.cyronex.R.id.image_view_my_tags, 11);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_my_tags, 12);
        sViewsWithIds.put(com.cyronex.R.id.image_view_by_categories, 13);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_by_categories, 14);
        sViewsWithIds.put(com.cyronex.R.id.image_view_photo_by_day, 15);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_photo_by_day, 16);
        sViewsWithIds.put(com.cyronex.R.id.frame_layout_popular_article, 17);
        sViewsWithIds.put(com.cyronex.R.id.image_view_popular_article, 18);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_popular_article, 19);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_popular_article_title, 20);
        sViewsWithIds.put(com.cyronex.R.id.imageViewTagsByDay, 21);
        sViewsWithIds.put(com.cyronex.R.id.text_view_title_tags_by_day, 22);
        sViewsWithIds.put(com.cyronex.R.id.text_view_tags_by_day, 23);
        sViewsWithIds.put(com.cyronex.R.id.guideline4, 24);
        sViewsWithIds.put(com.cyronex.R.id.guideline6, 25);
        sViewsWithIds.put(com.cyronex.R.id.guideline7, 26);
        sViewsWithIds.put(com.cyronex.R.id.guideline8, 27);
        sViewsWithIds.put(com.cyronex.R.id.navigation_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;

    public ActivityMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once; the private constructor only casts and stores its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the toolbar binding and 1 for the isLoad LiveData,
        // matching onFieldChange. Each cast must agree with the slot numbers above; for example,
        // slot 17 is the FrameLayout with id frame_layout_popular_article.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.navigation.NavigationView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.cyronex.databinding.ViewToolbarBinding) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[3];
        this.loadingProgressBar.setTag(null);
        // Makes this binding the parent of the toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs a full rebind at creation. With no view model yet, isLoad unboxes to false, so the
        // first pass shows the content and hides the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the toolbar changed, 0x2 the isLoad value changed, 0x4 the view
                // model was replaced, and 0x8 a full invalidation; this replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewmodel variable
        if (2 == variableId) {
            // Ids other than 2 are refused by returning false; a value of another type throws
            // ClassCastException.
            setViewmodel((com.cyronex.screen.mainmenu.MainMenuActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyronex.screen.mainmenu.MainMenuActivityViewModel Viewmodel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewmodel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the object was registered in; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cyronex.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoad((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cyronex.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1. That bit is outside the 0xe mask,
        // so it leads only to the toolbar rebind, not to new visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoad(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoad, int fieldId) {
        // A new isLoad value sets bit 0x2, which lies inside the 0xe mask, so the next pass
        // re-reads the value.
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
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock; a change arriving after this
            // point sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsLoad = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewINVISIBLEViewVISIBLE = 0;
        com.cyronex.screen.mainmenu.MainMenuActivityViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoad1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad = false;

        // 0xe is 0x2 | 0x4 | 0x8, so the value is recomputed when isLoad changed, the model was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoad
                    viewmodelIsLoad1 = viewmodel.isLoad();
                }
                // Re-registers slot 1 on the current LiveData. With a null model this passes null,
                // which drops any earlier observation, so a replaced model's LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, viewmodelIsLoad1);


                // A null LiveData or a null value leaves viewmodelIsLoad null, and safeUnbox turns
                // null into false.
                if (viewmodelIsLoad1 != null) {
                    // read viewmodel.isLoad.getValue()
                    viewmodelIsLoad = viewmodelIsLoad1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoad);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoad.getValue()) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoad) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: if isLoad holds true, the container becomes INVISIBLE and keeps its space while
        // the progress bar becomes VISIBLE; if it holds false, the container is VISIBLE and the
        // bar GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.contentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewINVISIBLEViewVISIBLE);
            this.loadingProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadViewVISIBLEViewGONE);
        }
        // The toolbar is rebound on every pass, including passes that carried only bit 0x1.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
