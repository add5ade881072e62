/*
 * Concrete binding for title_bar_base: it finds the root and the five views with ids in one pass,
 * hands them to the base class and keeps a single dirty flag. No variables or observed fields
 * exist, so rebinding does no view work.
 */
package com.landanex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.landanex.lib_common.R;

public class TitleBarBaseBindingImpl extends TitleBarBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root (rlToolbar); the five views with ids take slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_right, 3);
    sViewsWithIds.put(R.id.iv_right, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
  }

  /**
   * All bits are set at first; invalidateAll then narrows the value to 1.
   */
  private long mDirtyFlags = -1L;
  public TitleBarBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TitleBarBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow TitleBarBaseBinding's parameter order: ivRight is slot 4, llRight 3,
    // rlToolbar 0, toolbar 1, tvRight 5 and tvTitle 2. A root that is not a RelativeLayout fails
    // this cast.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (Toolbar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rlToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no variables, running the bindings only clears the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
