/*
 * Binds the my-work screen. mapBindings fills five slots: slot 1 with the included title bar's own
 * binding, and slots 2 to 4 with the list, the refresh layout and the no-more-data text. The title
 * bar is registered as a contained binding, and invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it.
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
 * Slot 0 is the root, the includes sit directly under it; the other views are found by id.
 */
public class ActivityMyWorkBindingImpl extends ActivityMyWorkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in all; the include entry says the root, slot 0, holds title_bar_base as slot 1,
    // with that layout taken from lib_common's resources.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_base"},
        new int[] {1},
        new int[] {com.landanex.lib_common.R.layout.title_bar_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_work, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.tv_no_more_data, 4);
  }

  public ActivityMyWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMyWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.landanex.lib_common.databinding.TitleBarBaseBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Links the bar to this binding, so a rebind the bar requests is carried out through this
    // binding's pass, which executes the bar.
    setContainedBinding(this.bar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    bar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bar counts as pending here, so callers waiting on this binding also wait
    // for the bar.
    if (bar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the activity variable is accepted; any other id returns false so the caller knows this
    // layout does not declare it.
    if (BR.activity == variableId) {
      setActivity((com.valrora.module_work.activity.MyWorkActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable com.valrora.module_work.activity.MyWorkActivity activity) {
    this.mActivity = activity;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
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
    // The bar is executed on every pass whatever the flags, since this layout binds nothing of its
    // own.
    executeBindingsOn(this.bar);
  }

  // all bits set so the first pass binds everything
  private long mDirtyFlags = 0xffffffffffffffffL;
}
