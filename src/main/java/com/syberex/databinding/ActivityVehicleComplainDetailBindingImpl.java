/*
 * Fills twelve text views with the string getters of a VehicleRequest when a request is set or a
 * full rebind is asked for, and only stores the view model. The constructor maps the layout into a
 * 20-slot array, passes seven views to the base class, keeps the root and the twelve text views,
 * and ends with invalidateAll. setComplainDetail sets bit 0x1 under the lock and requests a
 * rebind. executeBindings later takes and clears the flags, reads the request once, and pushes its
 * strings to the views. A null request sends null to each of the twelve setText calls.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Concrete binding for activity_vehicle_complain_detail. The request's texts fill twelve id-less
 * views; the approver's edit block is reached through the id-mapped fields.
 */
public class ActivityVehicleComplainDetailBindingImpl extends ActivityVehicleComplainDetailBinding  {

    /**
     * Null because the layout has no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed, in slots 13 to 19. Slots 1 to 12 hold
        // text-bound views that mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor casts, for example back_iv at
        // 13 is read back as the ImageView in bindings[13].
        sViewsWithIds.put(R.id.back_iv, 13);
        sViewsWithIds.put(R.id.assignee_edit_lay, 14);
        sViewsWithIds.put(R.id.asignee_status_sp, 15);
        sViewsWithIds.put(R.id.cancellation_reason_level_tv, 16);
        sViewsWithIds.put(R.id.cancellation_reason_et, 17);
        sViewsWithIds.put(R.id.remark_et, 18);
        sViewsWithIds.put(R.id.submit_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ActivityVehicleComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at slot 0, twelve text-bound views in slots 1 to 12, and seven
        // id-mapped views in slots 13 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views follow the base constructor's
        // parameter order, not slot order: 15, 14, 13, 17, 16, 18, then 19.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed for mapBindings to find the views, so each one is cleared once
        // its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // reach all twelve text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x4. The 0x5 mask in
                // executeBindings covers it, so the request is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the flags start with before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than complainDetail and viewModel leave the binding untouched and return
        // false, so the caller can tell that the variable does not belong to this layout.
        if (BR.complainDetail == variableId) {
            setComplainDetail((com.teldatro.model.VehicleRequest) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.teldatro.viewmodel.VehicleComplainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplainDetail(@Nullable com.teldatro.model.VehicleRequest ComplainDetail) {
        // The field is written before the flag is set, so the pass that later sees bit 0x1 also
        // reads this request.
        this.mComplainDetail = ComplainDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complainDetail);
        // Schedules executeBindings instead of running it here, so several setter calls before the
        // next frame lead to one pass.
        super.requestRebind();
    }
    /**
     * Only stores the value; no view reads the view model.
     */
    public void setViewModel(@Nullable com.teldatro.viewmodel.VehicleComplainDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock the setters use. A bit set while the
        // views are being updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all twelve getters in this pass come from the same request
        // even if the setter runs concurrently.
        com.teldatro.model.VehicleRequest complainDetail = mComplainDetail;
        java.lang.String complainDetailNameofUser = null;
        java.lang.String complainDetailMobileNo = null;
        java.lang.String complainDetailLocation = null;
        java.lang.String complainDetailTypeofVehicle = null;
        java.lang.String complainDetailModelofVehicle = null;
        java.lang.String complainDetailDateTimeVechicleReq = null;
        java.lang.String complainDetailPlaceVechicleReq = null;
        java.lang.String complainDetailPlacetoVisit = null;
        java.lang.String complainDetailArrivalDepartureDetail = null;
        java.lang.String complainDetailVechicleRequestedBy = null;
        java.lang.String complainDetailSpecialComments = null;
        java.lang.String complainDetailFMSStatus = null;

        // Mask 0x5 is flag 0 (complainDetail) plus flag 2 (full rebind).
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: after setComplainDetail(null) the flags are 0x1, and 0x1 & 0x5 = 0x1.
                // The getters are skipped and every local stays null.
                if (complainDetail != null) {
                    // read complainDetail.getNameofUser()
                    complainDetailNameofUser = complainDetail.getNameofUser();
                    // read complainDetail.getMobileNo()
                    complainDetailMobileNo = complainDetail.getMobileNo();
                    // read complainDetail.getLocation()
                    complainDetailLocation = complainDetail.getLocation();
                    // read complainDetail.getTypeofVehicle()
                    complainDetailTypeofVehicle = complainDetail.getTypeofVehicle();
                    // read complainDetail.getModelofVehicle()
                    complainDetailModelofVehicle = complainDetail.getModelofVehicle();
                    // read complainDetail.getDateTimeVechicleReq()
                    complainDetailDateTimeVechicleReq = complainDetail.getDateTimeVechicleReq();
                    // read complainDetail.getPlaceVechicleReq()
                    complainDetailPlaceVechicleReq = complainDetail.getPlaceVechicleReq();
                    // read complainDetail.getPlacetoVisit()
                    complainDetailPlacetoVisit = complainDetail.getPlacetoVisit();
                    // read complainDetail.getArrivalDepartureDetail()
                    complainDetailArrivalDepartureDetail = complainDetail.getArrivalDepartureDetail();
                    // read complainDetail.getVechicleRequestedBy()
                    complainDetailVechicleRequestedBy = complainDetail.getVechicleRequestedBy();
                    // read complainDetail.getSpecialComments()
                    complainDetailSpecialComments = complainDetail.getSpecialComments();
                    // read complainDetail.getFMSStatus()
                    complainDetailFMSStatus = complainDetail.getFMSStatus();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly in the passes that
        // read the getters. The initial all-ones flags also match.
        if ((dirtyFlags & 0x5L) != 0) {

            // Slot n gets the nth getter: 1 user name, 2 mobile number, and so on up to 12 for the
            // FMS status, in the order mapBindings numbered the tagged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, complainDetailNameofUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, complainDetailMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, complainDetailLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, complainDetailTypeofVehicle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, complainDetailModelofVehicle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, complainDetailDateTimeVechicleReq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, complainDetailPlaceVechicleReq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, complainDetailPlacetoVisit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, complainDetailArrivalDepartureDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, complainDetailVechicleRequestedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, complainDetailSpecialComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, complainDetailFMSStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complainDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
