/*
 * Concrete binding for main_activity_main. It maps the inflated views into slots, hands them to
 * the abstract parent, and keeps its one binding, viewOaid's click listener, in step with the
 * activity variable. setActivity and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. Later, executeBindings takes and clears those bits in one locked step and
 * re-attaches the listener if either bit was set. The listener is a single reusable
 * OnClickListenerImpl that forwards to whichever activity is current.
 */
package com.valrora.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_main.BR;
import com.valrora.module_main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each view with an id takes the next slot in document order.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_oaid, 1);
        sViewsWithIds.put(R.id.tv_oaid, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.bottom_nv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 5-slot array: the root plus the four views
        // with ids. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag leaves room for setRootTag, which ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding fully dirty, so the first rebind runs executeBindings even before
        // setActivity is called. With no activity, it attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. The all-ones starting value is
                // cut down to the invalidate bit, which executeBindings treats the same as an
                // activity change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.activity is the id of the layout's activity variable. Any other id returns false and
        // changes nothing.
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_main.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.valrora.module_main.main.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORing keeps an earlier invalidate bit, so a setActivity call soon after construction
            // still counts as a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the Bindable property are notified before the rebind runs.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setActivity on another thread
            // during the bind therefore sets a fresh bit and triggers its own rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.module_main.main.MainActivity activity = mActivity;
        // 0x3 is the activity bit 0x1 plus invalidate-all 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setActivity(a) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // viewOaid gets the shared listener aimed at a. After setActivity(null), the listener
            // is set to null.
            View.OnClickListener click = activity != null ? getActivityClickAndroidViewViewOnClickListener(activity) : null;
            this.viewOaid.setOnClickListener(click);
        }
    }
    // Listener Stub Implementations
    private OnClickListenerImpl getActivityClickAndroidViewViewOnClickListener(com.valrora.module_main.main.MainActivity value) {
        // The listener is created lazily and then kept, so rebinding with a new activity only
        // changes its target and allocates nothing.
        if (mActivityClickAndroidViewViewOnClickListener == null) {
            mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue returns the same cached instance, now pointing at the given activity.
        return mActivityClickAndroidViewViewOnClickListener.setValue(value);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valrora.module_main.main.MainActivity value;
        public OnClickListenerImpl setValue(com.valrora.module_main.main.MainActivity value) {
            this.value = value;
            // executeBindings only calls this with a non-null activity, so here it always returns
            // this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the clicked view to the activity that setValue stored last.
            value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
