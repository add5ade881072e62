/*
 * Binds the withdraw screen's layout to a WithdrawActivity. The constructor maps the view tree
 * into a 23-slot array and passes the included loading binding and 21 views to the base class.
 * Clicks on five views are then forwarded to the activity's click method. Changes are tracked in a
 * dirty mask guarded by synchronizing on this binding. setActivity and invalidateAll set bits and
 * request a rebind; executeBindings takes and clears the mask, resets the listeners when needed
 * and runs the loading binding's work last.
 */
package com.valrora.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_my.BR;
import com.valrora.module_my.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root, then the includes and the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root, holds the item_loadinig include, whose binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"item_loadinig"},
            new int[] {1},
            new int[] {com.landanex.lib_common.R.layout.item_loadinig});
        // Maps view ids to slots 2 to 22. Each slot must match the cast at the same index in the
        // private constructor, and the highest slot plus one gives 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.ctl_base_info, 7);
        sViewsWithIds.put(R.id.tv_money_tip, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.ctl_verification, 10);
        sViewsWithIds.put(R.id.tv_zfb_account, 11);
        sViewsWithIds.put(R.id.tv_alipay_state, 12);
        sViewsWithIds.put(R.id.ctl_withdraw_money, 13);
        sViewsWithIds.put(R.id.rl_money, 14);
        sViewsWithIds.put(R.id.ctl_withdraw_des, 15);
        sViewsWithIds.put(R.id.tv_info_des, 16);
        sViewsWithIds.put(R.id.iv_act, 17);
        sViewsWithIds.put(R.id.ctl_act, 18);
        sViewsWithIds.put(R.id.ctl_notes, 19);
        sViewsWithIds.put(R.id.tv_tip_des, 20);
        sViewsWithIds.put(R.id.ctl_withdraw, 21);
        sViewsWithIds.put(R.id.tv_withdraw, 22);
    }

    // 0x1: activity changed, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 23-entry array from the root before any field exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters. bindings[0], the root, is not
        // kept as a field.
        super(bindingComponent, root, 1
            , (com.landanex.lib_common.databinding.ItemLoadinigBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.landanex.lib_common.weigth.KindImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The loading binding is attached as contained. This and invalidateAll both need the
        // fields that the base constructor has just set.
        setContainedBinding(this.loading);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first pass installs the listeners
        // whether or not an activity has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 is absorbed. Both bits lead to the same
            // work.
            mDirtyFlags = 0x2L;
        }
        // The loading binding keeps its own mask, so it is invalidated separately.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this mask has any bit set. Otherwise the answer comes from
            // the loading binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            // Only BR.activity is accepted; other ids return false. A value of another type fails
            // this cast with ClassCastException.
            setActivity((com.valrora.module_my.activity.WithdrawActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.valrora.module_my.activity.WithdrawActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Keeps any pending 0x2. Example: a mask of 0 becomes 0x1 and then triggers the
            // listener step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // notifyPropertyChanged runs first, then the rebind is requested.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included loading layout on the same lifecycle as this binding.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the mask under the lock, so a bit set during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.module_my.activity.WithdrawActivity activity = mActivity;
        // Example: after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the listeners
        // are set; with no activity they are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // the views call activity.click(view); none while no activity is set
            View.OnClickListener click = activity == null ? null : activity::click;
            // All five views share one listener, so the activity's click method receives the
            // clicked view and has to tell the views apart itself.
            this.ctlWithdraw.setOnClickListener(click);
            this.tvWithdraw.setOnClickListener(click);
            this.ctlAct.setOnClickListener(click);
            this.ctlVerification.setOnClickListener(click);
            this.tvAlipayState.setOnClickListener(click);
        }
        // Runs the loading binding's pending work after this binding's own, in the same pass.
        executeBindingsOn(loading);
    }
}
