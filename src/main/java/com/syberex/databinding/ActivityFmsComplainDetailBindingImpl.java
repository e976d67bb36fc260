/*
 * Binds a ComplainItem onto the complaint detail layout. The constructor resolves 41 view slots
 * from the inflated root, passes 34 of them to the superclass, and keeps the root plus six unnamed
 * text views locally. Setting the complain detail raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings copies and clears those bits under the object lock;
 * when bit 0x1 or 0x4 is present, it reads sixteen string getters and writes each result into its
 * TextView. The view model is only stored and is never read while binding.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbenor.model.ComplainItem;
import com.dalbenor.viewmodel.FMSComplainDetailViewModel;
import com.syberex.BR;
import com.syberex.R;

@SuppressWarnings("unchecked")
public class ActivityFmsComplainDetailBindingImpl extends ActivityFmsComplainDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve from includes.
        sIncludes = null;
        
        // Slots 17 to 40 hold views that carry ids but no binding expressions; mapBindings puts
        // each id's view at the listed index, and the constructor casts those same indexes, so
        // changing a number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 17);
        sViewsWithIds.put(R.id.top_title_tv, 18);
        sViewsWithIds.put(R.id.assigned_to_level_tv, 19);
        sViewsWithIds.put(R.id.e_u_comment_level_tv, 20);
        sViewsWithIds.put(R.id.endUserRating_level_tv, 21);
        sViewsWithIds.put(R.id.endUserRatingBar, 22);
        sViewsWithIds.put(R.id.edit_lay, 23);
        sViewsWithIds.put(R.id.assign_to_level_tv, 24);
        sViewsWithIds.put(R.id.assign_to_et, 25);
        sViewsWithIds.put(R.id.fms_team_comment_et, 26);
        sViewsWithIds.put(R.id.status_sp, 27);
        sViewsWithIds.put(R.id.submit_tv, 28);
        sViewsWithIds.put(R.id.assignee_edit_lay, 29);
        sViewsWithIds.put(R.id.asignee_status_sp, 30);
        sViewsWithIds.put(R.id.assignee_comment_et, 31);
        sViewsWithIds.put(R.id.asignee_submit_tv, 32);
        sViewsWithIds.put(R.id.feedback_lay, 33);
        sViewsWithIds.put(R.id.accept_sp, 34);
        sViewsWithIds.put(R.id.feedback_level_tv, 35);
        sViewsWithIds.put(R.id.feedback_et, 36);
        sViewsWithIds.put(R.id.end_user_comment_level_tv, 37);
        sViewsWithIds.put(R.id.end_user_comment_et, 38);
        sViewsWithIds.put(R.id.ratingBar, 39);
        sViewsWithIds.put(R.id.submit_feedback_tv, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views are held only here because the superclass constructor has no parameter for
     * them; they sit at binding indexes 12 to 15, 4 and 7.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root's view tree and returns a 41-entry array: indexes 0 to 16 are the
     * views tagged for binding in the layout, and 17 to 40 come from sViewsWithIds.
     */
    public ActivityFmsComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityFmsComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false, since no
        // observable fields are tracked. The arguments must follow the superclass constructor's
        // parameter order, and each index picks the view mapBindings placed there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[26]
            , (android.widget.RatingBar) bindings[39]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each bound view's tag removes the binding marker mapBindings used to find it,
        // which leaves the tag free for other code.
        this.assignToTv.setTag(null);
        this.buildingTv.setTag(null);
        this.employeeBusinessTv.setTag(null);
        this.employeeDepartmentTv.setTag(null);
        this.employeeNameTv.setTag(null);
        this.employeeSectorTv.setTag(null);
        this.endUserCommentTv.setTag(null);
        this.floorTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ticketNoTv.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // full-refresh bit; executeBindings tests 0x5, and 0x4 & 0x5 = 0x4, so all sixteen
                // texts refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts as outstanding work, including the all-ones starting value;
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a wrongly typed object for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.complainDetail == variableId) {
            setComplainDetail((ComplainItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FMSComplainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and executeBindings uses whichever reference is
     * current when it runs. Null is accepted and empties every bound text on the next pass.
     */
    public void setComplainDetail(@Nullable ComplainItem ComplainDetail) {
        this.mComplainDetail = ComplainDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complainDetail);
        super.requestRebind();
    }
    /**
     * Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable FMSComplainDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is ever registered, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the bits inside the lock means a setter called during this pass
        // raises a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null complainDetail leaves each bound TextView showing
        // no text.
        java.lang.String complainDetailAssignedToUserComments = null;
        java.lang.String complainDetailNatureOfcomplaint = null;
        java.lang.String complainDetailLocation = null;
        java.lang.String complainDetailWorkstation = null;
        java.lang.String complainDetailAssignTo = null;
        java.lang.String complainDetailEndUserComments = null;
        java.lang.String complainDetailBuilding = null;
        java.lang.String complainDetailTicketNo = null;
        java.lang.String complainDetailStatus = null;
        java.lang.String complainDetailComment = null;
        java.lang.String complainDetailFMSTeamComments = null;
        java.lang.String complainDetailFloor = null;
        java.lang.String complainDetailMobileNo = null;
        java.lang.String complainDetailName = null;
        java.lang.String complainDetailCreatedOn = null;
        java.lang.String complainDetailTitle = null;
        // Read once into a local, so the whole pass uses a single item even if setComplainDetail
        // runs meanwhile.
        ComplainItem complainDetail = mComplainDetail;

        // 0x5 joins bit 0x1 (complainDetail set) and bit 0x4 (invalidateAll). For example, after
        // only setComplainDetail the flags are 0x1, and 0x1 & 0x5 = 0x1 triggers the read; bit 0x2
        // alone gives 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // Getters run only for a non-null item; otherwise all sixteen locals stay null.
                if (complainDetail != null) {
                    // read complainDetail.assignedToUserComments
                    complainDetailAssignedToUserComments = complainDetail.getAssignedToUserComments();
                    // read complainDetail.natureOfcomplaint
                    complainDetailNatureOfcomplaint = complainDetail.getNatureOfcomplaint();
                    // read complainDetail.location
                    complainDetailLocation = complainDetail.getLocation();
                    // read complainDetail.workstation
                    complainDetailWorkstation = complainDetail.getWorkstation();
                    // read complainDetail.assignTo
                    complainDetailAssignTo = complainDetail.getAssignTo();
                    // read complainDetail.endUserComments
                    complainDetailEndUserComments = complainDetail.getEndUserComments();
                    // read complainDetail.building
                    complainDetailBuilding = complainDetail.getBuilding();
                    // read complainDetail.ticketNo
                    complainDetailTicketNo = complainDetail.getTicketNo();
                    // read complainDetail.status
                    complainDetailStatus = complainDetail.getStatus();
                    // read complainDetail.comment
                    complainDetailComment = complainDetail.getComment();
                    // read complainDetail.fMSTeamComments
                    complainDetailFMSTeamComments = complainDetail.getFMSTeamComments();
                    // read complainDetail.floor
                    complainDetailFloor = complainDetail.getFloor();
                    // read complainDetail.mobileNo
                    complainDetailMobileNo = complainDetail.getMobileNo();
                    // read complainDetail.name
                    complainDetailName = complainDetail.getName();
                    // read complainDetail.createdOn
                    complainDetailCreatedOn = complainDetail.getCreatedOn();
                    // read complainDetail.title
                    complainDetailTitle = complainDetail.getTitle();
                }
        }
        // Same mask as the read step, so values are read and written in the same passes. The
        // mapping is set here, not by view names: employeeNameTv shows natureOfcomplaint,
        // employeeSectorTv shows name, employeeBusinessTv shows mobileNo and employeeDepartmentTv
        // shows location.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they match, so a repeat pass with an unchanged item leaves the views
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignToTv, complainDetailAssignTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingTv, complainDetailBuilding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeBusinessTv, complainDetailMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDepartmentTv, complainDetailLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameTv, complainDetailNatureOfcomplaint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSectorTv, complainDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endUserCommentTv, complainDetailEndUserComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorTv, complainDetailFloor);
            // mboundView12 to mboundView15 show, in order, status, comment, FMS team comments and
            // assigned-to user comments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, complainDetailStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, complainDetailComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, complainDetailFMSTeamComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, complainDetailAssignedToUserComments);
            // mboundView4 shows the createdOn value and mboundView7 the workstation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, complainDetailCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, complainDetailWorkstation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoTv, complainDetailTicketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, complainDetailTitle);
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
