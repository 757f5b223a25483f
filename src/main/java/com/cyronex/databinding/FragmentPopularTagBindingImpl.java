/*
 * Binds the fragment_popular_tag layout, a ScrollView root with one included layout, and pushes
 * its Tag variable into that included binding. Three dirty bits drive it: 0x1 for a change
 * reported by the included binding, 0x2 for a new viewmodel, and 0x4 for a full invalidation.
 * setViewmodel and invalidateAll raise bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, forwards the viewmodel when 0x2 or 0x4 is set, then runs the included
 * binding's own pending work. Invalidation, pending checks and the lifecycle owner are passed down
 * to the included binding too.
 */
package com.cyronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyronex.R;
import com.cyronex.data.entity.Tag;

public class FragmentPopularTagBindingImpl extends FragmentPopularTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the include is declared on the root (index 0), and its binding,
        // built from view_tags_presentation, goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_tags_presentation"},
            new int[] {1},
            new int[] {R.layout.view_tags_presentation});
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentPopularTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPopularTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ViewTagsPresentationBinding) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebinds are driven from here rather than
        // scheduled on their own.
        setContainedBinding(this.viewTags);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its views are rebuilt on the same pass.
        viewTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (viewTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewmodel variable, the same id notifyPropertyChanged uses below. Any other
        // id returns false, and a non-null value that is not a Tag throws ClassCastException.
        if (2 == variableId) {
            setViewmodel((Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable Tag Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing 0x2 keeps any 0x1 or 0x4 already waiting.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 2, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        viewTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTags((ViewTagsPresentationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTags(ViewTagsPresentationBinding ViewTags, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises 0x1 and returns true so a rebind follows; other field ids are
            // ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during the work
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tag viewmodel = mViewmodel;
        // 0x6 covers a new viewmodel (0x2) and full invalidation (0x4). After setViewmodel the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the Tag is forwarded. After only an included-layout
        // change they are 0x1, and 0x1 & 0x6 = 0, so forwarding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewTags.setViewmodel(viewmodel);
        }
        // Runs whatever the flags are, so work pending in the included binding is done in the same
        // pass.
        executeBindingsOn(viewTags);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
