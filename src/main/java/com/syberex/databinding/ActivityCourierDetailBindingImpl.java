/*
 * Fills the courier detail screen from a single Courier object. The constructor resolves 44 view
 * slots, keeps the ones it writes to, and calls invalidateAll, so the first scheduled pass copies
 * every value at once. After that, setCourierDetail sets bit 0x1 of mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when bit 0x1 or 0x4 is
 * set, reads 31 string getters and writes them into 35 TextViews. The view model is only stored
 * and never read, and no observable fields are tracked, so a change inside a Courier reaches the
 * screen only when setCourierDetail is called again.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityCourierDetailBindingImpl extends ActivityCourierDetailBinding {

    /**
     * No included sub-layouts, so mapBindings resolves only views that sit directly in this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 36 to 43 of the bindings array for views that are reached by id
     * but receive no data. These slots must not collide with slots 0 to 35, which the constructor
     * uses for the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.back_iv, 36);
        sViewsWithIds.put(R.id.top_title_tv, 37);
        sViewsWithIds.put(R.id.hod_status_tv, 38);
        sViewsWithIds.put(R.id.fms_btn_lay, 39);
        sViewsWithIds.put(R.id.fms_status_tv, 40);
        sViewsWithIds.put(R.id.delivery_status_tv, 41);
        sViewsWithIds.put(R.id.domestic_lay, 42);
        sViewsWithIds.put(R.id.international_lay, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private handles for bound views that have no public field. The number is the slot the view
     * came from, so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit set of pending work: 0x1 means the courier was replaced and 0x4 means redo everything.
     * It starts at -1, all bits set, but the constructor's invalidateAll replaces that with 0x4
     * before any pass runs. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an Object[44] in which each slot holds the view for
     * that index. The private constructor then picks views by position.
     */
    public ActivityCourierDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityCourierDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must line up with the base constructor's parameter order. For example, courierIdTv
        // comes from bindings[1] and backIv from bindings[36], an id-mapped slot from the static
        // block. The 0 passed as the local field count means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            );
        // Each bound view's tag is cleared once its slot has been taken. Views reached only by id,
        // which are slots 36 to 43 such as backIv and topTitleTv, keep their tags.
        this.courierIdTv.setTag(null);
        this.employeeDepartmentTv.setTag(null);
        this.employeeNameTv.setTag(null);
        this.employeeSectorTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ticketNoTv.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the scheduled pass never meets an
        // unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The lock covers only the flag write; scheduling the pass happens after it is released.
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
        if (BR.courierDetail == variableId) {
            setCourierDetail((com.cyrafen.model.Courier) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrafen.viewmodel.CourierDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record, marks bit 0x1, notifies property listeners and schedules a pass. Null is
     * allowed; the next pass then hands null text to every bound view, which blanks the ones that
     * still show text.
     */
    public void setCourierDetail(@Nullable com.cyrafen.model.Courier CourierDetail) {
        this.mCourierDetail = CourierDetail;
        synchronized(this) {
            // OR keeps any pending 0x4 from invalidateAll. Flags of 0x4 become 0x5, and that still
            // produces a single full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courierDetail);
        super.requestRebind();
    }
    /**
     * Only keeps the reference: no flag, listener notice or rebind follows. executeBindings never
     * reads mViewModel, so setting it changes no view.
     */
    public void setViewModel(@Nullable com.cyrafen.viewmodel.CourierDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and zero the flags in one locked step. A setter that runs during the pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. If courierDetail is null they stay null, and each view
        // receives null text.
        java.lang.String courierDetailReciverName = null;
        java.lang.String courierDetailID = null;
        java.lang.String courierDetailDepartment = null;
        java.lang.String courierDetailWaysOfCourier = null;
        java.lang.String courierDetailSenderMobileNo = null;
        java.lang.String courierDetailCourierServiceType = null;
        java.lang.String courierDetailReceiverCompleteAddress = null;
        java.lang.String courierDetailReceiveremailidDomestic = null;
        java.lang.String courierDetailReceiverMobileNoDomestic = null;
        java.lang.String courierDetailInsuranceRequiredDomestic = null;
        java.lang.String courierDetailHODStatusDomestic = null;
        java.lang.String courierDetailNoOfPackages = null;
        java.lang.String courierDetailConsigneeName = null;
        java.lang.String courierDetailConsigneeAddress = null;
        java.lang.String courierDetailCity = null;
        java.lang.String courierDetailCountry = null;
        java.lang.String courierDetailPinCode = null;
        java.lang.String courierDetailReceiverMobileNoInternational = null;
        java.lang.String courierDetailReceiveremailidInternational = null;
        java.lang.String courierDetailModeOfTransport = null;
        java.lang.String courierDetailSenderName = null;
        java.lang.String courierDetailMobileNoExtension = null;
        java.lang.String courierDetailCostCentre = null;
        java.lang.String courierDetailHOD = null;
        java.lang.String courierDetailInsuranceRequiredInternational = null;
        java.lang.String courierDetailFMSStatus = null;
        java.lang.String courierDetailSenderLocation = null;
        java.lang.String courierDetailSenderNamePin = null;
        java.lang.String courierDetailDate = null;
        java.lang.String courierDetailCourierType = null;
        java.lang.String courierDetailTitle = null;
        // Read the field once so the whole pass uses one record, even if setCourierDetail runs
        // meanwhile.
        com.cyrafen.model.Courier courierDetail = mCourierDetail;

        // The mask 0x5 means bit 0x1 (courier set) or bit 0x4 (invalidateAll). After the
        // constructor the flags are 0x4, and 0x4 & 0x5 = 4, so every getter runs. After
        // setCourierDetail alone the flags are 0x1, and 0x1 & 0x5 = 1, with the same result. A
        // pass that finds neither bit set writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null record skips every getter. Otherwise each getter's result, including
                // null, goes unchanged to its view below.
                if (courierDetail != null) {
                    // read courierDetail.reciverName
                    courierDetailReciverName = courierDetail.getReciverName();
                    // read courierDetail.ID
                    courierDetailID = courierDetail.getID();
                    // read courierDetail.department
                    // read courierDetail.waysOfCourier
                    // read courierDetail.senderMobileNo
                    // read courierDetail.courierServiceType
                    // read courierDetail.receiverCompleteAddress
                    // read courierDetail.receiveremailidDomestic
                    // read courierDetail.receiverMobileNoDomestic
                    // read courierDetail.insuranceRequiredDomestic
                    // read courierDetail.hODStatusDomestic
                    // read courierDetail.noOfPackages
                    // read courierDetail.consigneeName
                    // read courierDetail.consigneeAddress
                    // read courierDetail.city
                    // read courierDetail.country
                    // read courierDetail.pinCode
                    // read courierDetail.receiverMobileNoInternational
                    // read courierDetail.receiveremailidInternational
                    // read courierDetail.modeOfTransport
                    // read courierDetail.senderName
                    // read courierDetail.mobileNoExtension
                    // read courierDetail.costCentre
                    // read courierDetail.hOD
                    // read courierDetail.insuranceRequiredInternational
                    // read courierDetail.FMSStatus
                    // read courierDetail.senderLocation
                    // read courierDetail.senderNamePin
                    // read courierDetail.date
                    // read courierDetail.courierType
                    // read courierDetail.title
                    courierDetailDepartment = courierDetail.getDepartment();
                    // Getters are called in a fixed order with no checks between them; an
                    // exception from any getter ends the pass with the flags already cleared.
                    courierDetailWaysOfCourier = courierDetail.getWaysOfCourier();
                    courierDetailSenderMobileNo = courierDetail.getSenderMobileNo();
                    courierDetailCourierServiceType = courierDetail.getCourierServiceType();
                    courierDetailReceiverCompleteAddress = courierDetail.getReceiverCompleteAddress();
                    courierDetailReceiveremailidDomestic = courierDetail.getReceiveremailidDomestic();
                    courierDetailReceiverMobileNoDomestic = courierDetail.getReceiverMobileNoDomestic();
                    courierDetailInsuranceRequiredDomestic = courierDetail.getInsuranceRequiredDomestic();
                    courierDetailHODStatusDomestic = courierDetail.getHODStatusDomestic();
                    courierDetailNoOfPackages = courierDetail.getNoOfPackages();
                    courierDetailConsigneeName = courierDetail.getConsigneeName();
                    courierDetailConsigneeAddress = courierDetail.getConsigneeAddress();
                    courierDetailCity = courierDetail.getCity();
                    courierDetailCountry = courierDetail.getCountry();
                    courierDetailPinCode = courierDetail.getPinCode();
                    courierDetailReceiverMobileNoInternational = courierDetail.getReceiverMobileNoInternational();
                    courierDetailReceiveremailidInternational = courierDetail.getReceiveremailidInternational();
                    courierDetailModeOfTransport = courierDetail.getModeOfTransport();
                    courierDetailSenderName = courierDetail.getSenderName();
                    courierDetailMobileNoExtension = courierDetail.getMobileNoExtension();
                    courierDetailCostCentre = courierDetail.getCostCentre();
                    courierDetailHOD = courierDetail.getHOD();
                    courierDetailInsuranceRequiredInternational = courierDetail.getInsuranceRequiredInternational();
                    courierDetailFMSStatus = courierDetail.getFMSStatus();
                    courierDetailSenderLocation = courierDetail.getSenderLocation();
                    courierDetailSenderNamePin = courierDetail.getSenderNamePin();
                    courierDetailDate = courierDetail.getDate();
                    courierDetailCourierType = courierDetail.getCourierType();
                    courierDetailTitle = courierDetail.getTitle();
                }
        }
        // The same mask guards the writes, so reads and writes always happen together or not at
        // all.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged. A
            // repeated pass with the same record therefore leaves the views' text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courierIdTv, courierDetailID);
            // Some values feed two views. Department goes to employeeDepartmentTv and
            // mboundView28, the service type to employeeNameTv and mboundView30, the package count
            // to mboundView18 and mboundView34, and the sender name to mboundView27 and
            // mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDepartmentTv, courierDetailDepartment);
            // Go by the values, not the field names: employeeNameTv shows the courier service type
            // and employeeSectorTv the ways-of-courier value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameTv, courierDetailCourierServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSectorTv, courierDetailWaysOfCourier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, courierDetailSenderMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, courierDetailReciverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, courierDetailReceiverCompleteAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, courierDetailReceiveremailidDomestic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, courierDetailReceiverMobileNoDomestic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, courierDetailInsuranceRequiredDomestic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, courierDetailHODStatusDomestic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, courierDetailNoOfPackages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, courierDetailConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, courierDetailConsigneeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, courierDetailCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, courierDetailCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, courierDetailPinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, courierDetailReceiverMobileNoInternational);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, courierDetailReceiveremailidInternational);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, courierDetailModeOfTransport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, courierDetailSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, courierDetailDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, courierDetailMobileNoExtension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, courierDetailCourierServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, courierDetailCostCentre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, courierDetailHOD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, courierDetailInsuranceRequiredInternational);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, courierDetailNoOfPackages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, courierDetailFMSStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courierDetailSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, courierDetailSenderLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, courierDetailSenderNamePin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, courierDetailDate);
            // ticketNoTv shows the courier type value; titleTv shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoTv, courierDetailCourierType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, courierDetailTitle);
        }
    }
}
