/*
 * Declares typed handles for the activity_my_work layout, the MyWorkActivity variable, and the
 * static ways to inflate or bind that layout. The handles are a title bar binding, a RecyclerView,
 * a SmartRefreshLayout and a TextView. A concrete subclass locates the views, passes them to the
 * constructor in the declared order and implements setActivity.
 */
package com.valrora.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.module_work.R;
import com.valrora.module_work.activity.MyWorkActivity;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title bar; its views are reached through it.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final RecyclerView rlWork;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoMoreData;

  @Bindable
  protected MyWorkActivity mActivity;

  /**
   * Each handle is assigned once here, so the caller must pass the views in exactly this order.
   */
  protected ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, RecyclerView rlWork, SmartRefreshLayout swipeRefresh,
      TextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlWork = rlWork;
    this.swipeRefresh = swipeRefresh;
    this.tvNoMoreData = tvNoMoreData;
  }

  public abstract void setActivity(@Nullable MyWorkActivity Activity);

  @Nullable
  public MyWorkActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyWorkBinding>inflateInternal(inflater, R.layout.activity_my_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached tree.
    return ViewDataBinding.<ActivityMyWorkBinding>inflateInternal(inflater, R.layout.activity_my_work, null, false, component);
  }

  public static ActivityMyWorkBinding bind(@NonNull View view) {
    // view must be the root of an activity_my_work tree. A binding already attached to it is
    // returned rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWorkBinding)bind(component, view, R.layout.activity_my_work);
  }
}
