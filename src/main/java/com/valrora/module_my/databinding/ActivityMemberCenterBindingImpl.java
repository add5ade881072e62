/*
 * Binds the member-center screen layout. The constructor walks the inflated view tree once through
 * mapBindings, which fills a 31-slot array using the index tables built in the static block, and
 * then hands each slot to the parent constructor as a typed view field. The only nested binding is
 * the included loading layout, held as local field 0. Its changes arrive through onFieldChange,
 * and its pending work is folded into hasPendingBindings, invalidateAll, setLifecycleOwner and
 * executeBindings. The activity variable is stored by setActivity, but no layout expression reads
 * it, so executeBindings only clears the dirty flags and forwards to the included binding.
 */
package com.valrora.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrora.module_my.R;
import com.valrora.module_my.BR;

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size, 31, must equal the count passed to mapBindings and must cover the highest
        // index used below (30). Slot 0 is the root, which is the refresh layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits inside the view at index 1 (mboundView1), and its binding is stored at
        // index 2, which the constructor casts to the loading binding type.
        sIncludes.setIncludes(1, 
            new String[] {"item_loadinig"},
            new int[] {2},
            new int[] {com.landanex.lib_common.R.layout.item_loadinig});
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.ctl_djs
        // maps to 19, so bindings[19] becomes the first view argument of the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_toolbar, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.rl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_member_record, 8);
        sViewsWithIds.put(R.id.nsv_parent, 9);
        sViewsWithIds.put(R.id.ctl_userInfo, 10);
        sViewsWithIds.put(R.id.riv_head, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_member_level, 13);
        sViewsWithIds.put(R.id.ctl_member_list, 14);
        sViewsWithIds.put(R.id.rl_member_list, 15);
        sViewsWithIds.put(R.id.ctl_member_content, 16);
        sViewsWithIds.put(R.id.tv_member_name, 17);
        sViewsWithIds.put(R.id.tv_validity, 18);
        sViewsWithIds.put(R.id.ctl_djs, 19);
        sViewsWithIds.put(R.id.iv_djs, 20);
        sViewsWithIds.put(R.id.tv_djs_des, 21);
        sViewsWithIds.put(R.id.pb_member, 22);
        sViewsWithIds.put(R.id.tv_member_tj, 23);
        sViewsWithIds.put(R.id.tv_member_status, 24);
        sViewsWithIds.put(R.id.tv_swlj, 25);
        sViewsWithIds.put(R.id.ctl_work, 26);
        sViewsWithIds.put(R.id.tv_tjrw, 27);
        sViewsWithIds.put(R.id.rl_work, 28);
        sViewsWithIds.put(R.id.tv_sm, 29);
        sViewsWithIds.put(R.id.iv_sm, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every view is looked up once here
        // rather than through repeated findViewById calls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange. The casts after it are positional, so an index change that is not matched
        // in the parent constructor's parameter order would put the wrong view in a field or fail
        // the cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (com.landanex.lib_common.databinding.ItemLoadinigBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            );
        // Makes this binding the container of the included loading binding, which executeBindings
        // then drives through executeBindingsOn.
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tag carried the marker that the mapping step used to find this view, and it is
        // cleared once the view has been mapped.
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, and replaces them with
        // 0x4 so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. 0x4 is separate from the
                // loading bit 0x1 in the flag mapping below.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are refreshed in the same
        // pass.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This check takes the same lock the writers use. The included binding is asked
            // afterward because it keeps its own flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is recognised. Any other id returns false so the caller knows the
        // variable was not applied, and a value of the wrong type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_my.activity.MemberCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.valrora.module_my.activity.MemberCenterActivity Activity) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, because
        // nothing in the layout reads it.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.landanex.lib_common.databinding.ItemLoadinigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.landanex.lib_common.databinding.ItemLoadinigBinding Loading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. A single-property
        // change returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before delegating, so a change reported while the included
            // binding runs sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
    flag mapping end*/
}
