/*
 * Binds the fragment_photo_by_day layout: a ScrollView root and seven id-tagged views located
 * through a static id-to-slot table, with no variables or observed fields. The public constructor
 * asks mapBindings for eight slots. The private one casts each slot to its view type, hands them
 * to the base class, then marks the binding dirty. Dirty tracking here only serves
 * hasPendingBindings; executeBindings clears the flag and writes nothing.
 */
package com.cyronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyronex.R;

public class FragmentPhotoByDayBindingImpl extends FragmentPhotoByDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order below and start at 1 because slot 0 is the root; seven ids plus
        // the root give the 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_image_photo_by_day_container, 1);
        sViewsWithIds.put(R.id.image_view_photo_by_day, 2);
        sViewsWithIds.put(R.id.linear_layout_to_instagram, 3);
        sViewsWithIds.put(R.id.image_view_instagram, 4);
        sViewsWithIds.put(R.id.image_view_right, 5);
        sViewsWithIds.put(R.id.text_view_tags, 6);
        sViewsWithIds.put(R.id.button_copy, 7);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentPhotoByDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoByDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order: button_copy sits in
        // slot 7 but is the first argument, and text_view_tags in slot 6 is the last.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            );
        // Keeps the ScrollView root privately and clears its tag now that mapping is finished.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x1 outright rather than OR-ing it in, since there is only
                // one flag.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so any id is accepted and dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the pending flag is cleared, because no view values depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
