/*
 * Concrete binding for the about-app layout: mapBindings sorts the inflated tree into slots, the
 * private constructor hands those slots to the abstract parent, and invalidation, lifecycle and
 * pending checks are forwarded to the included title bar. Changes are tracked in one dirty-flag
 * word. executeBindings clears that word and then only runs the title bar's bindings, because no
 * view here is bound to an expression. The constructor ends with invalidateAll, so the first pass
 * performs a full bind.
 */
package com.valrora.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_my.BR;
import com.valrora.module_my.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. Slot 0 is the root, slot 1 is the title_bar_base binding
        // included under the root, and slots 2 to 9 are the id'd views listed below. These numbers
        // must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_base"},
            new int[] {1},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_parent, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.ll_sw, 6);
        sViewsWithIds.put(R.id.company_name, 7);
        sViewsWithIds.put(R.id.tv_copyright, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-element array from the include and id tables, so
        // the private constructor can read each view by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the bar, which is the only case that
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.landanex.lib_common.databinding.TitleBarBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers bar as a child binding, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.bar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried for mapping. setRootTag then attaches this binding
        // to root, so later bind calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. The assignment replaces any pending bits rather
                // than adding to them, and bar is invalidated separately because it keeps its own
                // flags.
                mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's flags or the bar's are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is known here. Any other id returns false, so callers can
        // tell the value was not taken.
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_my.activity.AboutAppActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.valrora.module_my.activity.AboutAppActivity Activity) {
        // Only stores the reference. executeBindings never reads mActivity, so no dirty bit is set
        // and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.landanex.lib_common.databinding.TitleBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.landanex.lib_common.databinding.TitleBarBaseBinding Bar, int fieldId) {
        // Only a whole-object change of the bar sets bit 0x1 and returns true. Any other field id
        // is ignored and returns false.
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
            // Flags are cleared before the bar runs, so a change that arrives during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
