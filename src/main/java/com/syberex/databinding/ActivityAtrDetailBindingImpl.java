/*
 * Concrete binding for activity_atr_detail: it locates 24 views, keeps a bitmask of which inputs
 * changed, and on each binding pass copies the Atr's string fields into text views. setAtr and
 * invalidateAll set bits and request a rebind. The framework later calls executeBindings, which
 * snapshots and clears the mask under the object's lock. It then reads the Atr once and writes
 * every bound text view when the Atr bit or the full-refresh bit is set. The view model is stored
 * but never read here.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityAtrDetailBindingImpl extends ActivityAtrDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11–23 of the bindings array. Slots 0–10 hold the root and the
        // views that carry expressions, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 11);
        sViewsWithIds.put(R.id.top_title_tv, 12);
        sViewsWithIds.put(R.id.assigned_to_level_tv, 13);
        sViewsWithIds.put(R.id.start_date_level_tv, 14);
        sViewsWithIds.put(R.id.target_date_level_tv, 15);
        sViewsWithIds.put(R.id.percent_completed_level_tv, 16);
        sViewsWithIds.put(R.id.action_lay, 17);
        sViewsWithIds.put(R.id.action_status_sp, 18);
        sViewsWithIds.put(R.id.feedback_level_tv, 19);
        sViewsWithIds.put(R.id.complete_percent_et, 20);
        sViewsWithIds.put(R.id.end_user_comment_level_tv, 21);
        sViewsWithIds.put(R.id.action_taken_et, 22);
        sViewsWithIds.put(R.id.update_tv, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These two views have no id but still receive text, the status and the initial description,
     * so they are held only here.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * Allocates 24 slots, one for each index 0–23 used below, and lets mapBindings fill them by
     * walking root.
     */
    public ActivityAtrDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAtrDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is watched. Each cast takes the slot
        // assigned to that view; for example, actionLay is slot 17 as put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.actionTitleTv.setTag(null);
        this.assignToTv.setTag(null);
        this.createdByTv.setTag(null);
        this.endUserCommentTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.percentCompletedTv.setTag(null);
        this.priorityTv.setTag(null);
        this.targetDateTv.setTag(null);
        this.titleTv.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to write every text, even before any Atr is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the full-refresh bit. executeBindings tests the mask
                // 0x5, so this bit alone rewrites all text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains set, including the all-ones starting value
        // before the constructor calls invalidateAll.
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
        if (BR.atr == variableId) {
            setAtr((com.soldafen.model.Atr) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldafen.viewmodel.ATRDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1), notifies observers of BR.atr and schedules a rebind. Repeated calls
     * before a pass only OR in the same bit, so a single pass handles them.
     */
    public void setAtr(@Nullable com.soldafen.model.Atr Atr) {
        this.mAtr = Atr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.atr);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.soldafen.viewmodel.ATRDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setAtr that arrives during this
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String atrTitle = null;
        com.soldafen.model.Atr atr = mAtr;
        java.lang.String atrTargetDate = null;
        java.lang.String atrPriority = null;
        java.lang.String atrStatus = null;
        java.lang.String atrInitialDescription = null;
        java.lang.String atrPercentageComplete = null;
        java.lang.String atrAuthor = null;
        java.lang.String atrStartDate = null;
        java.lang.String atrAssignedTo = null;

        // Mask 0x5 combines flag 0 (atr) and flag 2 (invalidateAll). For example, after setAtr
        // alone the mask is 0x1, and 0x1 & 0x5 = 0x1, so the Atr is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Atr every string stays null, and each view below is given null.
                if (atr != null) {
                    // read atr.title
                    atrTitle = atr.getTitle();
                    // read atr.priority
                    atrPriority = atr.getPriority();
                    // read atr.targetDate
                    atrTargetDate = atr.getTargetDate();
                    // read atr.assignedTo
                    atrAssignedTo = atr.getAssignedTo();
                    // read atr.status
                    atrStatus = atr.getStatus();
                    // read atr.percentageComplete
                    atrPercentageComplete = atr.getPercentageComplete();
                    // read atr.author
                    atrAuthor = atr.getAuthor();
                    // read atr.startDate
                    atrStartDate = atr.getStartDate();
                    // read atr.initialDescription
                    atrInitialDescription = atr.getInitialDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches. The title goes to both actionTitleTv and titleTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTitleTv, atrTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignToTv, atrAssignedTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdByTv, atrAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endUserCommentTv, atrStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, atrStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, atrInitialDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentCompletedTv, atrPercentageComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priorityTv, atrPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetDateTv, atrTargetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, atrTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
