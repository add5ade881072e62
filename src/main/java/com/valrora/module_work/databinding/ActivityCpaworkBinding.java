/*
 * Declares the typed view references and the activity variable for the activity_cpawork layout,
 * plus static factories that inflate that layout or attach to an existing view. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor and implements setActivity.
 */
package com.valrora.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.lib_common.weigth.MNestedScrollView;
import com.valrora.module_work.R;
import com.valrora.module_work.activity.CPAWorkActivity;

/**
 * Each view field is final and set once in the constructor, so holders can use the views directly
 * instead of looking them up by id.
 */
public abstract class ActivityCpaworkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlGetAward;

  @NonNull
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final ConstraintLayout ctlWorkInfo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final MNestedScrollView nsvParent;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rlWork;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRwbz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkDes;

  @Bindable
  protected CPAWorkActivity mActivity;

  /**
   * Arguments arrive in alphabetical field order, not layout order. Many share a type (several
   * ConstraintLayouts and TextViews), so swapping two of them still compiles but wires the wrong
   * views. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityCpaworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlGetAward, ConstraintLayout ctlLeft, ConstraintLayout ctlToolbar,
      ConstraintLayout ctlWorkInfo, ImageView ivRight, ImageView ivWork, LinearLayout llRight,
      MNestedScrollView nsvParent, RelativeLayout rlToolbar, RecyclerView rlWork, Toolbar toolbar,
      View topView, TextView tvLeft, TextView tvLeftDay, TextView tvName, TextView tvPrice,
      TextView tvRight, TextView tvRwbz, TextView tvTitle, TextView tvWorkDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlGetAward = ctlGetAward;
    this.ctlLeft = ctlLeft;
    this.ctlToolbar = ctlToolbar;
    this.ctlWorkInfo = ctlWorkInfo;
    this.ivRight = ivRight;
    this.ivWork = ivWork;
    this.llRight = llRight;
    this.nsvParent = nsvParent;
    this.rlToolbar = rlToolbar;
    this.rlWork = rlWork;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvLeft = tvLeft;
    this.tvLeftDay = tvLeftDay;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvRwbz = tvRwbz;
    this.tvTitle = tvTitle;
    this.tvWorkDes = tvWorkDes;
  }

  public abstract void setActivity(@Nullable CPAWorkActivity activity);

  @Nullable
  public CPAWorkActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityCpaworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpaworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpaworkBinding>inflateInternal(inflater, R.layout.activity_cpawork, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityCpaworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpaworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpaworkBinding>inflateInternal(inflater, R.layout.activity_cpawork, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cpawork, using the default component.
   */
  @NonNull
  public static ActivityCpaworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpaworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type for
    // R.layout.activity_cpawork.
    return (ActivityCpaworkBinding)bind(component, view, R.layout.activity_cpawork);
  }
}
