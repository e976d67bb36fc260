/*
 * Fills a complaint row from one TownshipComplain. setComplain stores it, sets dirty bit 0x1 and
 * requests a rebind; executeBindings reads five getters and writes a labelled string into each of
 * five TextViews. Bit 0x2 marks a full invalidation, and both the compute and the write step test
 * mask 0x3, so either bit refreshes all five views together. buildingTv receives the location,
 * floorTv the department, the unnamed slot-2 view the quarter number, statusTv the status and
 * ticketTv the ticket number.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;

public class SingleItemTownshipComplainLayoutBindingImpl extends SingleItemTownshipComplainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public SingleItemTownshipComplainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root LinearLayout, 1 ticketTv, 2 the unnamed view, 3 statusTv, 4
        // buildingTv, 5 floorTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SingleItemTownshipComplainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.buildingTv.setTag(null);
        this.floorTv.setTag(null);
        // Taken straight from the array, because the base constructor has no parameter for it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.singleItemLay.setTag(null);
        this.statusTv.setTag(null);
        this.ticketTv.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass writes every label even if setComplain is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false. A value that is not a TownshipComplain throws
        // ClassCastException.
        if (BR.complain == variableId) {
            setComplain((com.norlero.model.TownshipComplain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.norlero.model.TownshipComplain Complain) {
        this.mComplain = Complain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complain);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): complain
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set by a concurrent setter are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.model.TownshipComplain complain = mComplain;
        java.lang.String complainTicketStatus = null;
        java.lang.String complainDepartment = null;
        java.lang.String complainLocation = null;
        java.lang.String complainQuarterNo = null;
        java.lang.String complainTicketNo = null;
        java.lang.String departmentText = null;
        java.lang.String quarterNoText = null;
        java.lang.String statusText = null;
        java.lang.String locationText = null;
        java.lang.String ticketNoText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The five getters are read only for a non-null complaint; with null, each result
                // stays null.
                if (complain != null) {
                    // read complain.ticketStatus
                    complainTicketStatus = complain.getTicketStatus();
                    // read complain.department
                    complainDepartment = complain.getDepartment();
                    // read complain.location
                    complainLocation = complain.getLocation();
                    // read complain.quarterNo
                    complainQuarterNo = complain.getQuarterNo();
                    // read complain.ticketNo
                    complainTicketNo = complain.getTicketNo();
                }

                // String concatenation renders null as the text null, so a cleared complaint
                // yields labels such as "Status : null".
                departmentText = "Department : " + complainDepartment;
                quarterNoText = "Quarter No. : " + complainQuarterNo;
                statusText = "Status : " + complainTicketStatus;
                locationText = "Location : " + complainLocation;
                ticketNoText = "Ticket No. : " + complainTicketNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingTv, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorTv, departmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quarterNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTv, ticketNoText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
