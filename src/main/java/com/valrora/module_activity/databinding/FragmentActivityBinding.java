/*
 * Declares the abstract binding type for the fragment_activity layout. It holds one bindable
 * ActivityFragment variable and offers static factories that either inflate the layout or wrap a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding helpers with
 * R.layout.fragment_activity. Subclasses supply setActivity, while getActivity just returns the
 * stored field.
 */
package com.valrora.module_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_activity.R;
import com.valrora.module_activity.fragment.ActivityFragment;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @Bindable
  protected ActivityFragment mActivity;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the Impl passes
   * 0.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable ActivityFragment activity);

  @Nullable
  public ActivityFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_activity and returns the binding the library maps to that layout
    // id.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so a view whose tag maps to a different binding type fails with
    // ClassCastException.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
