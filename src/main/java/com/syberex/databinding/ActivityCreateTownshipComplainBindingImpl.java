/*
 * Binds the township create-complaint layout to the nine widget fields of its parent. The public
 * constructor has the data binding library fill a 10-slot array from the view tree, then passes
 * each cast slot to the parent and tags the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this object. The setter only stores the view
 * model, and executeBindings clears the flags without writing any view.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityCreateTownshipComplainBindingImpl extends ActivityCreateTownshipComplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so ids run from 1 to 9. For example, quarter_no_et at
        // slot 2 becomes the quarterNoEt argument.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.quarter_no_et, 2);
        sViewsWithIds.put(R.id.noc_et, 3);
        sViewsWithIds.put(R.id.location_sp, 4);
        sViewsWithIds.put(R.id.department_sp, 5);
        sViewsWithIds.put(R.id.contact_no_et, 6);
        sViewsWithIds.put(R.id.add_image_tv, 7);
        sViewsWithIds.put(R.id.doc_iv, 8);
        sViewsWithIds.put(R.id.submit_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateTownshipComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTownshipComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the first, addImageTv, comes from slot 7
        // and the second, backIv, from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings read and reset the same long
        // field.
        synchronized(this) {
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
        if (BR.createComplainViewModel == variableId) {
            // A wrong type throws ClassCastException, and null is stored as is. Other ids return
            // false.
            setCreateComplainViewModel((com.norlero.viewmodel.CreateTownshipComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateComplainViewModel(@Nullable com.norlero.viewmodel.CreateTownshipComplainViewModel CreateComplainViewModel) {
        // No dirty bit or rebind follows, so setting the model changes no view.
        this.mCreateComplainViewModel = CreateComplainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field reports here and every change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
