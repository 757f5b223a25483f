/*
 * Binds one article row: it holds an Article and, on each pass, writes its header to the title
 * TextView and its photo to the preview ImageView through an image-loading adapter. setViewmodel
 * stores the object, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the instance lock, then rewrites both views
 * when either bit is set. A null Article leaves both values null, so both views are written with
 * null.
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

/**
 * Binds item_article: viewmodel.header goes to the title and viewmodel.photo to the preview
 * (com.cyronex.setImageUrl).
 */
public class ItemArticleBindingImpl extends ItemArticleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the LinearLayout root, 1 the preview (binding_1), 2 the title
        // (binding_2) and 3 the "read" label, found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the read label needs an id lookup; the preview and title are located through their
        // binding tags into slots 1 and 2.
        sViewsWithIds.put(R.id.text_view_read_article, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the preview, the title and the read label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the Article is not observed, so changes inside it reach the views
        // only after setViewmodel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views this binding writes to, so they no longer carry the markers
        // used to find them during mapping.
        this.imageViewArticlePreview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewArticleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a new viewmodel and 0x2 a full refresh.
                mDirtyFlags = 0x2L;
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
            setViewmodel((com.cyronex.data.entity.Article) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyronex.data.entity.Article Viewmodel) {
        // The field is assigned outside the lock; only the flag update is guarded.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the viewmodel's property id, the same one checked in setVariable; listeners on this
        // binding hear the change.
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
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both values come from the same object even if setViewmodel
        // runs during the pass.
        com.cyronex.data.entity.Article viewmodel = mViewmodel;
        java.lang.String viewmodelHeader = null;
        java.lang.String viewmodelPhoto = null;

        // 0x3 covers both bits. After setViewmodel alone the flags are 0x1, and after
        // invalidateAll they are 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so either case
        // rereads and rewrites.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel both strings stay null and are still written to the views,
                // which clears the old row content.
                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.getHeader();
                    // read viewmodel.photo
                    viewmodelPhoto = viewmodel.getPhoto();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.cyronex.InstatagBindingAdaptersKt.setImageUrl(this.imageViewArticlePreview, viewmodelPhoto, (java.lang.Integer) null);
            // The photo goes to the preview with a null second argument, then the header goes to
            // the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewArticleTitle, viewmodelHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
