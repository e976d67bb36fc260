/*
 * Binds the text fields of a ComplainItem into the complaint detail screen. The constructor sorts
 * the 42 slots found by mapBindings: it hands most of them to the parent binding's constructor and
 * keeps six unnamed TextViews locally. setComplainDetail marks bit 0x1 and requests a rebind, and
 * executeBindings then copies the results of seventeen getters into seventeen TextViews. The
 * FMSComplainDetailViewModel variable is stored, but none of the bindings here read it. No
 * observable fields are declared, so view text changes only through setComplainDetail or
 * invalidateAll.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityWellenorComplainDetailBindingImpl extends ActivityWellenorComplainDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover only slots 18 to 41, the views with no binding expression. Slots 1 to 17 hold
        // the views that executeBindings writes, located by their binding tags, and slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 18);
        sViewsWithIds.put(R.id.top_title_tv, 19);
        sViewsWithIds.put(R.id.assigned_to_level_tv, 20);
        sViewsWithIds.put(R.id.e_u_comment_level_tv, 21);
        sViewsWithIds.put(R.id.endUserRating_level_tv, 22);
        sViewsWithIds.put(R.id.endUserRatingBar, 23);
        sViewsWithIds.put(R.id.edit_lay, 24);
        sViewsWithIds.put(R.id.assign_to_level_tv, 25);
        sViewsWithIds.put(R.id.assign_to_et, 26);
        sViewsWithIds.put(R.id.fms_team_comment_et, 27);
        sViewsWithIds.put(R.id.status_sp, 28);
        sViewsWithIds.put(R.id.submit_tv, 29);
        sViewsWithIds.put(R.id.assignee_edit_lay, 30);
        sViewsWithIds.put(R.id.asignee_status_sp, 31);
        sViewsWithIds.put(R.id.assignee_comment_et, 32);
        sViewsWithIds.put(R.id.asignee_submit_tv, 33);
        sViewsWithIds.put(R.id.feedback_lay, 34);
        sViewsWithIds.put(R.id.accept_sp, 35);
        sViewsWithIds.put(R.id.feedback_level_tv, 36);
        sViewsWithIds.put(R.id.feedback_et, 37);
        sViewsWithIds.put(R.id.end_user_comment_level_tv, 38);
        sViewsWithIds.put(R.id.end_user_comment_et, 39);
        sViewsWithIds.put(R.id.ratingBar, 40);
        sViewsWithIds.put(R.id.submit_feedback_tv, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityWellenorComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots, indexes 0 to 41, which matches the highest id slot, 41, above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityWellenorComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Each index
        // must therefore suit the type of the matching parameter, or the cast throws
        // ClassCastException during construction. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.RatingBar) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags now that each view is held directly. These are the same
        // seventeen views that executeBindings writes.
        this.assignToTv.setTag(null);
        this.buildingTv.setTag(null);
        this.categoryTv.setTag(null);
        this.employeeBusinessTv.setTag(null);
        this.employeeDepartmentTv.setTag(null);
        this.employeeSectorTv.setTag(null);
        this.endUserCommentTv.setTag(null);
        this.floorTv.setTag(null);
        // The six views with no id reach this class only through these fields, each set from its
        // slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subCategoryTv.setTag(null);
        this.ticketNoTv.setTag(null);
        this.titleTv.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Runs the first bind. With no ComplainItem yet, every bound text view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. executeBindings tests 0x5, and 0x4 & 0x5 = 0x4, so every
                // field of the current item is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains. executeBindings resets the mask to zero before it writes
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.complainDetail == variableId) {
            setComplainDetail((com.dalbenor.model.ComplainItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.wellenor.viewmodel.FMSComplainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false, so the caller knows no variable was set.
            return variableSet;
    }

    @Override
    public void setComplainDetail(@Nullable com.dalbenor.model.ComplainItem ComplainDetail) {
        this.mComplainDetail = ComplainDetail;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask that executeBindings tests, so the next rebind
            // refreshes all seventeen texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.complainDetail);
        // requestRebind schedules executeBindings; it does not run the bindings inside this call.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.wellenor.viewmodel.FMSComplainDetailViewModel ViewModel) {
        // Only stores the view model. No bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change for this method to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the mask under the lock means a setter that runs during the
        // view writes sets a fresh bit. That bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assignToTvTextTo = null;
        java.lang.String categoryTvCategory = null;
        java.lang.String endUserCommentTvEndUserComments = null;
        java.lang.String buildingTvBuilding = null;
        java.lang.String mboundView16AssignedToUserComments = null;
        java.lang.String mboundView4CreatedOn = null;
        java.lang.String mboundView13Status = null;
        java.lang.String mboundView7Workstation = null;
        java.lang.String titleTvTitle = null;
        java.lang.String mboundView15FMSTeamComments = null;
        java.lang.String floorTvFloor = null;
        java.lang.String employeeBusinessTvMobileNo = null;
        java.lang.String employeeSectorTvName = null;
        java.lang.String employeeDepartmentTvLocation = null;
        java.lang.String mboundView14LastComment = null;
        java.lang.String subCategoryTvSubCategory = null;
        java.lang.String ticketNoTvTicketNo = null;
        // Read once into a local, so every view in this pass comes from the same item even if the
        // field is replaced meanwhile.
        com.dalbenor.model.ComplainItem complainDetail = mComplainDetail;

        // Example: after setComplainDetail the mask is 0x1, and 0x1 & 0x5 = 0x1, so all getters
        // run. A mask of 0x2 alone gives 0 and leaves the texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all seventeen strings stay null, so the text views below are
                // cleared.
                if (complainDetail != null) {
                    // read complainDetail.assignedToUserComments
                    mboundView16AssignedToUserComments = complainDetail.getAssignedToUserComments();
                    // read complainDetail.workstation
                    mboundView7Workstation = complainDetail.getWorkstation();
                    // read complainDetail.category
                    categoryTvCategory = complainDetail.getCategory();
                    // read complainDetail.endUserComments
                    endUserCommentTvEndUserComments = complainDetail.getEndUserComments();
                    // read complainDetail.building
                    buildingTvBuilding = complainDetail.getBuilding();
                    // read complainDetail.createdOn
                    mboundView4CreatedOn = complainDetail.getCreatedOn();
                    // read complainDetail.ticketNo
                    ticketNoTvTicketNo = complainDetail.getTicketNo();
                    // read complainDetail.status
                    mboundView13Status = complainDetail.getStatus();
                    // read complainDetail.title
                    titleTvTitle = complainDetail.getTitle();
                    // read complainDetail.FMSTeamComments
                    mboundView15FMSTeamComments = complainDetail.getFMSTeamComments();
                    // read complainDetail.floor
                    floorTvFloor = complainDetail.getFloor();
                    // read complainDetail.mobileNo
                    employeeBusinessTvMobileNo = complainDetail.getMobileNo();
                    // read complainDetail.name
                    employeeSectorTvName = complainDetail.getName();
                    // read complainDetail.location
                    employeeDepartmentTvLocation = complainDetail.getLocation();
                    // read complainDetail.assignTo
                    assignToTvTextTo = complainDetail.getAssignTo();
                    // read complainDetail.subCategory
                    subCategoryTvSubCategory = complainDetail.getSubCategory();
                    // read complainDetail.comment
                    mboundView14LastComment = complainDetail.getComment();
                }
        }
        // This is the same test as above, so views are written only in a pass that re-read the
        // strings. TextViewBindingAdapter.setText skips the write when the new text matches what
        // the view already shows.
        if ((dirtyFlags & 0x5L) != 0) {

            // Several views take a field whose name differs from the view's own.
            // employeeBusinessTv shows the mobile number, employeeDepartmentTv the location,
            // employeeSectorTv the name and mboundView14 the comment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignToTv, assignToTvTextTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingTv, buildingTvBuilding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTv, categoryTvCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeBusinessTv, employeeBusinessTvMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDepartmentTv, employeeDepartmentTvLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSectorTv, employeeSectorTvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endUserCommentTv, endUserCommentTvEndUserComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorTv, floorTvFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13Status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14LastComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15FMSTeamComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mboundView16AssignedToUserComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4CreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7Workstation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subCategoryTv, subCategoryTvSubCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoTv, ticketNoTvTicketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleTvTitle);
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
