/*
 * Concrete binding for activity_add_tags. It locates its views once, at construction, and uses a
 * dirty-flag mask to track whether a rebind is due. The layout has no variables of its own, so a
 * rebind only re-runs the included toolbar's bindings. Invalidation, pending-binding checks and
 * the lifecycle owner are all passed on to that toolbar binding.
 */
package com.cyronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyronex.BR;
import com.cyronex.R;

public class ActivityAddTagsBindingImpl extends ActivityAddTagsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are the views registered by
    // id below. The same count of five is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chip_group_add_tags, 2);
    sViewsWithIds.put(R.id.edit_text_tag, 3);
    sViewsWithIds.put(R.id.image_view_add_tag, 4);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. The toolbar binding is observed as field 0, which is the
    // only case onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.google.android.material.chip.ChipGroup) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (com.cyronex.databinding.ViewToolbarBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding of this one, so its rebinds go through this
    // binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2), a flag with no variable behind it, so a rebind is pending even
        // though no field changed.
        mDirtyFlags = 0x2L;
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
    // A pending change inside the included toolbar also counts, even when this binding's own flags
    // are clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is accepted and reported as set, because nothing here stores a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.cyronex.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0 and is reported as handled. A change to any
    // single property returns false.
    if (fieldId == BR._all) {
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
      // The flags are cleared inside the lock before the toolbar runs, so a change that arrives
      // during the run sets a new flag and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
