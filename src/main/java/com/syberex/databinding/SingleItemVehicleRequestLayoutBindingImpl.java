/*
 * Fills a vehicle request row from one VehicleRequest. setComplain stores it, sets dirty bit 0x1
 * and requests a rebind; executeBindings reads six getters and writes a labelled string into each
 * of six TextViews. Bit 0x2 marks a full invalidation, and both steps test mask 0x3, so either bit
 * rewrites all six views at once. buildingTv receives the location, floorTv the destination and
 * ticketTv the user name; the three unnamed views at slots 2, 3 and 4 get the status, mobile
 * number and date.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;

public class SingleItemVehicleRequestLayoutBindingImpl extends SingleItemVehicleRequestLayoutBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SingleItemVehicleRequestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root LinearLayout, 1 ticketTv, 2 to 4 the unnamed views, 5
        // buildingTv, 6 floorTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SingleItemVehicleRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.buildingTv.setTag(null);
        this.floorTv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.singleItemLay.setTag(null);
        this.ticketTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so every label is written on the first pass without any setter call.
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
        // Other ids return false. A value that is not a VehicleRequest throws ClassCastException.
        if (BR.complain == variableId) {
            setComplain((com.teldatro.model.VehicleRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.teldatro.model.VehicleRequest Complain) {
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
            // Copy then clear under the lock. A setter running during the pass sets a fresh bit
            // that schedules the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainFMSStatus = null;
        java.lang.String complainDateTimeVechicleReq = null;
        java.lang.String complainLocation = null;
        java.lang.String complainMobileNo = null;
        java.lang.String complainNameofUser = null;
        java.lang.String complainPlacetoVisit = null;
        java.lang.String statusText = null;
        java.lang.String userNameText = null;
        java.lang.String dateText = null;
        java.lang.String locationText = null;
        java.lang.String mobileNoText = null;
        java.lang.String destinationText = null;
        // Read once into a local, so every getter in this pass uses the same request even if
        // setComplain replaces the field meanwhile.
        com.teldatro.model.VehicleRequest complain = mComplain;

        // Example: after setComplain, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so all six strings are
        // rebuilt. After invalidateAll it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                if (complain != null) {
                    // read complain.FMSStatus
                    complainFMSStatus = complain.getFMSStatus();
                    // read complain.dateTimeVechicleReq
                    complainDateTimeVechicleReq = complain.getDateTimeVechicleReq();
                    // read complain.location
                    complainLocation = complain.getLocation();
                    // read complain.mobileNo
                    complainMobileNo = complain.getMobileNo();
                    // read complain.nameofUser
                    complainNameofUser = complain.getNameofUser();
                    // read complain.placetoVisit
                    complainPlacetoVisit = complain.getPlacetoVisit();
                }

                // A null request leaves each getter result null, and concatenation then gives
                // labels such as "Status : null".
                statusText = "Status : " + complainFMSStatus;
                userNameText = "User Name : " + complainNameofUser;
                dateText = "Date : " + complainDateTimeVechicleReq;
                locationText = "Location : " + complainLocation;
                mobileNoText = "Mobile No. : " + complainMobileNo;
                destinationText = "Destination : " + complainPlacetoVisit;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingTv, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorTv, destinationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mobileNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTv, userNameText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and none ever reports a
        // change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
