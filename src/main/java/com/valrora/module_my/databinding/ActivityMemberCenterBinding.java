/*
 * Declares the typed view holder for the member-center layout. It keeps final references to the
 * layout's containers, text and image views, two RecyclerViews, a SwipeRefreshLayout, a
 * NestedScrollView, a Toolbar, a ProgressBar and a RoundedImageView. It also holds an included
 * layout bound as ItemLoadinigBinding and a bindable MemberCenterActivity. The static inflate and
 * bind factories pass R.layout.activity_member_center to ViewDataBinding and return the concrete
 * subclass it builds. The constructor only copies the views it receives into the fields, and
 * setActivity is left to that subclass.
 */
package com.valrora.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrora.module_my.R;
import com.valrora.module_my.activity.MemberCenterActivity;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlDjs;

  @NonNull
  public final ConstraintLayout ctlMemberContent;

  @NonNull
  public final ConstraintLayout ctlMemberList;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final ConstraintLayout ctlUserInfo;

  @NonNull
  public final ConstraintLayout ctlWork;

  @NonNull
  public final ImageView ivDjs;

  @NonNull
  public final ImageView ivSm;

  /**
   * An included layout exposed as its own binding. Its views are reached through that binding's
   * fields, not through this class.
   */
  @NonNull
  public final ItemLoadinigBinding loading;

  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final ProgressBar pbMember;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RecyclerView rlMemberList;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rlWork;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDjsDes;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberRecord;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvMemberTj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvSwlj;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTjrw;

  @NonNull
  public final TextView tvValidity;

  /**
   * Layout variable named activity. It is written through the abstract setActivity, read back with
   * getActivity, and is null until set.
   */
  @Bindable
  protected MemberCenterActivity mActivity;

  /**
   * The parameter order must match the subclass's super call exactly, because every argument is
   * positional. Swapping two arguments of the same type, such as two TextViews, would still
   * compile but would store the wrong views in these fields.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlDjs, ConstraintLayout ctlMemberContent,
      ConstraintLayout ctlMemberList, ConstraintLayout ctlToolbar, ConstraintLayout ctlUserInfo,
      ConstraintLayout ctlWork, ImageView ivDjs, ImageView ivSm, ItemLoadinigBinding loading,
      NestedScrollView nsvParent, ProgressBar pbMember, SwipeRefreshLayout refresh,
      RoundedImageView rivHead, RecyclerView rlMemberList, RelativeLayout rlToolbar,
      RecyclerView rlWork, Toolbar toolbar, View topView, TextView tvDjsDes, TextView tvMemberLevel,
      TextView tvMemberName, TextView tvMemberRecord, TextView tvMemberStatus, TextView tvMemberTj,
      TextView tvName, TextView tvSm, TextView tvSwlj, TextView tvTitle, TextView tvTjrw,
      TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDjs = ctlDjs;
    this.ctlMemberContent = ctlMemberContent;
    this.ctlMemberList = ctlMemberList;
    this.ctlToolbar = ctlToolbar;
    this.ctlUserInfo = ctlUserInfo;
    this.ctlWork = ctlWork;
    this.ivDjs = ivDjs;
    this.ivSm = ivSm;
    this.loading = loading;
    this.nsvParent = nsvParent;
    this.pbMember = pbMember;
    this.refresh = refresh;
    this.rivHead = rivHead;
    this.rlMemberList = rlMemberList;
    this.rlToolbar = rlToolbar;
    this.rlWork = rlWork;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvDjsDes = tvDjsDes;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberName = tvMemberName;
    this.tvMemberRecord = tvMemberRecord;
    this.tvMemberStatus = tvMemberStatus;
    this.tvMemberTj = tvMemberTj;
    this.tvName = tvName;
    this.tvSm = tvSm;
    this.tvSwlj = tvSwlj;
    this.tvTitle = tvTitle;
    this.tvTjrw = tvTjrw;
    this.tvValidity = tvValidity;
  }

  /**
   * Declared abstract, so the concrete binding decides whether setting the activity marks anything
   * dirty or requests a rebind.
   */
  public abstract void setActivity(@Nullable MemberCenterActivity activity);

  /**
   * Returns null until an activity has been set.
   */
  @Nullable
  public MemberCenterActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated, and the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns an unattached tree, so layout params from a parent
    // are not applied to the root view.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_member_center. For a view from another
    // layout it does not hold.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}
