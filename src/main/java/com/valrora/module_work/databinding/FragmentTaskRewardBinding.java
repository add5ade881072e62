/*
 * Gives typed access to the fragment_task_reward layout: two RecyclerViews, rlTab and rlWork, plus
 * one bindable TaskRewardFragment variable. The inflate overloads create the views from
 * R.layout.fragment_task_reward, and the bind overloads attach to a root that is already inflated.
 * In both cases ViewDataBinding uses the layout id to pick the concrete class, whose constructor
 * passes the mapped views in here.
 */
package com.valrora.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrora.module_work.R;
import com.valrora.module_work.fragment.TaskRewardFragment;

public abstract class FragmentTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlTab;

  @NonNull
  public final RecyclerView rlWork;

  /**
   * Only the subclass setter writes this field, so getActivity returns null until setActivity has
   * been called.
   */
  @Bindable
  protected TaskRewardFragment mActivity;

  protected FragmentTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlTab, RecyclerView rlWork) {
    // rlTab and rlWork have the same type, so a swap in the subclass's argument order would
    // compile and silently exchange the two lists.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTab = rlTab;
    this.rlWork = rlWork;
  }

  public abstract void setActivity(@Nullable TaskRewardFragment activity);

  @Nullable
  public TaskRewardFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_task_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so its layout params are not
    // resolved against any container until the caller adds it.
    return ViewDataBinding.<FragmentTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_task_reward, null, false, component);
  }

  public static FragmentTaskRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view whose layout id can be matched to this binding; the general
    // ViewDataBinding result is cast to this class.
    return (FragmentTaskRewardBinding)bind(component, view, R.layout.fragment_task_reward);
  }
}
