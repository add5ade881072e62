/*
 * Gives typed access to the fragment_work_item layout: a Banner, the ConstraintLayout ctlBanner,
 * the RecyclerView rlWork and the SmartRefreshLayout swipeRefresh, all marked non-null, plus one
 * bindable WorkItemFragment variable. The constructor only stores the views it receives. The
 * inflate overloads build the views from R.layout.fragment_work_item, and the bind overloads
 * attach to an existing root; in both cases the layout id makes ViewDataBinding choose the
 * concrete class.
 */
package com.valrora.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.module_work.R;
import com.valrora.module_work.fragment.WorkItemFragment;
import com.youth.banner.Banner;

public abstract class FragmentWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout ctlBanner;

  @NonNull
  public final RecyclerView rlWork;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Filled only through the subclass setter, so getActivity returns null before setActivity is
   * called.
   */
  @Bindable
  protected WorkItemFragment mActivity;

  /**
   * The four views are positional arguments that the subclass supplies from its mapped slots, and
   * each is marked non-null.
   */
  protected FragmentWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout ctlBanner, RecyclerView rlWork,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ctlBanner = ctlBanner;
    this.rlWork = rlWork;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setActivity(@Nullable WorkItemFragment activity);

  @Nullable
  public WorkItemFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent with attachToRoot false, so the caller must place the returned
    // root into a container.
    return ViewDataBinding.<FragmentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_work_item, null, false, component);
  }

  public static FragmentWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding registered for R.layout.fragment_work_item on this root,
    // and the result is cast to this type.
    return (FragmentWorkItemBinding)bind(component, view, R.layout.fragment_work_item);
  }
}
