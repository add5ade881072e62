/*
 * Constructs the item_new_cpa_work binding from an inflated root. A static table gives each of
 * thirty-nine view ids a slot, the public constructor asks mapBindings to fill a forty-entry array
 * from the tree, and the private constructor casts slots 1 to 39 into the parent's fields. It then
 * tags the root and requests an initial bind. There are no variables or observed fields, so the
 * only mutable state is the dirty-flag word, guarded by the instance lock.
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
public class ItemNewCpaWorkBindingImpl extends ItemNewCpaWorkBinding {

  /**
   * Null, so mapBindings is given no included layouts to resolve for this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the same alphabetical order as the parent's fields, so slot n is the nth
    // constructor argument; for example R.id.tv_copy maps to slot 23, which the private
    // constructor casts to TextView and passes as tvCopy.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_num_five, 1);
    sViewsWithIds.put(R.id.iv_add, 2);
    sViewsWithIds.put(R.id.iv_del, 3);
    sViewsWithIds.put(R.id.iv_qr, 4);
    sViewsWithIds.put(R.id.iv_slt, 5);
    sViewsWithIds.put(R.id.ll_five, 6);
    sViewsWithIds.put(R.id.ll_four, 7);
    sViewsWithIds.put(R.id.ll_one, 8);
    sViewsWithIds.put(R.id.ll_six, 9);
    sViewsWithIds.put(R.id.ll_three, 10);
    sViewsWithIds.put(R.id.ll_two, 11);
    sViewsWithIds.put(R.id.ll_zero, 12);
    sViewsWithIds.put(R.id.nsrl, 13);
    sViewsWithIds.put(R.id.nsrv_four, 14);
    sViewsWithIds.put(R.id.nsrv_zero, 15);
    sViewsWithIds.put(R.id.tv_code_five, 16);
    sViewsWithIds.put(R.id.tv_code_four, 17);
    sViewsWithIds.put(R.id.tv_code_one, 18);
    sViewsWithIds.put(R.id.tv_code_six, 19);
    sViewsWithIds.put(R.id.tv_code_three, 20);
    sViewsWithIds.put(R.id.tv_code_two, 21);
    sViewsWithIds.put(R.id.tv_code_zero, 22);
    sViewsWithIds.put(R.id.tv_copy, 23);
    sViewsWithIds.put(R.id.tv_des_five, 24);
    sViewsWithIds.put(R.id.tv_des_four, 25);
    sViewsWithIds.put(R.id.tv_des_one, 26);
    sViewsWithIds.put(R.id.tv_des_six, 27);
    sViewsWithIds.put(R.id.tv_des_six_zt, 28);
    sViewsWithIds.put(R.id.tv_des_three, 29);
    sViewsWithIds.put(R.id.tv_des_two, 30);
    sViewsWithIds.put(R.id.tv_des_zero, 31);
    sViewsWithIds.put(R.id.tv_download_pic, 32);
    sViewsWithIds.put(R.id.tv_four_des, 33);
    sViewsWithIds.put(R.id.tv_gold_five, 34);
    sViewsWithIds.put(R.id.tv_gold_six, 35);
    sViewsWithIds.put(R.id.tv_gold_zero, 36);
    sViewsWithIds.put(R.id.tv_open, 37);
    sViewsWithIds.put(R.id.tv_statue_five, 38);
    sViewsWithIds.put(R.id.tv_statue_zero, 39);
  }

  public ItemNewCpaWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Forty is the root at slot 0 plus the thirty-nine mapped ids; the array must be at least one
    // larger than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private ItemNewCpaWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, which matches onFieldChange never reacting; each cast must
    // agree with the view's type in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view, whose own tag was cleared just above.
    setRootTag(root);
    // Runs last, after every field is assigned, so the rebind it schedules never sees a partly
    // built binding.
    invalidateAll();
  }

  /**
   * Sets only the lowest bit rather than all bits; any nonzero value is enough for
   * hasPendingBindings to report true.
   */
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
    return false;
  }

  /**
   * Reads and zeroes the flags inside the lock, so a concurrent invalidateAll either lands before
   * the reset or leaves a fresh pending flag after it; no views are written here.
   */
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
