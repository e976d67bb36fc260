/*
 * Implements ActivityEthicsTestHomeBinding by resolving its five identified views and the root
 * through a six-slot array from mapBindings, then passing them to the superclass. The two
 * variables can be set by BR id through setVariable or through their own setters, and both paths
 * only store the value. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock, and executeBindings clears it without touching any view.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityEthicsTestHomeBindingImpl extends ActivityEthicsTestHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, so the ids run from 1 to 5.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.sample_question_lay, 2);
        sViewsWithIds.put(R.id.start_test_lay, 3);
        sViewsWithIds.put(R.id.download_certificate_lay, 4);
        sViewsWithIds.put(R.id.manager_view_lay, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEthicsTestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is root slot 0 plus five id slots; it must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEthicsTestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: backIv 1, downloadCertificateLay 4,
        // managerViewLay 5, sampleQuestionLay 2, startTestLay 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Field initializers have run by now, so mDirtyFlags is all ones until invalidateAll
        // below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 stand for the two variables and bit 2 for rebinding everything, so
                // 0x4 sets only bit 2.
                mDirtyFlags = 0x4L;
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
        // Checks statusDashboard, then constant. An unknown id returns false and changes nothing,
        // while a value of the wrong class throws ClassCastException.
        if (BR.statusDashboard == variableId) {
            setStatusDashboard((com.dalbenor.model.ComplainItem) variable);
        }
        else if (BR.constant == variableId) {
            setConstant((com.utility.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusDashboard(@Nullable com.dalbenor.model.ComplainItem StatusDashboard) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no view reflects
        // it.
        this.mStatusDashboard = StatusDashboard;
    }
    @Override
    public void setConstant(@Nullable com.utility.Constants Constant) {
        // Same as setStatusDashboard: the value is only stored.
        this.mConstant = Constant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because zero observed fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this rebind does; no view is updated from either
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
