/*
 * Holds typed references to the views of the fragment_work layout that have ids, the binding of an
 * included loading layout, and one bindable WorkFragment variable. The constructor only stores
 * what the subclass passes in, in parameter order. The inflate and bind overloads pass
 * R.layout.fragment_work to ViewDataBinding so the layout id picks the concrete class. Setting the
 * WorkFragment through setActivity is what makes the subclass attach or clear the click listeners
 * on ctlJoin, rlJoin, ivWork, ivOne and ivTwo.
 */
package com.valrora.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.landanex.lib_common.weigth.KindImageView;
import com.valrora.module_work.R;
import com.valrora.module_work.fragment.WorkFragment;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlJoin;

  @NonNull
  public final ConstraintLayout ctlOne;

  @NonNull
  public final ConstraintLayout ctlTwo;

  @NonNull
  public final KindImageView ivOne;

  @NonNull
  public final KindImageView ivTwo;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final KindImageView kivOne;

  @NonNull
  public final KindImageView kivTwo;

  @NonNull
  public final ConstraintLayout llAct;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A separate ViewDataBinding for the included layout: its views are reached through this object,
   * and the subclass forwards invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final ItemLoadinigBinding loading;

  @NonNull
  public final RelativeLayout rlJoin;

  @NonNull
  public final RecyclerView rlTab;

  @Nullable
  public final LinearLayout rlTopTitle;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @Nullable
  public final ImageView ss;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final View viewTop;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Must be set through setActivity. Writing this protected field directly sets no dirty bit, so
   * the click listeners would not follow the new fragment.
   */
  @Bindable
  protected WorkFragment mActivity;

  /**
   * Arguments are positional and several share a type (four KindImageViews, three LinearLayouts,
   * three ConstraintLayouts), so a reorder would compile and silently swap views.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlJoin, ConstraintLayout ctlOne, ConstraintLayout ctlTwo,
      KindImageView ivOne, KindImageView ivTwo, ImageView ivWork, KindImageView kivOne,
      KindImageView kivTwo, ConstraintLayout llAct, LinearLayout llParent, LinearLayout llSearch,
      ItemLoadinigBinding loading, RelativeLayout rlJoin, RecyclerView rlTab,
      LinearLayout rlTopTitle, SimpleMarqueeView simpleMarqueeView, ImageView ss, Toolbar toolbar,
      View viewTop, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlJoin = ctlJoin;
    this.ctlOne = ctlOne;
    this.ctlTwo = ctlTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivWork = ivWork;
    this.kivOne = kivOne;
    this.kivTwo = kivTwo;
    this.llAct = llAct;
    this.llParent = llParent;
    this.llSearch = llSearch;
    this.loading = loading;
    this.rlJoin = rlJoin;
    this.rlTab = rlTab;
    this.rlTopTitle = rlTopTitle;
    this.simpleMarqueeView = simpleMarqueeView;
    this.ss = ss;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  public abstract void setActivity(@Nullable WorkFragment activity);

  @Nullable
  public WorkFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller owns adding the root to a
    // hierarchy.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building the class registered for R.layout.fragment_work
    // from the given root.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
