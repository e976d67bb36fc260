/*
 * Binds the test-sample layout: thirteen child views are looked up by id, and the root
 * LinearLayout is found along with them, then all are handed to the parent binding. A dirty-bit
 * word records pending rebinds, and access to it is locked on the object. Two variables, a
 * constants object and a view model, can be set by id through setVariable. executeBindings only
 * clears the bits and writes nothing to any view, so the views keep whatever the layout gave them.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityTestSampleBindingImpl extends ActivityTestSampleBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbers run 1 to 13 and the array has 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.question_lay, 4);
        sViewsWithIds.put(R.id.question_number_tv, 5);
        sViewsWithIds.put(R.id.question_tv, 6);
        sViewsWithIds.put(R.id.questionRb, 7);
        sViewsWithIds.put(R.id.option_a_rb, 8);
        sViewsWithIds.put(R.id.option_b_rb, 9);
        sViewsWithIds.put(R.id.option_c_rb, 10);
        sViewsWithIds.put(R.id.option_d_rb, 11);
        sViewsWithIds.put(R.id.previous_tv, 12);
        sViewsWithIds.put(R.id.next_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the views indexed by the slot numbers
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTestSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The slots go in the parent constructor's
        // parameter order, not slot order, e.g. bindings[13] (next_tv) is third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout, and its tag is cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the invalidate-all bit 0x4, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for these two variable ids. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.constant == variableId) {
            setConstant((com.utility.Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldedor.viewmodel.TestSampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setConstant(@Nullable com.utility.Constants Constant) {
        this.mConstant = Constant;
    }
    public void setViewModel(@Nullable com.jaldedor.viewmodel.TestSampleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The local field count is 0, so there are no watched fields and every notice returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole bind step, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constant
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
