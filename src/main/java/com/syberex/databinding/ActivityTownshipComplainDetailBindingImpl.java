/*
 * Fills the township complaint detail screen from a complaint record. Ten getters of the record
 * are copied into ten text views each time the record is set or the binding is fully invalidated.
 * Sixteen views are found at construction: five are listed by id, and the other eleven are found
 * by mapBindings without the table. The six views that have no public field are kept privately
 * here. A dirty-bit word guarded by the object lock records changes: setComplainDetail and
 * invalidateAll set bits and request a rebind, and executeBindings copies and clears them before
 * reading the record, while the stored view model feeds no view.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityTownshipComplainDetailBindingImpl extends ActivityTownshipComplainDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the five views that executeBindings never writes are listed by id, in slots 11 to
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 11);
        sViewsWithIds.put(R.id.top_title_tv, 12);
        sViewsWithIds.put(R.id.assignee_edit_lay, 13);
        sViewsWithIds.put(R.id.asignee_status_sp, 14);
        sViewsWithIds.put(R.id.submit_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private text views filled by executeBindings: slot 10 gets the nature of complaint, 4 the
     * created-on date, 5 the quarter number, 8 the department and 9 the ticket status.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTownshipComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, text views at 1 to 10, and the id-listed views at 11 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTownshipComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order, e.g. employeeBusinessTv is
        // slot 6 and ticketNoTv is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Each view that will receive text has its tag cleared after lookup: the public ones here,
        // and the private ones as they are stored.
        this.employeeBusinessTv.setTag(null);
        this.employeeDepartmentTv.setTag(null);
        this.employeeSectorTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ticketNoTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. The bind mask 0x5 includes it, so all ten texts are
                // rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than complainDetail or viewModel returns false and leaves both values
        // unchanged.
        if (BR.complainDetail == variableId) {
            setComplainDetail((com.norlero.model.TownshipComplain) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlero.viewmodel.TownshipComplainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplainDetail(@Nullable com.norlero.model.TownshipComplain ComplainDetail) {
        this.mComplainDetail = ComplainDetail;
        synchronized(this) {
            // Marks the record bit 0x1, notifies property listeners, then schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complainDetail);
        super.requestRebind();
    }
    /**
     * Only stores the model. Bit 0x2 is not set here and the mask 0x5 leaves it out, so a new
     * model writes no view.
     */
    public void setViewModel(@Nullable com.norlero.viewmodel.TownshipComplainDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setComplainDetail call during the bind
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.model.TownshipComplain complainDetail = mComplainDetail;
        // Each local stays null unless the record is present, so a null record passes null to
        // every setText below.
        java.lang.String complainDetailGetCreatedBy = null;
        java.lang.String complainDetailGetContactNo = null;
        java.lang.String complainDetailGetCreatedOn = null;
        java.lang.String complainDetailGetTicketNo = null;
        java.lang.String complainDetailGetNatureOfComplain = null;
        java.lang.String complainDetailGetQuarterNo = null;
        java.lang.String complainDetailGetTitle = null;
        java.lang.String complainDetailGetLocation = null;
        java.lang.String complainDetailGetTicketStatus = null;
        java.lang.String complainDetailGetDepartment = null;

        // Mask 0x5 means record or invalidate-all. After setComplainDetail, 0x1 & 0x5 = 1 and the
        // record is read, while a lone 0x2 gives 0x2 & 0x5 = 0 and nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (complainDetail != null) {
                    // read complainDetail.getCreatedBy()
                    complainDetailGetCreatedBy = complainDetail.getCreatedBy();
                    // read complainDetail.getContactNo()
                    complainDetailGetContactNo = complainDetail.getContactNo();
                    // read complainDetail.getCreatedOn()
                    complainDetailGetCreatedOn = complainDetail.getCreatedOn();
                    // read complainDetail.getTicketNo()
                    complainDetailGetTicketNo = complainDetail.getTicketNo();
                    // read complainDetail.getNatureOfComplain()
                    complainDetailGetNatureOfComplain = complainDetail.getNatureOfComplain();
                    // read complainDetail.getQuarterNo()
                    complainDetailGetQuarterNo = complainDetail.getQuarterNo();
                    // read complainDetail.getTitle()
                    complainDetailGetTitle = complainDetail.getTitle();
                    // read complainDetail.getLocation()
                    complainDetailGetLocation = complainDetail.getLocation();
                    // read complainDetail.getTicketStatus()
                    complainDetailGetTicketStatus = complainDetail.getTicketStatus();
                    // read complainDetail.getDepartment()
                    complainDetailGetDepartment = complainDetail.getDepartment();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The pairing is fixed: the contact number goes to employeeBusinessTv, the location to
            // employeeDepartmentTv and the creator to employeeSectorTv. Values go in as returned,
            // null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeBusinessTv, complainDetailGetContactNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDepartmentTv, complainDetailGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSectorTv, complainDetailGetCreatedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, complainDetailGetNatureOfComplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, complainDetailGetCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, complainDetailGetQuarterNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, complainDetailGetDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, complainDetailGetTicketStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoTv, complainDetailGetTicketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, complainDetailGetTitle);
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
