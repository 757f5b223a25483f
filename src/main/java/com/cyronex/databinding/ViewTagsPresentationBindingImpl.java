/*
 * Implements the tag-presentation binding. It maps the root LinearLayout, title text, chip group
 * and copy button into four slots, and on each binding pass writes the Tag's theme into the title
 * and its items into the chip group. setViewmodel and invalidateAll only set bits and request a
 * rebind; executeBindings takes and clears those bits under the lock before it touches any view.
 * The copy button is exposed but receives no data here.
 */
package com.cyronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyronex.R;

public class ViewTagsPresentationBindingImpl extends ViewTagsPresentationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The copy button is found by its id rather than by a binding tag, so this map tells
        // mapBindings to store it in slot 3; the other views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_copy, 3);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; -1 keeps every bit dirty until the
     * constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ViewTagsPresentationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewTagsPresentationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (com.google.android.material.chip.ChipGroup) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.chipGroupTags.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTagCategoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            mDirtyFlags |= 0x1L;
        }
        // Announces property 2 to any property-change callbacks registered on this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.util.List<java.lang.String> viewmodelItems = null;
        java.lang.String viewmodelTheme = null;

        // Mask 0x3 covers both bits, so either a new model (flags 1) or invalidateAll (flags 2)
        // reads the model; a null model leaves items and theme null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                    // read viewmodel.theme
                    viewmodelTheme = viewmodel.getTheme();
                }
        }
        // Both views update together whenever either bit is set, using the values read above,
        // including nulls after setViewmodel(null).
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyronex.InstatagBindingAdaptersKt.setTags(this.chipGroupTags, viewmodelItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTagCategoryTitle, viewmodelTheme);
        }
    }
}
