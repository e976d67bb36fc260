/*
 * Implements the courier row binding. It copies six Courier string fields into six text views, and
 * the other views are found by id and are not bound. The constructor maps thirteen views, tags
 * them and forces an initial full refresh. setCourier stores the value and sets the 0x1 dirty bit,
 * invalidateAll sets 0x2, and executeBindings reads and clears those bits under a lock. When
 * either bit is present it pushes every field to the views, even when the courier is null.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemMyCourierLayoutBindingImpl extends SingleItemMyCourierLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six ids belong to views with no binding expression. mapBindings places each one at
        // the array index given here, indexes 7 to 12, so the fields can still reference them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_level_tv, 7);
        sViewsWithIds.put(R.id.fmsStatusLevel_tv, 8);
        sViewsWithIds.put(R.id.holiday_level_tv, 9);
        sViewsWithIds.put(R.id.locationLevel, 10);
        sViewsWithIds.put(R.id.startLevel1, 11);
        sViewsWithIds.put(R.id.receiver_no_level_tv, 12);
    }

    private long mDirtyFlags = -1L;
    public SingleItemMyCourierLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12: the root layout at 0, the six bound text views at
        // 1 to 6 and the six id-mapped views at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SingleItemMyCourierLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in index order. For example,
        // slot 8 feeds fmsStatusLevelTv, the first parameter, and slot 2 feeds fmsStatusTv, the
        // second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            );
        // Only the six bound text views and the root layout are cleared here. The id-mapped views
        // at slots 7 to 12 keep their tags.
        this.fmsStatusTv.setTag(null);
        this.holidayTv.setTag(null);
        this.idTv.setTag(null);
        this.locationTv.setTag(null);
        this.receiverNameTv.setTag(null);
        this.receiverNoTv.setTag(null);
        this.singleItemLay.setTag(null);
        setRootTag(root);
        // Setting the 0x2 bit here guarantees the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit with 0x2. The later mask test treats both
                // bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.courier. A non-Courier object for this id fails
        // the cast.
        if (BR.courier == variableId) {
            setCourier((com.cyrafen.model.Courier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourier(@Nullable com.cyrafen.model.Courier Courier) {
        this.mCourier = Courier;
        synchronized(this) {
            // The OR keeps a pending 0x2 refresh, and the shared lock keeps it from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courier);
        // notifyPropertyChanged alerts observers of the courier property, and the rebind request
        // then schedules the view update.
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
            // The flags are copied and zeroed in one locked step. A setter that runs after this
            // point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrafen.model.Courier courier = mCourier;
        java.lang.String courierID = null;
        java.lang.String courierGetFMSStatus = null;
        java.lang.String courierGetDate = null;
        java.lang.String courierGetReciverName = null;
        java.lang.String courierGetWaysOfCourier = null;
        java.lang.String courierGetReceiverMobileNoDomestic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null courier all six strings stay null, and each bound view is then set
                // to null rather than keeping its old text.
                if (courier != null) {
                    // read courier.ID
                    courierID = courier.getID();
                    // read courier.FMSStatus
                    courierGetFMSStatus = courier.getFMSStatus();
                    // read courier.Date
                    courierGetDate = courier.getDate();
                    // read courier.ReciverName
                    courierGetReciverName = courier.getReciverName();
                    // read courier.WaysOfCourier
                    courierGetWaysOfCourier = courier.getWaysOfCourier();
                    // read courier.ReceiverMobileNoDomestic
                    courierGetReceiverMobileNoDomestic = courier.getReceiverMobileNoDomestic();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are filled as follows: holidayTv from getDate, locationTv from
            // getWaysOfCourier, and receiverNoTv from getReceiverMobileNoDomestic. All six values
            // are written together whenever either dirty bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fmsStatusTv, courierGetFMSStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayTv, courierGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTv, courierID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, courierGetWaysOfCourier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameTv, courierGetReciverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNoTv, courierGetReceiverMobileNoDomestic);
        }
    }
    /* flag mapping
        flag 0 (0x1L): courier
        flag 1 (0x2L): null
        flag mapping end*/
}
