/*
 * Finds the views of the inflated fragment_home_page tree and attaches one click listener, which
 * forwards to the bound HomePageFragment, to nine of them. It also drives the included loading
 * layout's binding alongside its own. State is a bit set in mDirtyFlags, guarded by synchronizing
 * on this: setActivity sets 0x2, a change reported by the loading binding sets 0x1, and
 * invalidateAll sets 0x4. Setters only record bits and request a rebind; executeBindings later
 * takes and clears the bits, reattaches the listener when 0x2 or 0x4 is present, and ends each
 * pass by running the loading binding's pending work.
 */
package com.valrora.module_homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.valrora.module_homepage.BR;
import com.valrora.module_homepage.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    /**
     * Describes the single include: the view at slot 1 (mboundView1) holds the item_loadinig
     * layout, whose binding goes into slot 11. The bindings array has 36 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"item_loadinig"},
            new int[] {11},
            new int[] {com.landanex.lib_common.R.layout.item_loadinig});
        // Views found by id get slots 12 to 35. Slots 0 to 10 are the tagged views the layout
        // binds, and slot 11 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.rl_top_title, 14);
        sViewsWithIds.put(R.id.view_top_bg, 15);
        sViewsWithIds.put(R.id.ns_view, 16);
        sViewsWithIds.put(R.id.ctl_mx, 17);
        sViewsWithIds.put(R.id.riv_head, 18);
        sViewsWithIds.put(R.id.tv_money, 19);
        sViewsWithIds.put(R.id.tv_yuan, 20);
        sViewsWithIds.put(R.id.ctl_vip, 21);
        sViewsWithIds.put(R.id.ctl_top_act, 22);
        sViewsWithIds.put(R.id.rl_act, 23);
        sViewsWithIds.put(R.id.ctl_jxrw, 24);
        sViewsWithIds.put(R.id.ll_jxrw, 25);
        sViewsWithIds.put(R.id.rlv_jxrw, 26);
        sViewsWithIds.put(R.id.ctl_banner, 27);
        sViewsWithIds.put(R.id.ll_top, 28);
        sViewsWithIds.put(R.id.ctl_three, 29);
        sViewsWithIds.put(R.id.ll_one_two, 30);
        sViewsWithIds.put(R.id.ctl_djz, 31);
        sViewsWithIds.put(R.id.ll_djz, 32);
        sViewsWithIds.put(R.id.tv_lj_tx, 33);
        sViewsWithIds.put(R.id.rl_djz, 34);
        sViewsWithIds.put(R.id.view_djz, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * A listener reused across passes. It is created on the first pass that has a non-null
     * fragment, and after that it is only re-pointed at the current fragment.
     */
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills a 36-slot array using the tags, the id table and the
     * include table; the private constructor then takes views from those slots.
     */
    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the two static tables. For example, R.id.ctl_banner is put at 27
     * above, and bindings[27] is passed as ctlBanner. The 1 is the number of observed local
     * fields; the loading binding is field 0.
     */
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[9]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[8]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (ItemLoadinigBinding) bindings[11]
            , (com.landanex.lib_common.weigth.MNestedScrollView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.landanex.lib_common.weigth.NoSpaceTextView) bindings[33]
            , (com.landanex.lib_common.weigth.NoSpaceTextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // These views were found by their layout tags, which are set to null once the views have
        // been found.
        this.ivOne.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        this.ivVip.setTag(null);
        this.llKf.setTag(null);
        this.llNews.setTag(null);
        // Makes the included binding a child of this one, so its requests to rebind are routed
        // through this binding.
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        this.tvDetail.setTag(null);
        this.tvMoreWork.setTag(null);
        this.tvTx.setTag(null);
        // Stores this binding on the root view, which is how bind and DataBindingUtil.getBinding
        // find it again later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4. The first pass therefore
        // attaches listeners even before setActivity is called; they are null listeners if no
        // fragment is set yet.
        invalidateAll();
    }

    /**
     * This assigns the flag rather than OR-ing it in, so any pending 0x1 or 0x2 bit is replaced.
     * 0x4 alone still passes the 0x6 test in executeBindings, so listeners are reattached. The
     * included binding is invalidated too, so both get a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, or when the included loading binding
     * reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id. Only BR.activity is known; any other id returns false and changes
     * nothing. A value of the wrong type for BR.activity fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_homepage.fragment.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is stored before the dirty bit is set, so the pass that requestRebind schedules
     * reads the new value. notifyPropertyChanged tells observers of this binding that BR.activity
     * changed.
     */
    public void setActivity(@Nullable com.valrora.module_homepage.fragment.HomePageFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included layout's observable values are watched against the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the loading binding, the only observed local field. Any other id returns false,
     * which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ItemLoadinigBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true so the base
     * class schedules a pass. executeBindings does not test that bit, so such a pass only reruns
     * the loading binding's work through executeBindingsOn.
     */
    private boolean onChangeLoading(ItemLoadinigBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock first. A setter that runs while views are
     * being updated then sets fresh bits that the next pass handles, instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.module_homepage.fragment.HomePageFragment activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        // 0x6 covers bit 0x2 (fragment set) and bit 0x4 (full invalidation). After setActivity
        // alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so listeners are rebuilt. After a loading
        // change alone, 0x1 & 0x6 = 0, so they are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null fragment the listener stays null, so the views below lose their
                // click handler instead of keeping one that points at an earlier fragment.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // All nine views get the same listener instance, which passes the clicked view through to
        // click.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivThree.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivVip.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llKf.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llNews.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvDetail.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvMoreWork.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvTx.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the included layout's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(loading);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; setValue replaces it.
         */
        private com.valrora.module_homepage.fragment.HomePageFragment value;
        /**
         * Returns null for a null fragment, so the caller attaches no listener at all. Otherwise
         * it returns this, so it can be used in the assignment in executeBindings.
         */
        public OnClickListenerImpl setValue(com.valrora.module_homepage.fragment.HomePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to HomePageFragment.click, along with the view that was clicked.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
