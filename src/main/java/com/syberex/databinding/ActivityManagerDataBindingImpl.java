/*
 * Binds a layout with a back ImageView and a RecyclerView inside a root LinearLayout, and puts the
 * view model's ManageDataAdapter onto the list. The constructor maps the inflated views into a
 * three-slot array and then marks everything dirty. setViewModel sets bit 0x1 and asks for a
 * rebind. executeBindings later reads and clears the bits under the instance lock before it
 * touches any view, so the long mDirtyFlags is the state shared between setter threads and the
 * binding pass.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class ActivityManagerDataBindingImpl extends ActivityManagerDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The back icon goes to slot 2, which is the slot the constructor casts as the ImageView.
        // The root and the list take slots 0 and 1, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.back_iv, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    private ActivityManagerDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the views bound here leaves them with no leftover tag once the
        // binding is built.
        this.mboundView0.setTag(null);
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the adapter, which is null if no view model has
        // been assigned yet.
        invalidateAll();
    }

    public ActivityManagerDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the catch-all bit and falls inside the 0x3
            // mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldedor.viewmodel.ManagerDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.viewmodel.ManagerDataViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass re-dirties the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.jaldedor.viewmodel.ManagerDataViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.getManageDataAdapter()
        com.jaldedor.adapter.ManageDataAdapter ViewModelGetManageDataAdapter = null;

        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // adapter is fetched. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                ViewModelGetManageDataAdapter = ViewModel.getManageDataAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the local null, so the list's adapter is set to null.
            this.myComplainRv.setAdapter(ViewModelGetManageDataAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
