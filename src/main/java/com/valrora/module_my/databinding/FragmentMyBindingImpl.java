/*
 * Binds the "my" fragment layout to a MyFragment. The constructor maps a 16-slot array, stores the
 * loading binding and the views by id, and attaches the loading binding as contained. Clicks on
 * six views go to the fragment's click method. setActivity and invalidateAll mark a synchronized
 * dirty mask and request a rebind; executeBindings clears the mask, resets the listeners when
 * needed and runs the loading binding afterwards.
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

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, then the includes and the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, holds the item_loadinig include, whose binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"item_loadinig"},
            new int[] {1},
            new int[] {com.landanex.lib_common.R.layout.item_loadinig});
        // Maps view ids to slots 2 to 15. Any change here needs the matching cast and the count of
        // 16 changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rl_setting, 4);
        sViewsWithIds.put(R.id.riv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.ctl_vip, 8);
        sViewsWithIds.put(R.id.iv_act, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.tv_tx, 11);
        sViewsWithIds.put(R.id.ctl_act, 12);
        sViewsWithIds.put(R.id.rl_act, 13);
        sViewsWithIds.put(R.id.tv_zisw, 14);
        sViewsWithIds.put(R.id.rl_zjsw, 15);
    }

    // 0x1: activity changed, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-entry array from the root before the fields exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Slot 0, the root, is dropped.
        super(bindingComponent, root, 1
            , (com.landanex.lib_common.databinding.ItemLoadinigBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Attaches the included binding before the first invalidateAll, which also invalidates it.
        setContainedBinding(this.loading);
        setRootTag(root);
        // Turns the all-ones starting mask into 0x2, so the listener step runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment absorbs any pending 0x1, since both bits lead to the same listener
            // update.
            mDirtyFlags = 0x2L;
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
        // Pending work in the loading binding also counts.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            // Only BR.activity is handled. A value that is not a MyFragment throws
            // ClassCastException here.
            setActivity((com.valrora.module_my.fragment.MyFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.valrora.module_my.fragment.MyFragment activity) {
        this.mActivity = activity;
        synchronized(this) {
            // ORing keeps a pending 0x2. Example: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Observers of BR.activity are told before the rebind is requested.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout shares this binding's lifecycle owner.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.valrora.module_my.fragment.MyFragment activity = mActivity;
        // Example: with a mask of 0x1 from setActivity, 0x1 & 0x3 = 0x1, which is nonzero, so all
        // six listeners are replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // the views call activity.click(view); none while no activity is set
            View.OnClickListener click = activity == null ? null : activity::click;
            this.tvTx.setOnClickListener(click);
            this.rlSetting.setOnClickListener(click);
            this.tvZisw.setOnClickListener(click);
            this.rivHead.setOnClickListener(click);
            this.tvName.setOnClickListener(click);
            this.tvId.setOnClickListener(click);
        }
        // The loading binding's work always runs, even when this mask was 0.
        executeBindingsOn(loading);
    }
}
