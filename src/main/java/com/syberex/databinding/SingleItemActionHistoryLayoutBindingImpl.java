/*
 * Fills the six TextViews of single_item_action_history_layout from an action-history Item.
 * setActionhistory, directly or through setVariable, stores the Item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * this object's lock. When either bit is set, it walks from the Item to its Fields and to
 * LastModifiedBy and then UserX, builds one labelled string per view and writes them all. The
 * modified value goes through CommonMethods.getFormattedTimeZone before it is shown.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syberex.BR;
import com.syberex.ui.idea.actionhistory.model.Fields;
import com.syberex.ui.idea.actionhistory.model.Item;
import com.syberex.ui.idea.actionhistory.model.LastModifiedBy;
import com.syberex.ui.idea.actionhistory.model.UserX;
import com.utility.CommonMethods;

public class SingleItemActionHistoryLayoutBindingImpl extends SingleItemActionHistoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills the seven slots without id lookups; the constructor
        // then clears each of those views' tags.
        sViewsWithIds = null;    }

    public SingleItemActionHistoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SingleItemActionHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 for the root LinearLayout, 1 assignToTv, 2 ideaStatusTv, 3
        // actionStatusTv, 4 actionDateTv, 5 activityStatusTv and 6 remarkTv, passed in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.actionDateTv.setTag(null);
        this.actionStatusTv.setTag(null);
        this.activityStatusTv.setTag(null);
        this.assignToTv.setTag(null);
        this.ideaStatusTv.setTag(null);
        this.remarkTv.setTag(null);
        this.singleItemLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so plain assignment still forces every text to be
                // rewritten.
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
        // Only the actionhistory id is handled, and other ids return false; a non-Item value fails
        // the cast with ClassCastException.
        if (BR.actionhistory == variableId) {
            setActionhistory((com.syberex.ui.idea.actionhistory.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionhistory(@Nullable com.syberex.ui.idea.actionhistory.model.Item Actionhistory) {
        this.mActionhistory = Actionhistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionhistory);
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
            // Copying and clearing under the lock means that a setActionhistory arriving mid-pass
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item actionhistory = mActionhistory;
        String actionDateText = null;
        String actionStatusText = null;
        String activityStatusText = null;
        String assignedToText = null;
        String ideaStatusText = null;
        String remarkText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            Fields fields = null;
            LastModifiedBy lastModifiedBy = null;
            // Each link of the chain is read only when the one before it exists, so a null Item,
            // Fields, LastModifiedBy or UserX never throws here; the values below it just stay
            // null.
            if (actionhistory != null) {
                fields = actionhistory.getFields();
                lastModifiedBy = actionhistory.getLastModifiedBy();
            }

            String status = null;
            String activityStatus = null;
            String remarks = null;
            String actionStatus = null;
            String modified = null;
            if (fields != null) {
                status = fields.getStatus();
                activityStatus = fields.getActivityStatus();
                remarks = fields.getRemarks();
                actionStatus = fields.getActionStatus();
                modified = fields.getModified();
            }

            UserX user = null;
            if (lastModifiedBy != null) {
                user = lastModifiedBy.getUser();
            }

            // String concatenation turns a null into the text null: with no Fields this gives
            // "Idea Status : null", and the other labels behave the same way.
            ideaStatusText = "Idea Status : " + status;
            activityStatusText = "Activity Status : " + activityStatus;
            remarkText = "Remark : " + remarks;
            // modified is passed as read, so it is null whenever the Item or its Fields is
            // missing.
            String formattedTimeZone = CommonMethods.getFormattedTimeZone(modified);
            actionStatusText = "Action Status : " + actionStatus;

            String displayName = null;
            if (user != null) {
                displayName = user.getDisplayName();
            }
            actionDateText = "Action Taken On : " + formattedTimeZone;
            assignedToText = "Assigned To : " + displayName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a TextView untouched when the new text equals
            // what it already shows.
            TextViewBindingAdapter.setText(this.actionDateTv, actionDateText);
            TextViewBindingAdapter.setText(this.actionStatusTv, actionStatusText);
            TextViewBindingAdapter.setText(this.activityStatusTv, activityStatusText);
            TextViewBindingAdapter.setText(this.assignToTv, assignedToText);
            TextViewBindingAdapter.setText(this.ideaStatusTv, ideaStatusText);
            TextViewBindingAdapter.setText(this.remarkTv, remarkText);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): actionhistory
        flag 1 (0x2L): null
    flag mapping end*/
}
