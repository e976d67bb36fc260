/*
 * Concrete binding for the home layout: it collects the layout's views into a 21-slot array,
 * passes them to the parent in parameter order, and keeps a dirty-flag word for pending work. Both
 * variables are only stored by their setters. executeBindings reads neither, so a rebind just
 * clears the flags. The field initialiser sets all bits after the superclass call, and the
 * constructor body then narrows the word to the invalidate-all bit and schedules a rebind.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class FmsHomeFragmentBindingImpl extends FmsHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the bindings array; slot 0 belongs to the root ScrollView,
        // so these twenty ids take slots 1 to 20, hence the count of 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 1);
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.total_tv, 3);
        sViewsWithIds.put(R.id.date_lay, 4);
        sViewsWithIds.put(R.id.start_date_lay, 5);
        sViewsWithIds.put(R.id.start_date_tv, 6);
        sViewsWithIds.put(R.id.end_date_lay, 7);
        sViewsWithIds.put(R.id.end_date_tv, 8);
        sViewsWithIds.put(R.id.open_lay, 9);
        sViewsWithIds.put(R.id.open_tv, 10);
        sViewsWithIds.put(R.id.pending_lay, 11);
        sViewsWithIds.put(R.id.pending_tv, 12);
        sViewsWithIds.put(R.id.wip_lay, 13);
        sViewsWithIds.put(R.id.wip_tv, 14);
        sViewsWithIds.put(R.id.task_completed_lay, 15);
        sViewsWithIds.put(R.id.task_completed_tv, 16);
        sViewsWithIds.put(R.id.completed_lay, 17);
        sViewsWithIds.put(R.id.completed_tv, 18);
        sViewsWithIds.put(R.id.closed_lay, 19);
        sViewsWithIds.put(R.id.closed_tv, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FmsHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root's views once and fills the array by the numbers above;
        // for example the view with R.id.wip_tv ends up in bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FmsHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: clearFilterIv is slot 1,
        // closedLay slot 19, wipTv slot 14; the 0 states that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root ScrollView carried from the layout; setRootTag then stores this
        // binding on root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so it overwrites the all-ones initial value with 0x4 before the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below; the variable bits 0x1 and 0x2 are left
                // clear, and any non-zero word reads as pending.
                mDirtyFlags = 0x4L;
        }
        // Defers the work to executeBindings, so the flag stays set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers of mDirtyFlags, so the check sees a whole value,
            // either before or after a reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks BR.constant first and then BR.fmsHome; a matching id casts the Object, which
        // throws ClassCastException for the wrong type, and an unknown id returns false with
        // nothing changed.
        if (BR.constant == variableId) {
            setConstant((com.utility.Constants) variable);
        }
        else if (BR.fmsHome == variableId) {
            setFmsHome((com.dalbenor.fragment.FMSHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConstant(@Nullable com.utility.Constants Constant) {
        // Stores the value only; no dirty bit and no rebind follow, so no view changes here.
        this.mConstant = Constant;
    }
    public void setFmsHome(@Nullable com.dalbenor.fragment.FMSHomeFragment FmsHome) {
        // Same as setConstant: the fragment is kept for getFmsHome but triggers no binding work.
        this.mFmsHome = FmsHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered, so there are no observables to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, zeroing the word is the whole pass; hasPendingBindings
            // then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constant
        flag 1 (0x2L): fmsHome
        flag 2 (0x4L): null
    flag mapping end*/
}
