/*
 * Declares the typed views and the activity variable for the activity_cpl_rank layout, with the
 * same inflate and bind factories as ActivityCpaworkBinding. bar is the binding of an included
 * title-bar layout rather than a plain view, so the title bar's own views are reached through it.
 * The activity variable is typed as MyWorkActivity and is set through the abstract setActivity
 * that a concrete subclass implements.
 */
package com.valrora.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_work.R;
import com.valrora.module_work.activity.MyWorkActivity;

public abstract class ActivityCplRankBinding extends ViewDataBinding {
  /**
   * A nested binding: use its fields for the title bar's views instead of looking them up in this
   * layout.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final RecyclerView rlWork;

  @NonNull
  public final TextView tvGameid;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  /**
   * getActivity returns null until setActivity is called.
   */
  @Bindable
  protected MyWorkActivity mActivity;

  /**
   * Parameters follow the alphabetical field order. tvGameid, tvRank and tvTime share a type, so
   * their positions must match exactly.
   */
  protected ActivityCplRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, ConstraintLayout ctlBg, ConstraintLayout ctlTop,
      RecyclerView rlWork, TextView tvGameid, TextView tvRank, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ctlBg = ctlBg;
    this.ctlTop = ctlTop;
    this.rlWork = rlWork;
    this.tvGameid = tvGameid;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  public abstract void setActivity(@Nullable MyWorkActivity activity);

  @Nullable
  public MyWorkActivity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only provides layout
   * params.
   */
  @NonNull
  public static ActivityCplRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCplRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCplRankBinding>inflateInternal(inflater, R.layout.activity_cpl_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCplRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCplRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCplRankBinding>inflateInternal(inflater, R.layout.activity_cpl_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cpl_rank, using the default component.
   */
  @NonNull
  public static ActivityCplRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCplRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCplRankBinding)bind(component, view, R.layout.activity_cpl_rank);
  }
}
