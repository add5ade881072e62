/*
 * Holds the typed views of the personal-info layout and the activity reference that a subclass
 * sets. The views are the included title bar, a custom nested scroll view and the info list. The
 * static inflate and bind methods route through the default binding component to the library with
 * R.layout.activity_personal_info, and the library builds the concrete subclass that supplies
 * these views.
 */
package com.valrora.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.landanex.lib_common.weigth.MNestedScrollView;
import com.valrora.module_my.R;
import com.valrora.module_my.activity.PersonalInfoActivity;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final MNestedScrollView nsv;

  @NonNull
  public final RecyclerView rlvInfo;

  /**
   * Null until the subclass's setActivity stores a value. getActivity only reads it.
   */
  @Bindable
  protected PersonalInfoActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. The subclass passes
   * 1, for the title bar.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, MNestedScrollView nsv, RecyclerView rlvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.nsv = nsv;
    this.rlvInfo = rlvInfo;
  }

  public abstract void setActivity(@Nullable PersonalInfoActivity Activity);

  @Nullable
  public PersonalInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
