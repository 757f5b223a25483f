/*
 * Binds a Tag view model into a FrameLayout that wraps an included tag-presentation layout, and
 * hands the model to the nested ViewTagsPresentationBinding instead of setting any views itself.
 * Setters and invalidation record bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, passes the model down if it changed, then runs the nested
 * binding's own pending work. The nested binding is watched as local field 0, and it also receives
 * the lifecycle owner and every full invalidation.
 */
package com.cyronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyronex.R;

public class ItemTagCategoryExpandBindingImpl extends ItemTagCategoryExpandBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots are used: the included layout is attached under slot 0 (the root) and
        // stored in slot 1, which the constructor casts to the nested binding.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_tags_presentation"}, new int[]{1}, new int[]{R.layout.view_tags_presentation});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a nested-binding change, 0x2 a new view model and 0x4 a full invalidate; -1
     * keeps every bit dirty until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemTagCategoryExpandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTagCategoryExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewTagsPresentationBinding) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its change notices arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.viewTags);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        viewTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewmodel((com.cyronex.data.entity.Tag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyronex.data.entity.Tag Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewTags((ViewTagsPresentationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewTags(ViewTagsPresentationBinding ViewTags
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyronex.data.entity.Tag viewmodel = mViewmodel;
        // Mask 0x6 means a new view model or a full invalidate: after invalidateAll, 4 & 6 = 4 and
        // the model is pushed, but if only the child changed, 1 & 6 = 0 and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                this.viewTags.setViewmodel(viewmodel);
        }
        // Runs the child's pending bindings in the same pass, whether or not the model was pushed.
        ViewDataBinding.executeBindingsOn(viewTags);
    }
}
