/*
 * Binds the holiday layout's list to FMSHolidayViewModel.getHolidayAdapter(). The constructor maps
 * five view slots, clears their lookup tags and marks everything dirty. setViewModel adds bit 0x1,
 * and executeBindings, run on the next rebind, consumes both bits and sets or clears the list
 * adapter. Both bits share one long, mDirtyFlags, guarded by synchronized(this).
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

public class ActivityFMSHolidayBindingImpl extends ActivityFMSHolidayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are the views without expressions; slot 0 (the root) and slot 1 (the list)
        // are found through their tags.
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.refresh_iv, 3);
        sViewsWithIds.put(R.id.location_sp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityFMSHolidayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the list, the back icon, the refresh icon and the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFMSHolidayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 2 is backIv, 4
        // locationSp, 1 myComplainRv, 3 refreshIv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once the views are found, so the views keep no lookup markers.
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // Sets the rebind bit so the first pass either attaches the adapter or, with no view model
        // yet, sets it to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone satisfies the 0x3 mask, so a pending 0x1
                // is not needed.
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
        // viewModel is the only variable known here; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollario.viewmodel.FMSHolidayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollario.viewmodel.FMSHolidayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 become 0x1, and the next pass computes 0x1 & 0x3 = 0x1, which is
            // nonzero, so the adapter is reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running alongside lands in either
        // this pass or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.sollario.viewmodel.FMSHolidayViewModel viewModel = mViewModel;
        // viewModel.holidayAdapter
        com.sollario.adapter.FMSHolidayAdapter viewModelHolidayAdapter = null;

        // Both blocks test the same mask, so the adapter read and setAdapter always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.holidayAdapter
                    viewModelHolidayAdapter = viewModel.getHolidayAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model means setAdapter(null), which removes the current adapter.
            this.myComplainRv.setAdapter(viewModelHolidayAdapter);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
