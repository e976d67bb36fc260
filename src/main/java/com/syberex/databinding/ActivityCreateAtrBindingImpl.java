/*
 * Concrete binding for the create form that finds the layout's views but writes no data to them.
 * The constructor maps the tree into 14 slots from the id table, hands the cast views to the
 * superclass, tags the root and calls invalidateAll. setVariable accepts only BR.createAtr, whose
 * setter stores the model without marking anything dirty. executeBindings only clears the mask, so
 * the model never reaches a view through this class.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldafen.viewmodel.CreateATRViewModel;
import com.syberex.BR;
import com.syberex.R;

public class ActivityCreateAtrBindingImpl extends ActivityCreateAtrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets slots 1 to 13; slot 0 is the root LinearLayout, which is not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.action_title_et, 2);
        sViewsWithIds.put(R.id.priority_sp, 3);
        sViewsWithIds.put(R.id.assign_to_et, 4);
        sViewsWithIds.put(R.id.start_date_lay, 5);
        sViewsWithIds.put(R.id.start_date_tv, 6);
        sViewsWithIds.put(R.id.start_date_iv, 7);
        sViewsWithIds.put(R.id.target_date_lay, 8);
        sViewsWithIds.put(R.id.target_date_tv, 9);
        sViewsWithIds.put(R.id.target_date_iv, 10);
        sViewsWithIds.put(R.id.manager_atv, 11);
        sViewsWithIds.put(R.id.initial_description_et, 12);
        sViewsWithIds.put(R.id.submit_tv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateAtrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 13 ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAtrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange returning false. Slots are
        // cast in the superclass's parameter order; for example, slot 2 (action_title_et) comes
        // first as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Last, so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the refresh bit. Because executeBindings tests no bit, its only
                // visible effect is that hasPendingBindings returns true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast; any other id returns
        // false.
        if (BR.createAtr == variableId) {
            setCreateAtr((CreateATRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateAtr(@Nullable CreateATRViewModel CreateAtr) {
        // Only stores the model: it sets no dirty bit and requests no rebind.
        this.mCreateAtr = CreateAtr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask, which ends any pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createAtr
        flag 1 (0x2L): null
    flag mapping end*/
}
