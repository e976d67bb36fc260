/*
 * Concrete binding for the courier edit screen: it finds the layout's views and stores two
 * variables, a Courier and a CourierDetailViewModel. The constructor maps the inflated tree into a
 * 22-slot array using the id table built in the static block. It passes the cast views to the
 * superclass, tags the root and then marks everything dirty. setVariable routes each variable by
 * its BR id to one of two setters, and executeBindings only clears the dirty mask, so neither
 * variable is written to a view here. mDirtyFlags is shared by these methods under the object's
 * lock.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrafen.model.Courier;
import com.cyrafen.viewmodel.CourierDetailViewModel;
import com.syberex.BR;
import com.syberex.R;

public class ActivityCourierEditBindingImpl extends ActivityCourierEditBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.top_title_tv, 2);
        sViewsWithIds.put(R.id.my_task_edit_lay, 3);
        sViewsWithIds.put(R.id.status_sp, 4);
        sViewsWithIds.put(R.id.reason_level_tv, 5);
        sViewsWithIds.put(R.id.reason_et, 6);
        sViewsWithIds.put(R.id.my_task_submit_tv, 7);
        sViewsWithIds.put(R.id.fms_edit_lay, 8);
        sViewsWithIds.put(R.id.fms_status_sp, 9);
        sViewsWithIds.put(R.id.awl_lay, 10);
        sViewsWithIds.put(R.id.awl_number_et, 11);
        sViewsWithIds.put(R.id.ticket_number_et, 12);
        sViewsWithIds.put(R.id.weight_number_et, 13);
        sViewsWithIds.put(R.id.fms_reason_level_tv, 14);
        sViewsWithIds.put(R.id.fms_reason_et, 15);
        sViewsWithIds.put(R.id.fms_submit_tv, 16);
        sViewsWithIds.put(R.id.delivery_status_edit_lay, 17);
        sViewsWithIds.put(R.id.delivery_status_sp, 18);
        sViewsWithIds.put(R.id.delivery_reason_level_tv, 19);
        sViewsWithIds.put(R.id.delivery_remark_et, 20);
        sViewsWithIds.put(R.id.delivery_status_submit_tv, 21);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourierEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 must be one more than the highest slot in sViewsWithIds: 21 id slots plus the
        // root at 0. A smaller count would leave no slot for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCourierEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false. Each slot is cast to the type of the matching
        // superclass parameter, in parameter order; for example, slot 10 (awl_lay) comes first as
        // a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Comes last, after every field is assigned, because it schedules a rebind that reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the "null" flag in the mapping below, which requests a full
                // refresh without naming either variable.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value set before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so callers can tell this layout has no such variable. A
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.courierDetail == variableId) {
            setCourierDetail((Courier) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CourierDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourierDetail(@Nullable Courier CourierDetail) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mCourierDetail = CourierDetail;
    }

    public void setViewModel(@Nullable CourierDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask; no view is updated from courierDetail or viewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courierDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
