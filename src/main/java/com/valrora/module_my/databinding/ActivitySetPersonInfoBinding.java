/*
 * Exposes the views of the set-person-info layout as final typed fields, together with a bindable
 * activity reference, and leaves setActivity to a concrete subclass. The static inflate methods
 * build the layout from R.layout.activity_set_person_info, and bind wraps an already inflated view
 * of it. The overloads without a component argument forward to the deprecated ones with the
 * default component. The library then creates the subclass that looks up each view and passes it
 * to the constructor.
 */
package com.valrora.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_my.R;
import com.valrora.module_my.activity.SetPersonInfoActivity;

public abstract class ActivitySetPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final ConstraintLayout ctlBir;

  @NonNull
  public final ConstraintLayout ctlMan;

  @NonNull
  public final ConstraintLayout ctlName;

  @NonNull
  public final ConstraintLayout ctlSex;

  @NonNull
  public final ConstraintLayout ctlWoman;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBirClose;

  @NonNull
  public final ImageView ivNameClose;

  @NonNull
  public final ImageView ivSelectMan;

  @NonNull
  public final ImageView ivSelectWoman;

  @NonNull
  public final TextView tvBir;

  /**
   * Stays null until the subclass's setActivity runs. getActivity returns whatever was last
   * stored.
   */
  @Bindable
  protected SetPersonInfoActivity mActivity;

  /**
   * Thirteen view arguments are assigned in order to final fields, so a subclass must pass them in
   * exactly this sequence. Swapping two parameters of the same type, such as ivSelectMan and
   * ivSelectWoman, would compile but bind the wrong views.
   */
  protected ActivitySetPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, ConstraintLayout ctlBg, ConstraintLayout ctlBir,
      ConstraintLayout ctlMan, ConstraintLayout ctlName, ConstraintLayout ctlSex,
      ConstraintLayout ctlWoman, EditText etName, ImageView ivBirClose, ImageView ivNameClose,
      ImageView ivSelectMan, ImageView ivSelectWoman, TextView tvBir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ctlBg = ctlBg;
    this.ctlBir = ctlBir;
    this.ctlMan = ctlMan;
    this.ctlName = ctlName;
    this.ctlSex = ctlSex;
    this.ctlWoman = ctlWoman;
    this.etName = etName;
    this.ivBirClose = ivBirClose;
    this.ivNameClose = ivNameClose;
    this.ivSelectMan = ivSelectMan;
    this.ivSelectWoman = ivSelectWoman;
    this.tvBir = tvBir;
  }

  public abstract void setActivity(@Nullable SetPersonInfoActivity Activity);

  @Nullable
  public SetPersonInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySetPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPersonInfoBinding>inflateInternal(inflater, R.layout.activity_set_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view returned by getRoot is
    // unattached.
    return ViewDataBinding.<ActivitySetPersonInfoBinding>inflateInternal(inflater, R.layout.activity_set_person_info, null, false, component);
  }

  public static ActivitySetPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout id, and the cast assumes the view came from
    // activity_set_person_info.
    return (ActivitySetPersonInfoBinding)bind(component, view, R.layout.activity_set_person_info);
  }
}
