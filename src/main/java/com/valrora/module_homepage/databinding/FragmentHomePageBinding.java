/*
 * Holds the views of the fragment_home_page layout, one public final field each, plus the
 * HomePageFragment that bound expressions read. A subclass implements setActivity and is created
 * by the Data Binding library when one of the static inflate or bind methods is called. Every
 * factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_home_page, so the layout is fixed here. Callers inflate or bind first, then
 * call setActivity so the next binding pass sees the fragment.
 */
package com.valrora.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.landanex.lib_common.weigth.KindImageView;
import com.landanex.lib_common.weigth.MNestedScrollView;
import com.landanex.lib_common.weigth.NoSpaceTextView;
import com.valrora.module_homepage.R;
import com.valrora.module_homepage.fragment.HomePageFragment;

/**
 * The fields are set once in the constructor and never reassigned. The subclass passes views
 * positionally, so changing the parameter order here without changing it there would put views in
 * the wrong fields, or fail a cast where the types differ.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBanner;

  @NonNull
  public final ConstraintLayout ctlDjz;

  @NonNull
  public final ConstraintLayout ctlJxrw;

  @NonNull
  public final ConstraintLayout ctlMx;

  @NonNull
  public final ConstraintLayout ctlThree;

  @NonNull
  public final ConstraintLayout ctlTopAct;

  @NonNull
  public final ConstraintLayout ctlVip;

  @NonNull
  public final KindImageView ivOne;

  @NonNull
  public final KindImageView ivThree;

  @NonNull
  public final KindImageView ivTwo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llDjz;

  @NonNull
  public final LinearLayout llJxrw;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llOneTwo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This is the binding of an included layout, not a plain view, and its own bindings run inside
   * this binding's passes.
   */
  @NonNull
  public final ItemLoadinigBinding loading;

  @NonNull
  public final MNestedScrollView nsView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView rivHead;

  @NonNull
  public final RecyclerView rlAct;

  @NonNull
  public final RecyclerView rlDjz;

  @NonNull
  public final LinearLayout rlTopTitle;

  @NonNull
  public final RecyclerView rlvJxrw;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final NoSpaceTextView tvLjTx;

  @NonNull
  public final NoSpaceTextView tvMoney;

  @NonNull
  public final TextView tvMoreWork;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final View viewDjz;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  /**
   * The fragment that bound expressions call into. It is null until setActivity is called, and
   * changes to it are announced under BR.activity.
   */
  @Bindable
  protected HomePageFragment mActivity;

  /**
   * _localFieldCount tells the base class how many observable values this binding watches. The
   * other arguments are views already found in the inflated tree and are stored as given.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBanner, ConstraintLayout ctlDjz, ConstraintLayout ctlJxrw,
      ConstraintLayout ctlMx, ConstraintLayout ctlThree, ConstraintLayout ctlTopAct,
      ConstraintLayout ctlVip, KindImageView ivOne, KindImageView ivThree, KindImageView ivTwo,
      ImageView ivVip, LinearLayout llDjz, LinearLayout llJxrw, LinearLayout llKf,
      LinearLayout llNews, LinearLayout llOneTwo, LinearLayout llTop, ItemLoadinigBinding loading,
      MNestedScrollView nsView, SwipeRefreshLayout refresh, ImageView rivHead, RecyclerView rlAct,
      RecyclerView rlDjz, LinearLayout rlTopTitle, RecyclerView rlvJxrw, Toolbar toolbar,
      TextView tvDetail, NoSpaceTextView tvLjTx, NoSpaceTextView tvMoney, TextView tvMoreWork,
      TextView tvTx, TextView tvYuan, View viewDjz, View viewTop, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBanner = ctlBanner;
    this.ctlDjz = ctlDjz;
    this.ctlJxrw = ctlJxrw;
    this.ctlMx = ctlMx;
    this.ctlThree = ctlThree;
    this.ctlTopAct = ctlTopAct;
    this.ctlVip = ctlVip;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVip = ivVip;
    this.llDjz = llDjz;
    this.llJxrw = llJxrw;
    this.llKf = llKf;
    this.llNews = llNews;
    this.llOneTwo = llOneTwo;
    this.llTop = llTop;
    this.loading = loading;
    this.nsView = nsView;
    this.refresh = refresh;
    this.rivHead = rivHead;
    this.rlAct = rlAct;
    this.rlDjz = rlDjz;
    this.rlTopTitle = rlTopTitle;
    this.rlvJxrw = rlvJxrw;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvLjTx = tvLjTx;
    this.tvMoney = tvMoney;
    this.tvMoreWork = tvMoreWork;
    this.tvTx = tvTx;
    this.tvYuan = tvYuan;
    this.viewDjz = viewDjz;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setActivity(@Nullable HomePageFragment activity);

  /**
   * Returns the last fragment set, or null if none was set or null was passed.
   */
  @Nullable
  public HomePageFragment getActivity() {
    return mActivity;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves R.layout.fragment_home_page and lets the library choose the concrete binding class
   * for it; component is handed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_home_page instead of inflating a new one.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning a binding of this type for this layout id.
   */
  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
