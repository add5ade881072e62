/*
 * Connects an activity_cplwork tree to the handles of ActivityCplworkBinding and keeps nine
 * clickable views pointed at the current CPLWorkActivity. The constructor maps the tree into a
 * 37-slot array, passes the slots to the parent, makes the title bar and loading bindings children
 * of this one, and forces a first pass. setActivity and the two children record their changes as
 * bits in mDirtyFlags. executeBindings takes and clears those bits. It rebuilds the single shared
 * click listener only when the activity bit or the full-invalidation bit is set, then runs both
 * children.
 */
package com.valrora.module_work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_work.BR;
import com.valrora.module_work.R;

public class ActivityCplworkBindingImpl extends ActivityCplworkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the ConstraintLayout holding the includes, and slots 2 to 10 the
    // views found by their binding tags. Slots 11 and 12 are the two included bindings, and slots
    // 13 to 36 are the id'ed views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    // Both includes sit in the view at slot 1: title_bar_base goes to slot 11 and item_loadinig to
    // slot 12.
    sIncludes.setIncludes(1, 
        new String[] {"title_bar_base", "item_loadinig"},
        new int[] {11, 12},
        new int[] {com.landanex.lib_common.R.layout.title_bar_base,
                  com.landanex.lib_common.R.layout.item_loadinig});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctl_content, 13);
    sViewsWithIds.put(R.id.ctl_work_info, 14);
    sViewsWithIds.put(R.id.riv_work, 15);
    sViewsWithIds.put(R.id.tv_editor, 16);
    sViewsWithIds.put(R.id.tv_work_name, 17);
    sViewsWithIds.put(R.id.iv_work_tip, 18);
    sViewsWithIds.put(R.id.tv_price, 19);
    sViewsWithIds.put(R.id.iv_left_day, 20);
    sViewsWithIds.put(R.id.tv_left_day, 21);
    sViewsWithIds.put(R.id.ctl_binding_info, 22);
    sViewsWithIds.put(R.id.tv_play_info, 23);
    sViewsWithIds.put(R.id.tv_play_id, 24);
    sViewsWithIds.put(R.id.ctl_play_info, 25);
    sViewsWithIds.put(R.id.ctl_info, 26);
    sViewsWithIds.put(R.id.tv_title_no_down, 27);
    sViewsWithIds.put(R.id.tv_des_no_down, 28);
    sViewsWithIds.put(R.id.rv_binginfo, 29);
    sViewsWithIds.put(R.id.tv_bindinfo_tip, 30);
    sViewsWithIds.put(R.id.ctl_banner, 31);
    sViewsWithIds.put(R.id.rl_work_tab, 32);
    sViewsWithIds.put(R.id.viewpager_work, 33);
    sViewsWithIds.put(R.id.tv_down_tip, 34);
    sViewsWithIds.put(R.id.ctl_bottom, 35);
    sViewsWithIds.put(R.id.ll_download, 36);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  // listeners
  @Nullable
  private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

  public ActivityCplworkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills the 37 slots that the private constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private ActivityCplworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 counts observed local fields: loading as 0 and bar as 1, matching onFieldChange. Each
    // cast index must match the slot table; for example refresh is slot 0, the root.
    super(bindingComponent, root, 2
        , (com.landanex.lib_common.databinding.TitleBarBaseBinding) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.landanex.lib_common.weigth.KindImageView) bindings[4]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[36]
        , (com.landanex.lib_common.databinding.ItemLoadinigBinding) bindings[12]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (com.landanex.lib_common.weigth.NoSpaceTextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[27]
        , (com.landanex.lib_common.weigth.NoSpaceTextView) bindings[17]
        , (androidx.viewpager2.widget.ViewPager2) bindings[33]
        );
    setContainedBinding(this.bar);
    // Slots 2 to 10 are the tagged views that receive click listeners. mapBindings has read their
    // tags, so the tags are cleared here.
    this.ivBanner.setTag(null);
    this.ivRefresh.setTag(null);
    setContainedBinding(this.loading);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBarDown.setTag(null);
    this.refresh.setTag(null);
    this.rlProgress.setTag(null);
    this.tvBrowerDown.setTag(null);
    this.tvGetMoney.setTag(null);
    this.tvProgressDown.setTag(null);
    this.tvRefresh.setTag(null);
    this.tvStartWork.setTag(null);
    // Tags root with this binding, so a later bind on the same view finds this instance.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means rebind everything. It lies inside the 0xc mask, so the next pass resets
        // all the listeners.
        mDirtyFlags = 0x8L;
    }
    bar.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's bits, then each child in turn, so pending work anywhere returns
        // true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bar.hasPendingBindings()) {
        return true;
    }
    if (loading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller setting variables by id can tell this layout lacks
    // that variable. A value of the wrong type for BR.activity fails at the cast.
    if (BR.activity == variableId) {
      setActivity((com.valrora.module_work.activity.CPLWorkActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.valrora.module_work.activity.CPLWorkActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x4 marks the activity as changed, so the next pass rebuilds the listeners.
      mDirtyFlags |= 0x4L;
    }
    // Tells property callbacks registered on this binding about the change, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
    // Both nested bindings get the same owner as this one.
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is loading and 1 is bar. Any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((com.landanex.lib_common.databinding.ItemLoadinigBinding) object, fieldId);
      case 1 :
        return onChangeBar((com.landanex.lib_common.databinding.TitleBarBaseBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(ItemLoadinigBinding Loading, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and adds
    // no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBar(TitleBarBaseBinding Bar, int fieldId) {
    // Same rule as onChangeLoading, but it sets bit 0x2 for the title bar.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valrora.module_work.activity.CPLWorkActivity activity = mActivity;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    // 0xc is 0x4 | 0x8, so only an activity change or a full invalidation touches the listeners.
    // For example, flags 0x1 (loading changed) & 0xc is 0, and the listeners are left alone; flags
    // 0x4 & 0xc is 0x4, and they are reset.
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null activity the listener stays null, and the block below sets a null listener on
      // all nine views.
      if (activity != null) {
        // read activity::click
        androidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // All nine views share the one listener, so click must tell them apart by the view it
      // receives.
      this.ivBanner.setOnClickListener(androidViewViewOnClickListener);
      this.ivRefresh.setOnClickListener(androidViewViewOnClickListener);
      this.progressBarDown.setOnClickListener(androidViewViewOnClickListener);
      this.rlProgress.setOnClickListener(androidViewViewOnClickListener);
      this.tvBrowerDown.setOnClickListener(androidViewViewOnClickListener);
      this.tvGetMoney.setOnClickListener(androidViewViewOnClickListener);
      this.tvProgressDown.setOnClickListener(androidViewViewOnClickListener);
      this.tvRefresh.setOnClickListener(androidViewViewOnClickListener);
      this.tvStartWork.setOnClickListener(androidViewViewOnClickListener);
    }
    // Both children run on every pass, whatever bits this binding had set.
    executeBindingsOn(bar);
    executeBindingsOn(loading);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The activity the single reused listener forwards to. A rebuild replaces this field instead
     * of creating a new listener.
     */
    private com.valrora.module_work.activity.CPLWorkActivity value;
    public OnClickListenerImpl setValue(com.valrora.module_work.activity.CPLWorkActivity value) {
      this.value = value;
      // Returns null for a null value, so the result can go straight to setOnClickListener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Passes the clicked view to the activity's click method.
      value.click(view); 
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
