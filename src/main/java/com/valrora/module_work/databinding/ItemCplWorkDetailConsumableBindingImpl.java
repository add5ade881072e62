/*
 * Binds an inflated root to the eight views of ItemCplWorkDetailConsumableBinding. The public
 * constructor asks mapBindings for a nine-slot array built from the id table. The private one
 * casts slots 1 to 8 in the superclass's parameter order, clears the root tag, sets this binding
 * as the root tag and invalidates. Only mDirtyFlags changes afterwards, and always under the
 * binding's monitor.
 */
package com.valrora.module_work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_work.R;

/**
 * Slot 0 is the root; the other views are found by id.
 */
public class ItemCplWorkDetailConsumableBindingImpl extends ItemCplWorkDetailConsumableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the superclass parameters, with ctl_consumable_bg at 1 and tv_swfw at 8.
    // Reordering them either puts a view in the wrong field or throws ClassCastException where the
    // types differ.
    sViewsWithIds.put(R.id.ctl_consumable_bg, 1);
    sViewsWithIds.put(R.id.ctl_swfw, 2);
    sViewsWithIds.put(R.id.iv_tip, 3);
    sViewsWithIds.put(R.id.ll_des, 4);
    sViewsWithIds.put(R.id.tv_code, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.tv_swfw, 8);
  }

  public ItemCplWorkDetailConsumableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the root slot plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemCplWorkDetailConsumableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no observable is registered and there is never a field change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // all bits set so the first pass binds everything
  private long mDirtyFlags = 0xffffffffffffffffL;
}
