/*
 * Declares typed handles for the views of the activity_cplwork layout, the CPLWorkActivity
 * variable, and the static ways to inflate or bind that layout. Each handle is final and is
 * assigned once in the constructor. A concrete subclass calls that constructor after locating the
 * views, and the parameter order is the contract it must follow. mActivity stays null until the
 * abstract setActivity stores a value. Every inflate and bind overload resolves to
 * R.layout.activity_cplwork and uses the default binding component unless one is passed in.
 */
package com.valrora.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.landanex.lib_common.weigth.KindImageView;
import com.landanex.lib_common.weigth.NoSpaceTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrora.module_work.R;
import com.valrora.module_work.activity.CPLWorkActivity;

public abstract class ActivityCplworkBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final ConstraintLayout ctlBanner;

  @NonNull
  public final ConstraintLayout ctlBindingInfo;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlInfo;

  @NonNull
  public final ConstraintLayout ctlPlayInfo;

  @NonNull
  public final ConstraintLayout ctlWorkInfo;

  @NonNull
  public final KindImageView ivBanner;

  @NonNull
  public final ImageView ivLeftDay;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivWorkTip;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * Binding of the included item_loadinig layout, a nested binding like bar.
   */
  @NonNull
  public final ItemLoadinigBinding loading;

  @NonNull
  public final ProgressBar progressBarDown;

  /**
   * ActivityCplworkBindingImpl fills this from slot 0, the root of the tree.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivWork;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rlWorkTab;

  @NonNull
  public final RecyclerView rvBinginfo;

  @NonNull
  public final TextView tvBindinfoTip;

  @NonNull
  public final TextView tvBrowerDown;

  @NonNull
  public final TextView tvDesNoDown;

  @NonNull
  public final TextView tvDownTip;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvLeftDay;

  @NonNull
  public final TextView tvPlayId;

  @NonNull
  public final TextView tvPlayInfo;

  @NonNull
  public final NoSpaceTextView tvPrice;

  @NonNull
  public final TextView tvProgressDown;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStartWork;

  @NonNull
  public final TextView tvTitleNoDown;

  @NonNull
  public final NoSpaceTextView tvWorkName;

  @NonNull
  public final ViewPager2 viewpagerWork;

  @Bindable
  protected CPLWorkActivity mActivity;

  /**
   * _localFieldCount sizes the table of observed fields in ViewDataBinding. Every other argument
   * is stored as given, so the caller must pass the views in exactly this order.
   */
  protected ActivityCplworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, ConstraintLayout ctlBanner, ConstraintLayout ctlBindingInfo,
      ConstraintLayout ctlBottom, ConstraintLayout ctlContent, ConstraintLayout ctlInfo,
      ConstraintLayout ctlPlayInfo, ConstraintLayout ctlWorkInfo, KindImageView ivBanner,
      ImageView ivLeftDay, ImageView ivRefresh, ImageView ivWorkTip, LinearLayout llDownload,
      ItemLoadinigBinding loading, ProgressBar progressBarDown, SwipeRefreshLayout refresh,
      RoundedImageView rivWork, RelativeLayout rlProgress, RecyclerView rlWorkTab,
      RecyclerView rvBinginfo, TextView tvBindinfoTip, TextView tvBrowerDown, TextView tvDesNoDown,
      TextView tvDownTip, TextView tvEditor, TextView tvGetMoney, TextView tvLeftDay,
      TextView tvPlayId, TextView tvPlayInfo, NoSpaceTextView tvPrice, TextView tvProgressDown,
      TextView tvRefresh, TextView tvStartWork, TextView tvTitleNoDown,
      NoSpaceTextView tvWorkName, ViewPager2 viewpagerWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ctlBanner = ctlBanner;
    this.ctlBindingInfo = ctlBindingInfo;
    this.ctlBottom = ctlBottom;
    this.ctlContent = ctlContent;
    this.ctlInfo = ctlInfo;
    this.ctlPlayInfo = ctlPlayInfo;
    this.ctlWorkInfo = ctlWorkInfo;
    this.ivBanner = ivBanner;
    this.ivLeftDay = ivLeftDay;
    this.ivRefresh = ivRefresh;
    this.ivWorkTip = ivWorkTip;
    this.llDownload = llDownload;
    this.loading = loading;
    this.progressBarDown = progressBarDown;
    this.refresh = refresh;
    this.rivWork = rivWork;
    this.rlProgress = rlProgress;
    this.rlWorkTab = rlWorkTab;
    this.rvBinginfo = rvBinginfo;
    this.tvBindinfoTip = tvBindinfoTip;
    this.tvBrowerDown = tvBrowerDown;
    this.tvDesNoDown = tvDesNoDown;
    this.tvDownTip = tvDownTip;
    this.tvEditor = tvEditor;
    this.tvGetMoney = tvGetMoney;
    this.tvLeftDay = tvLeftDay;
    this.tvPlayId = tvPlayId;
    this.tvPlayInfo = tvPlayInfo;
    this.tvPrice = tvPrice;
    this.tvProgressDown = tvProgressDown;
    this.tvRefresh = tvRefresh;
    this.tvStartWork = tvStartWork;
    this.tvTitleNoDown = tvTitleNoDown;
    this.tvWorkName = tvWorkName;
    this.viewpagerWork = viewpagerWork;
  }

  /**
   * Left abstract so the subclass can record a dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setActivity(@Nullable CPLWorkActivity Activity);

  @Nullable
  public CPLWorkActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCplworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCplworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the tree's top view.
    return ViewDataBinding.<ActivityCplworkBinding>inflateInternal(inflater, R.layout.activity_cplwork, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCplworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCplworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its top view's layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityCplworkBinding>inflateInternal(inflater, R.layout.activity_cplwork, null, false, component);
  }

  public static ActivityCplworkBinding bind(@NonNull View view) {
    // view must be the root of an activity_cplwork tree. If a binding is already attached to it,
    // DataBindingUtil returns that binding instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCplworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is produced.
    return (ActivityCplworkBinding)bind(component, view, R.layout.activity_cplwork);
  }
}
