/*
 * Connects an inflated root to the Banner, ConstraintLayout, RecyclerView and SmartRefreshLayout
 * fields of FragmentWorkItemBinding. The public constructor has mapBindings fill a five-slot array
 * from the id table built in the static block. The private constructor then casts each slot into
 * the superclass, tags the root and forces a first rebind. mDirtyFlags, guarded by the binding's
 * monitor, is the only state shared by invalidateAll, hasPendingBindings and executeBindings. The
 * one variable accepted is a WorkItemFragment, given through setVariable or setActivity.
 */
package com.valrora.module_work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_work.BR;
import com.valrora.module_work.R;

/**
 * Slot 0 is the root; the other views are found by id.
 */
public class FragmentWorkItemBindingImpl extends FragmentWorkItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.swipe_refresh goes to
    // slot 4, which the private constructor casts to SmartRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.ctl_banner, 2);
    sViewsWithIds.put(R.id.rl_work, 3);
    sViewsWithIds.put(R.id.swipe_refresh, 4);
  }

  public FragmentWorkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is one root slot plus the four ids mapped above, so adding an id to the table
    // needs a matching larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after the superclass holds the views, so the rebind it requests finds every view
    // field set.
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
    if (BR.activity == variableId) {
      setActivity((com.valrora.module_work.fragment.WorkItemFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable com.valrora.module_work.fragment.WorkItemFragment activity) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mActivity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
