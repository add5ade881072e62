/*
 * Declares the typed view fields and the bindable activity reference for the member-detail layout,
 * and offers static entry points that either inflate that layout or wrap an existing view of it.
 * Each inflate and bind variant without a component argument forwards to its deprecated twin with
 * the default binding component. Those twins call into the library with
 * R.layout.activity_member_detail, and the library picks the concrete subclass that fills the
 * fields.
 */
package com.valrora.module_my.databinding;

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
import com.valrora.module_my.R;
import com.valrora.module_my.activity.MemberDetailActivity;

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final RecyclerView rlWork;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoMoreData;

  /**
   * Written by the subclass's setActivity. getActivity returns null until that happens.
   */
  @Bindable
  protected MemberDetailActivity mActivity;

  /**
   * The fields are assigned once here from views the subclass has already looked up, and they are
   * never reassigned after construction.
   */
  protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, RecyclerView rlWork, SmartRefreshLayout swipeRefresh,
      TextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlWork = rlWork;
    this.swipeRefresh = swipeRefresh;
    this.tvNoMoreData = tvNoMoreData;
  }

  public abstract void setActivity(@Nullable MemberDetailActivity Activity);

  @Nullable
  public MemberDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is not attached and parent
    // layout parameters from the layout file are not applied.
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, null, false, component);
  }

  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding chosen by the view's layout, and the cast assumes the view was
    // inflated from activity_member_detail.
    return (ActivityMemberDetailBinding)bind(component, view, R.layout.activity_member_detail);
  }
}
