/*
 * Abstract binding for activity_setting that holds the included title bar binding, three
 * RecyclerViews, a TextView and the SettingActivity variable. A subclass supplies these through
 * the protected constructor and implements setActivity. getActivity returns whatever activity was
 * stored last, or null before any was set.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_my.activity.SettingActivity;

/**
 * Binding for activity_setting: the views the code reads, by id, and the variable whose click() the views call.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * bar is the included layout's binding, not a view, so its views are reached through it.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final RecyclerView rlvWx;

  @NonNull
  public final RecyclerView rlvCard;

  @NonNull
  public final RecyclerView rlvSet;

  @NonNull
  public final TextView tvLoginout;

  @Bindable
  protected SettingActivity mActivity;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar,
      RecyclerView rlvWx,
      RecyclerView rlvCard,
      RecyclerView rlvSet,
      TextView tvLoginout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rlvWx = rlvWx;
    this.rlvCard = rlvCard;
    this.rlvSet = rlvSet;
    this.tvLoginout = tvLoginout;
  }

  /**
   * The subclass implementation stores mActivity. Until it is called, getActivity returns null.
   */
  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }
}
