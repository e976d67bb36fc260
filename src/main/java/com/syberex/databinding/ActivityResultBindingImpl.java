/*
 * Concrete binding for activity_result that locates its seven views and stores its two variables
 * without pushing values into any view. The constructor maps the hierarchy into a seven-slot
 * array, passes six slots to the parent as typed fields and calls invalidateAll. executeBindings
 * then only clears the dirty bits. setVariable routes the viewModel and constant ids to setters
 * that store the reference.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class ActivityResultBindingImpl extends ActivityResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the constructor's casts. For example, title_tv goes to slot
        // 2, and bindings[2] is passed as titleTv.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.question_lay, 3);
        sViewsWithIds.put(R.id.result_info_tv, 4);
        sViewsWithIds.put(R.id.score_tv, 5);
        sViewsWithIds.put(R.id.try_again_tv, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    private ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: questionLay is
        // bindings[3] and titleTv is bindings[2].
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root (0) plus the six ids mapped above (1 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit in this layout's flag scheme.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for either known id and false for any other, with no change made.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldedor.viewmodel.TestSampleViewModel) variable);
        } else if (BR.constant == variableId) {
            setConstant((com.utility.Constants) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.viewmodel.TestSampleViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }


    public void setConstant(@Nullable com.utility.Constants Constant) {
        this.mConstant = Constant;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads either variable, so clearing the flags is the whole pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): constant
        flag 2 (0x4L): null
    flag mapping end*/
}
