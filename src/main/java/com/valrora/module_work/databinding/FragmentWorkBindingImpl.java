/*
 * Concrete binding for fragment_work that wires click handling and keeps the included loading
 * binding in step. mapBindings fills 21 slots: the root at 0, five clickable views at 1 to 5, the
 * loading binding at 6 and the id-only views at 7 to 20. Dirty bits record what changed (0x1
 * loading, 0x2 activity, 0x4 full invalidation). Setters and onFieldChange set the bits and
 * request a rebind; executeBindings then reads and clears them under the lock, sets or clears one
 * shared click listener, and forwards to the loading binding.
 */
package com.valrora.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.module_work.BR;
import com.valrora.module_work.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 here and in mapBindings is one more than the highest slot index. The include is
        // registered under slot 0, the root, and its binding lands at index 6 from item_loadinig.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"item_loadinig"},
            new int[] {6},
            new int[] {com.landanex.lib_common.R.layout.item_loadinig});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 7; slots 1 to 5 are not listed because those views carry binding tags,
        // which the constructor clears after mapping.
        sViewsWithIds.put(R.id.view_top, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rl_top_title, 9);
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.ss, 11);
        sViewsWithIds.put(R.id.simpleMarqueeView, 12);
        sViewsWithIds.put(R.id.ll_act, 13);
        sViewsWithIds.put(R.id.ctl_one, 14);
        sViewsWithIds.put(R.id.ctl_two, 15);
        sViewsWithIds.put(R.id.ll_parent, 16);
        sViewsWithIds.put(R.id.rl_tab, 17);
        sViewsWithIds.put(R.id.kiv_one, 18);
        sViewsWithIds.put(R.id.kiv_two, 19);
        sViewsWithIds.put(R.id.vp, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the loading binding is observed field 0, and onFieldChange routes
        // it to onChangeLoading.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[4]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[18]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.landanex.lib_common.databinding.ItemLoadinigBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gongwen.marqueen.SimpleMarqueeView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Removes the binding tags that mapBindings used to find the five clickable views once
        // they are mapped.
        this.ctlJoin.setTag(null);
        this.ivOne.setTag(null);
        this.ivTwo.setTag(null);
        this.ivWork.setTag(null);
        // Registers loading as observed field 0 so that its property changes arrive through
        // onFieldChange.
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlJoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x6 test in executeBindings, so
                // every listener is rebound, and loading is invalidated too so that its own views
                // rebind.
                mDirtyFlags = 0x4L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, because executeBindings
        // is what forwards to it.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_work.fragment.WorkFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.valrora.module_work.fragment.WorkFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x1 or 0x4 while adding the activity bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that BR.activity changed; requestRebind then schedules
        // executeBindings to apply the new listener.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.landanex.lib_common.databinding.ItemLoadinigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.landanex.lib_common.databinding.ItemLoadinigBinding Loading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
            // rebind, and any other field id is ignored. 0x1 alone fails the 0x6 test, so the
            // listeners stay as they are and only the forwarded loading pass does work.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set while views are being updated is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.module_work.fragment.WorkFragment activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener1 = null;

        // Example: after setActivity the copy is 0x2, and 0x2 & 0x6 = 2, so the listener is
        // rebuilt. With only 0x1 from loading, 0x1 & 0x6 = 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity both listener locals stay null, and the block below removes
                // the click listeners from all five views.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                    activityClickAndroidViewViewOnClickListener1 = activityClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener instance goes on all five views, so the fragment's click handler
            // sees only the View argument to tell them apart.
            this.ctlJoin.setOnClickListener(activityClickAndroidViewViewOnClickListener1);
            this.ivOne.setOnClickListener(activityClickAndroidViewViewOnClickListener1);
            this.ivTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener1);
            this.ivWork.setOnClickListener(activityClickAndroidViewViewOnClickListener1);
            this.rlJoin.setOnClickListener(activityClickAndroidViewViewOnClickListener1);
        }
        // Runs on every pass, whatever the flags, so pending changes in the loading binding are
        // applied with this one.
        executeBindingsOn(loading);
    }
    /**
     * Adapts WorkFragment.click(View) to View.OnClickListener by holding the target fragment. The
     * instance is shared by all views bound above, and a new setValue changes the target for all
     * of them at once.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valrora.module_work.fragment.WorkFragment value;
        // no listener is handed out without a target
        public OnClickListenerImpl setValue(com.valrora.module_work.fragment.WorkFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0);
        }
    }
    // all bits set so the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
