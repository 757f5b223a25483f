/*
 * Shows one ArticleContent in a four-view item, pushing its header and text into the two TextViews
 * and its photo into the ImageView. setViewmodel stores the object, sets bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2 the same way. executeBindings then takes and clears the
 * flags under the object lock, reads the three values and writes them to the views. The flag field
 * starts with every bit set and the constructor calls invalidateAll, so the views are filled on
 * the first pass even before any viewmodel is given.
 */
package com.cyronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_article_content: viewmodel.header and viewmodel.text go to the two TextViews and
 * viewmodel.photo to the ImageView in slot 2 (com.cyronex.setImageUrl).
 */
public class ItemArticleContentBindingImpl extends ItemArticleContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the LinearLayout root, 1 the header TextView, 2 the photo ImageView and
        // 3 the text TextView (binding_1 to binding_3).
        sIncludes = null;
        // With no id map, mapBindings finds the bound views only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemArticleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a new viewmodel and 0x2 a full refresh.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of binding now.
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
            // A value that is not an ArticleContent throws ClassCastException here, and any other
            // id returns false so the caller knows the variable was not consumed.
            setViewmodel((com.cyronex.data.entity.ArticleContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyronex.data.entity.ArticleContent Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and clearing the flags in one locked step means a setViewmodel that arrives
        // during binding raises a fresh flag and a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelHeader = null;
        com.cyronex.data.entity.ArticleContent viewmodel = mViewmodel;
        java.lang.String viewmodelText = null;
        java.lang.String viewmodelPhoto = null;

        // Both bits lead to the same work. After setViewmodel the flags are 0x1, and 0x1 & 0x3 =
        // 1, so all three views are rewritten; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewmodel leaves all three values null, so the TextViews are cleared and
                // setImageUrl gets a null photo.
                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.getHeader();
                    // read viewmodel.text
                    viewmodelText = viewmodel.getText();
                    // read viewmodel.photo
                    viewmodelPhoto = viewmodel.getPhoto();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelHeader);
            com.cyronex.InstatagBindingAdaptersKt.setImageUrl(this.mboundView2, viewmodelPhoto, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
