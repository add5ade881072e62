/*
 * Abstract binding for main_activity_main that holds the four views the code reaches by id and a
 * MainActivity variable that supplies viewOaid's click handler. A concrete subclass fills the
 * final view fields through the protected constructor and implements setActivity, which stores
 * mActivity and schedules a rebind. Callers get an instance from an inflate overload, which
 * creates the view tree, or from bind, which wraps a tree already inflated. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which do the
 * actual work.
 */
package com.valrora.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrora.module_main.R;
import com.valrora.module_main.main.MainActivity;

/**
 * Binding for main_activity_main. viewOaid's click goes to activity.click.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNv;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final LinearLayout viewOaid;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass writes this field in setActivity, which also flags a rebind. Assigning it
   * directly would leave viewOaid's listener unchanged.
   */
  @Bindable
  protected MainActivity mActivity;

  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNv,
      TextView tvOaid,
      LinearLayout viewOaid,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNv = bottomNv;
    this.tvOaid = tvOaid;
    this.viewOaid = viewOaid;
    this.viewpager = viewpager;
  }

  /**
   * The subclass implementation stores the activity, sets its dirty bit and requests a rebind.
   * Until this is called, getActivity returns null.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so the caller must add the
    // binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    // This expects a view that was inflated from main_activity_main. No second inflation takes
    // place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
