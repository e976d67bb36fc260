/*
 * Fills eighteen text rows of the kaizen detail screen from one Kaizen object. The constructor
 * maps twenty slots, clears the lookup tags and calls invalidateAll. setTaskDetail sets bit 0x1
 * and requests a rebind. executeBindings, run by that rebind, takes the bits under the lock, reads
 * seventeen string getters of the Kaizen and writes them to the rows in slot order. The getters
 * are read only when a bit in 0x3 is set, and each pass rewrites every row at once.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Binds the kaizen-detail screen to a nullable Kaizen (taskDetail). The title shows twice, in the
 * header (slot 1) and as the first row (slot 2). viewModel is held for the activity but no
 * expression reads it, so setting it schedules no rebind. Dirty bits: 0x1 taskDetail, 0x2 rebind
 * everything.
 */
public class ActivityKaizenDetailBindingImpl extends ActivityKaizenDetailBinding  {

    /**
     * No included layouts, so every slot belongs to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the back arrow has an id and no expression; it takes the last slot, 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header title. Slots 1 to 18 are private, so code outside this class can change their text
     * only through setTaskDetail.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the same string as mboundView1.
     */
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

    public ActivityKaizenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, the 18 bound text views (1 to 18) and backIv (19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Only backIv goes to the superclass; the other nineteen slots are kept in this class.
     */
    private ActivityKaizenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by its tag has that tag cleared, so no lookup marker stays on the views.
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
        setRootTag(root);
        // Sets 0x2 so the first pass writes every row even before setTaskDetail; with no detail
        // yet, each row gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which 0x2 covers under the 0x3 mask.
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
        // taskDetail is checked first; each id matches at most one branch, and unknown ids return
        // false.
        if (BR.taskDetail == variableId) {
            setTaskDetail((com.syberex.ui.kaizen.model.modelrest.Kaizen) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.syberex.ui.kaizen.KaizenDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with the same object or with null, sets 0x1 and requests a rebind; the rows
     * change only when executeBindings runs.
     */
    public void setTaskDetail(@Nullable com.syberex.ui.kaizen.model.modelrest.Kaizen TaskDetail) {
        this.mTaskDetail = TaskDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskDetail);
        super.requestRebind();
    }
    /**
     * Only the field is written: no dirty bit and no notifyPropertyChanged, so observers of
     * BR.viewModel are not told.
     */
    public void setViewModel(@Nullable com.syberex.ui.kaizen.KaizenDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never sees a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step; a setTaskDetail call arriving after
        // this leaves 0x1 set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass reads one object even if the field is replaced
        // meanwhile.
        com.syberex.ui.kaizen.model.modelrest.Kaizen taskDetail = mTaskDetail;
        java.lang.String taskDetailKAIZENTitle = null;
        java.lang.String taskDetailKaizenId = null;
        java.lang.String taskDetailUserName = null;
        java.lang.String taskDetailSector = null;
        java.lang.String taskDetailBusinessDesc = null;
        java.lang.String taskDetailDepartment = null;
        java.lang.String taskDetailLocation = null;
        java.lang.String taskDetailFinancialYear = null;
        java.lang.String taskDetailImpactAreaNew = null;
        java.lang.String taskDetailBenefits = null;
        java.lang.String taskDetailProcessOwner = null;
        java.lang.String taskDetailTeamMembers = null;
        java.lang.String taskDetailDateOfUploading = null;
        java.lang.String taskDetailDateOfIdentification = null;
        java.lang.String taskDetailDateOfCompletion = null;
        java.lang.String taskDetailBeforeDescription = null;
        java.lang.String taskDetailAfterDescription = null;

        // With a null taskDetail every text stays null, so the rows show empty.
        if ((dirtyFlags & 0x3L) != 0) {



                // One null check guards all seventeen getters; a getter that returns null gives
                // its row null text, the same as a missing Kaizen.
                if (taskDetail != null) {
                    // read taskDetail.kAIZENTitle
                    taskDetailKAIZENTitle = taskDetail.getKAIZENTitle();
                    // read taskDetail.kaizenId
                    taskDetailKaizenId = taskDetail.getKaizenId();
                    // read taskDetail.userName
                    taskDetailUserName = taskDetail.getUserName();
                    // read taskDetail.sector
                    taskDetailSector = taskDetail.getSector();
                    // read taskDetail.businessDesc
                    taskDetailBusinessDesc = taskDetail.getBusinessDesc();
                    // read taskDetail.department
                    taskDetailDepartment = taskDetail.getDepartment();
                    // read taskDetail.location
                    taskDetailLocation = taskDetail.getLocation();
                    // read taskDetail.financialYear
                    taskDetailFinancialYear = taskDetail.getFinancialYear();
                    // read taskDetail.impactAreaNew
                    taskDetailImpactAreaNew = taskDetail.getImpactAreaNew();
                    // read taskDetail.benefits
                    taskDetailBenefits = taskDetail.getBenefits();
                    // read taskDetail.processOwner
                    taskDetailProcessOwner = taskDetail.getProcessOwner();
                    // read taskDetail.teamMembers
                    taskDetailTeamMembers = taskDetail.getTeamMembers();
                    // read taskDetail.dateOfUploading
                    taskDetailDateOfUploading = taskDetail.getDateOfUploading();
                    // read taskDetail.dateOfIdentification
                    taskDetailDateOfIdentification = taskDetail.getDateOfIdentification();
                    // read taskDetail.dateOfCompletion
                    taskDetailDateOfCompletion = taskDetail.getDateOfCompletion();
                    // read taskDetail.beforeDescription
                    taskDetailBeforeDescription = taskDetail.getBeforeDescription();
                    // read taskDetail.afterDescription
                    taskDetailAfterDescription = taskDetail.getAfterDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The library's TextViewBindingAdapter.setText leaves a view alone when the new text
            // has the same content as what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskDetailKAIZENTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskDetailKAIZENTitle);
            // From here each slot takes the next getter in the order read above: for example slot
            // 3 gets kaizenId, slot 8 location, slot 18 afterDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskDetailKaizenId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskDetailUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskDetailSector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, taskDetailBusinessDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, taskDetailDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, taskDetailLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, taskDetailFinancialYear);
            // Slot 10 takes impactAreaNew, read from the getter of that name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, taskDetailImpactAreaNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, taskDetailBenefits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, taskDetailProcessOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, taskDetailTeamMembers);
            // The three dates are shown as the strings their getters return; no formatting happens
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, taskDetailDateOfUploading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, taskDetailDateOfIdentification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, taskDetailDateOfCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, taskDetailBeforeDescription);
            // This is the last text row; slot 19, backIv, has no expression and is never written
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, taskDetailAfterDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
