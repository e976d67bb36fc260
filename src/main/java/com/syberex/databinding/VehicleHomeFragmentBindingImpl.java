/*
 * Builds the binding for vehicle_home_fragment by finding the root ScrollView and sixteen views
 * with ids, then handing the sixteen views to the parent constructor in its parameter order.
 * setConstant and setFmsHome only store their arguments: they set no dirty bit and request no
 * rebind, and executeBindings reads neither variable. As a result, a rebind's only work is to
 * reset mDirtyFlags to zero. Each access to mDirtyFlags inside the methods happens in
 * synchronized(this).
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;
import com.utility.Constants;
import com.teldatro.fragment.VehicleHomeFragment;

public class VehicleHomeFragmentBindingImpl extends VehicleHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 16, and the constructor reads the views back by these numbers; for example,
        // booked_lay goes into slot 11 and then into bookedLay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 1);
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.total_tv, 3);
        sViewsWithIds.put(R.id.date_lay, 4);
        sViewsWithIds.put(R.id.start_date_lay, 5);
        sViewsWithIds.put(R.id.start_date_tv, 6);
        sViewsWithIds.put(R.id.end_date_lay, 7);
        sViewsWithIds.put(R.id.end_date_tv, 8);
        sViewsWithIds.put(R.id.pending_lay, 9);
        sViewsWithIds.put(R.id.pending_tv, 10);
        sViewsWithIds.put(R.id.booked_lay, 11);
        sViewsWithIds.put(R.id.booked_tv, 12);
        sViewsWithIds.put(R.id.waiting_lay, 13);
        sViewsWithIds.put(R.id.waiting_tv, 14);
        sViewsWithIds.put(R.id.cancel_lay, 15);
        sViewsWithIds.put(R.id.cancel_tv, 16);
    }
    /**
     * The root ScrollView, read from slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public VehicleHomeFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 17 slots: one for the root plus one for
        // each entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VehicleHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The slots are passed in the parent's parameter order, not in
        // slot order: bookedLay takes slot 11 first, while clearFilterIv takes slot 1 fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then stores this binding
        // on the root view so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set here. executeBindings clears the value without testing
                // any bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending; this includes the 0x4 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the constant and fmsHome ids. A value of the wrong type fails its
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.constant == variableId) {
            setConstant((Constants) variable);
        }
        else if (BR.fmsHome == variableId) {
            setFmsHome((VehicleHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstant(@Nullable Constants Constant) {
        this.mConstant = Constant;
    }
    @Override
    public void setFmsHome(@Nullable VehicleHomeFragment FmsHome) {
        this.mFmsHome = FmsHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
