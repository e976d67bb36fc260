/*
 * Binds vehicle_my_task_fragment to a VehicleAllComplainViewModel, whose complain adapter is
 * installed on the RecyclerView; that is the only view the model drives. setViewModel sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings
 * copies and clears the flags under the lock and applies the adapter when either bit was set.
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
import com.teldatro.viewmodel.VehicleAllComplainViewModel;

public class VehicleMyTaskFragmentBindingImpl extends VehicleMyTaskFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is myComplainRv, found through its binding tag. The five
        // views with ids listed here take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.refresh_iv, 3);
        sViewsWithIds.put(R.id.count_tv, 4);
        sViewsWithIds.put(R.id.sector_lay, 5);
        sViewsWithIds.put(R.id.sector_tv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set and is narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VehicleMyTaskFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the list and the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VehicleMyTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order. For example, countTv is the second argument but
        // comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag on the list after it has been resolved.
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first rebind sets the adapter even without
                // a model; with no model that adapter is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means bit 0x1 or 0x2 has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A wrong type throws a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((VehicleAllComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleAllComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Copying and clearing under one lock keeps a concurrent setViewModel from being lost: its
        // bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldatro.viewmodel.VehicleAllComplainViewModel viewModel = mViewModel;
        com.teldatro.adapter.VehicleComplaintAdapter viewModelComplainAdapter = null;

        // For example, after setViewModel the flags are 0x1 and 0x1 & 0x3 = 1; after invalidateAll
        // they are 0x2 and 0x2 & 0x3 = 2. Either way the adapter is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the adapter null.
                if (viewModel != null) {
                    // read viewModel.complainAdapter
                    viewModelComplainAdapter = viewModel.getComplainAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs whatever was read, including null, which leaves the list with no adapter.
            this.myComplainRv.setAdapter(viewModelComplainAdapter);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
