/*
 * Binds a ComplainItem to eight text views in a complaint row, building each label as a fixed
 * prefix joined to one field of the model. setComplain stores the model, sets a dirty bit and
 * requests a rebind; executeBindings snapshots and clears the mask, reads every getter once,
 * builds the strings and writes them all together. Five further views with ids only are located so
 * the superclass can expose them, and four unnamed bound views are kept privately.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;
import com.utility.CommonMethods;

public class SingleItemWellenorComplainLayoutBindingImpl extends SingleItemWellenorComplainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the open, pending, wip, completed and closed views slots 9 to 13, so they are found
     * even though no expression binds them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_tv, 9);
        sViewsWithIds.put(R.id.pending_tv, 10);
        sViewsWithIds.put(R.id.wip_tv, 11);
        sViewsWithIds.put(R.id.completed_tv, 12);
        sViewsWithIds.put(R.id.closed_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public SingleItemWellenorComplainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root LinearLayout, 1 to 8 are bound views and 9 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SingleItemWellenorComplainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the superclass constructor's parameter order,
        // since each argument is cast and assigned by position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.buildingTv.setTag(null);
        this.floorTv.setTag(null);
        // Slots 2, 3, 6 and 8 are read here because the superclass constructor takes no parameter
        // for them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.ticketTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; executeBindings tests 0x3, so it covers the
                // complain bit too.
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
        // Only the complain id is accepted; any other id returns false and changes nothing.
        if (BR.complain == variableId) {
            setComplain((com.dalbenor.model.ComplainItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.dalbenor.model.ComplainItem Complain) {
        this.mComplain = Complain;
        synchronized(this) {
            // Marks bit 0x1 so the next binding pass rebuilds every label from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complain);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under the lock means a setComplain during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String complainRating = null;
        com.dalbenor.model.ComplainItem complain = mComplain;
        java.lang.String complainCategory = null;
        java.lang.String stringValueOfBuilding = null;
        java.lang.String complainBuilding = null;
        java.lang.String complainSubCategory = null;
        java.lang.String complainFloor = null;
        java.lang.String stringValueOfComplainRating = null;
        java.lang.String concatComplainRatingMComplainRating = null;
        java.lang.String stringValueOfCreated = null;
        java.lang.String complainTicketNo = null;
        java.lang.String stringValueOfComplainFloor = null;
        java.lang.String stringValueOfComplainCategory = null;
        java.lang.String complainCreatedBy = null;
        java.lang.String stringValueOfTicketNo = null;
        java.lang.String stringValueOfComplainSubCategory = null;
        java.lang.String complainLocation = null;
        java.lang.String stringValueOfComplainLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null complain every field stays null, so each label reads its prefix
                // followed by "null", for example "Floor: null".
                if (complain != null) {
                    // read complain.rating
                    complainRating = complain.getRating();
                    // read complain.subCategory
                    complainSubCategory = complain.getSubCategory();
                    // read complain.ticketNo
                    complainTicketNo = complain.getTicketNo();
                    // read complain.building
                    complainBuilding = complain.getBuilding();
                    // read complain.createdBy
                    complainCreatedBy = complain.getCreatedBy();
                    // read complain.category
                    complainCategory = complain.getCategory();
                    // read complain.location
                    complainLocation = complain.getLocation();
                    // read complain.floor
                    complainFloor = complain.getFloor();
                }
            // read CommonMethods.nullToZero(complain.rating)
            complainRating = CommonMethods.nullToZero(complainRating);
            // read ("Sub Category: ") + (complain.subCategory)
            stringValueOfComplainSubCategory = ("Sub Category: ") + (complainSubCategory);
            // read ("Ticket No. : ") + (complain.ticketNo)
            stringValueOfTicketNo = ("Ticket No. : ") + (complainTicketNo);
            // read ("Building No.: ") + (complain.building)
            stringValueOfBuilding = ("Building No.: ") + (complainBuilding);
            // read ("Created By: ") + (complain.createdBy)
            stringValueOfCreated = ("Created By: ") + (complainCreatedBy);
            // read ("Category: ") + (complain.category)
            stringValueOfComplainCategory = ("Category: ") + (complainCategory);
            // read ("Location: ") + (complain.location)
            stringValueOfComplainLocation = ("Location: ") + (complainLocation);
            // read ("Floor: ") + (complain.floor)
            stringValueOfComplainFloor = ("Floor: ") + (complainFloor);
            // read ("Rating: ") + (com.utility.CommonMethods.nullToZero(complain.rating))
            stringValueOfComplainRating = ("Rating: ") + (complainRating);
            // read (("Rating: ") + (com.utility.CommonMethods.nullToZero(complain.rating))) + (" Star")
            concatComplainRatingMComplainRating = (stringValueOfComplainRating) + (" Star");
        }
        // All eight views are written under the same 0x3 mask, so every label is refreshed
        // together whenever the model or the full-refresh bit changes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingTv, stringValueOfBuilding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorTv, stringValueOfComplainFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfComplainCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfComplainSubCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfComplainLocation);
            // The created-by label goes to mboundView8 and the location label to mboundView6, as
            // wired in this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTv, concatComplainRatingMComplainRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTv, stringValueOfTicketNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complain
        flag 1 (0x2L): null
    flag mapping end*/
}
