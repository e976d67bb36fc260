/*
 * Concrete binding for wellenor_home_fragment: it maps a ScrollView root plus twenty views found
 * by id. It accepts an FMSHomeFragment and a Constants value through setVariable or their setters,
 * which only store the value and neither set dirty bits nor request a rebind. invalidateAll sets
 * bit 0x4 and requests a rebind. executeBindings clears the bits without touching any view, so
 * after construction hasPendingBindings is true only between an invalidateAll and the next pass.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class WellenorHomeFragmentBindingImpl extends WellenorHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is listed here, in slots 1 through 20, so only the root in slot 0 is
        // found without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 1);
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.total_tv, 3);
        sViewsWithIds.put(R.id.date_lay, 4);
        sViewsWithIds.put(R.id.start_date_lay, 5);
        sViewsWithIds.put(R.id.start_date_tv, 6);
        sViewsWithIds.put(R.id.end_date_lay, 7);
        sViewsWithIds.put(R.id.end_date_tv, 8);
        sViewsWithIds.put(R.id.open_lay, 9);
        sViewsWithIds.put(R.id.open_tv, 10);
        sViewsWithIds.put(R.id.pending_lay, 11);
        sViewsWithIds.put(R.id.pending_tv, 12);
        sViewsWithIds.put(R.id.wip_lay, 13);
        sViewsWithIds.put(R.id.wip_tv, 14);
        sViewsWithIds.put(R.id.task_completed_lay, 15);
        sViewsWithIds.put(R.id.task_completed_tv, 16);
        sViewsWithIds.put(R.id.completed_lay, 17);
        sViewsWithIds.put(R.id.completed_tv, 18);
        sViewsWithIds.put(R.id.closed_lay, 19);
        sViewsWithIds.put(R.id.closed_tv, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public WellenorHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WellenorHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Here the root is a ScrollView, and no view other than the root has a tag to clear.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x4, leaving one pending pass that
        // only zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * BR.constant is checked before BR.fmsHome. An id that matches neither returns false, and a
     * value of the wrong class fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.constant == variableId) {
            setConstant((com.utility.Constants) variable);
        }
        else if (BR.fmsHome == variableId) {
            setFmsHome((com.wellenor.fragment.FMSHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * reads neither variable, so setting it changes nothing on screen.
     */
    @Override
    public void setConstant(@Nullable com.utility.Constants Constant) {
        this.mConstant = Constant;
    }
    @Override
    public void setFmsHome(@Nullable com.wellenor.fragment.FMSHomeFragment FmsHome) {
        this.mFmsHome = FmsHome;
    }

    /**
     * Returns false because the superclass was given 0 local fields to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the variables; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
