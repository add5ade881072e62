/*
 * Abstract binding for main_activity_splash that exposes the six views the code reaches by id as
 * public final fields. Each field is typed as the layout declares it, including a Banner from the
 * youth banner library. The binding declares no data variables, so its subclass only maps views
 * and never binds values. Instances come from the inflate overloads, which create the tree, or
 * from bind, which wraps a tree already inflated. The non-deprecated overloads forward with
 * DataBindingUtil's default component.
 */
package com.valrora.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valrora.module_main.R;
import com.youth.banner.Banner;

/**
 * Binding for main_activity_splash: the guide banner (llFirst) and the splash image (llSecond).
 */
public abstract class MainActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * This field is typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Only a subclass can call this constructor. Each field is set once here from the views that
   * mapBindings found.
   */
  protected MainActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LinearLayout llFirst,
      LinearLayout llSecond,
      ImageView splashBg,
      FrameLayout splashContainer,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.splashBg = splashBg;
    this.splashContainer = splashContainer;
    this.topView = topView;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_activity_splash and returns the binding created for that
    // layout.
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the root view somewhere
    // before it is shown.
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_activity_splash.
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
