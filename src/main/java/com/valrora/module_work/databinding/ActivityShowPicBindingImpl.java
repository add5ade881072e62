/*
 * Wires the picture screen's two views to the activity variable. setActivity stores the activity,
 * marks the binding dirty and requests a rebind, and executeBindings then gives ivPic and rlParent
 * one shared listener. The listener is created once and reused, with only its target replaced;
 * with no activity, both views get a null listener, which removes any earlier one.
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
 * Slot 0 is the root; the other views are found by id, and clicks on ivPic and rlParent go to the variable's click(View).
 */
public class ActivityShowPicBindingImpl extends ActivityShowPicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_pic, 1);
    sViewsWithIds.put(R.id.rl_parent, 2);
  }

  /**
   * Created on the first bind that has a non-null activity and kept for later binds, so changing
   * the activity does not allocate a new listener.
   */
  @Nullable
  private OnClickListenerImpl mActivityClickListener;

  public ActivityShowPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityShowPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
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
    if (BR.activity == variableId) {
      setActivity((com.valrora.module_work.activity.ShowPicActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable com.valrora.module_work.activity.ShowPicActivity activity) {
    this.mActivity = activity;
    synchronized (this) {
      // Setting the bit before requestRebind makes the next executeBindings rebuild the listeners;
      // without it, that pass would skip the click wiring.
      mDirtyFlags |= 0x1L;
    }
    // Lets anything observing this binding's activity property hear of the change.
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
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
    // Bit 0x1 is the only flag; the constructor's invalidateAll and setActivity both set it, so
    // listeners are wired on the first pass and after each new activity.
    if ((dirtyFlags & 0x1L) != 0) {
      View.OnClickListener listener = mActivity == null ? null
          : (mActivityClickListener == null ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener).setValue(mActivity);
      this.ivPic.setOnClickListener(listener);
      this.rlParent.setOnClickListener(listener);
    }
  }

  /**
   * Forwards a click to the variable's click(View).
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.valrora.module_work.activity.ShowPicActivity value;

    public OnClickListenerImpl setValue(com.valrora.module_work.activity.ShowPicActivity value) {
      this.value = value;
      // Returning null for a null value lets the caller hand a null listener straight to the
      // views.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.value.click(view);
    }
  }

  // all bits set so the first pass binds everything
  private long mDirtyFlags = 0xffffffffffffffffL;
}
