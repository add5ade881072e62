/*
 * Abstract holder for the picture screen's image and parent layout, plus the bindable activity
 * variable. The implementation sets mActivity through setActivity and uses it to route clicks on
 * both views; getActivity returns whatever was last set, which is null before any call.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_work.activity.ShowPicActivity;

/**
 * Binding of the activity_show_pic layout.
 */
public abstract class ActivityShowPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlParent;

  @Bindable
  protected ShowPicActivity mActivity;

  protected ActivityShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.rlParent = rlParent;
  }

  public abstract void setActivity(@Nullable ShowPicActivity activity);

  @Nullable
  public ShowPicActivity getActivity() {
    return mActivity;
  }
}
