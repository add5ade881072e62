/*
 * Gives typed access to the fragment_extra_reward layout: a RecyclerView rlWork, a TextView tvDes
 * and one bindable ExtraRewardFragment variable. The static inflate overloads build the views from
 * the layout, and the bind overloads attach to a root that is already inflated. Both paths hand
 * the layout id to ViewDataBinding, which chooses the concrete binding class and fills these
 * fields through the constructor.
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

import com.valrora.module_work.R;
import com.valrora.module_work.fragment.ExtraRewardFragment;

public abstract class FragmentExtraRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlWork;

  @NonNull
  public final TextView tvDes;

  /**
   * Only the subclass setter writes this, so getActivity returns null until setActivity has been
   * called.
   */
  @Bindable
  protected ExtraRewardFragment mActivity;

  protected FragmentExtraRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlWork, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWork = rlWork;
    this.tvDes = tvDes;
  }

  public abstract void setActivity(@Nullable ExtraRewardFragment activity);

  @Nullable
  public ExtraRewardFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtraRewardBinding>inflateInternal(inflater, R.layout.fragment_extra_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentExtraRewardBinding>inflateInternal(inflater, R.layout.fragment_extra_reward, null, false, component);
  }

  public static FragmentExtraRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given root view,
    // and the result is cast back to this type.
    return (FragmentExtraRewardBinding)bind(component, view, R.layout.fragment_extra_reward);
  }
}
