/*
 * Abstract binding for main_item_splash_vp that exposes its image view and text view as final
 * fields and declares no data variables. The subclass supplies the two views through the protected
 * constructor. Instances are created by the inflate overloads or wrapped around an existing view
 * with bind. The non-deprecated overloads forward with DataBindingUtil's default component.
 */
package com.valrora.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valrora.module_main.R;

/**
 * Binding for one guide page: its image and the button shown on the last page.
 */
public abstract class MainItemSplashVpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAct;

  @NonNull
  public final TextView tvGuideBottom;

  /**
   * Both views are already found by the time this runs; the fields are final and set only here.
   */
  protected MainItemSplashVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAct,
      TextView tvGuideBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAct = ivAct;
    this.tvGuideBottom = tvGuideBottom;
  }

  @NonNull
  public static MainItemSplashVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the deprecated overload with DataBindingUtil's default component, which is
    // where inflation happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSplashVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, root still supplies layout params, so the item's root is sized
    // as a child of that parent.
    return ViewDataBinding.<MainItemSplashVpBinding>inflateInternal(inflater, R.layout.main_item_splash_vp, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemSplashVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSplashVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<MainItemSplashVpBinding>inflateInternal(inflater, R.layout.main_item_splash_vp, null, false, component);
  }

  public static MainItemSplashVpBinding bind(@NonNull View view) {
    // This wraps a view already inflated from main_item_splash_vp without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemSplashVpBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemSplashVpBinding)bind(component, view, R.layout.main_item_splash_vp);
  }
}
