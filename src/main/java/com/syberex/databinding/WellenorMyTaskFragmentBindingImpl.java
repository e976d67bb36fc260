/*
 * Links the wellenor task list layout to an FMSAllComplainViewModel. Construction maps four slots,
 * passes three views to the base binding and queues a full refresh with bit 0x2. setViewModel adds
 * bit 0x1 and requests a rebind. On the next executeBindings pass the bits are cleared and
 * myComplainRv receives the model's adapter, or null with no model.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Task list binding. Only myComplainRv is driven by the view model's adapter.
 */
public class WellenorMyTaskFragmentBindingImpl extends WellenorMyTaskFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is myComplainRv, found by its binding tag, so id-mapped views
        // take slots 2 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WellenorMyTaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one past the highest slot (3 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WellenorMyTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; a mismatched
        // view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // 0x2 makes the first pass set the adapter even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true from invalidateAll or setViewModel until a pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Unknown variable IDs return false and change nothing.
            setViewModel((com.wellenor.viewmodel.FMSAllComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellenor.viewmodel.FMSAllComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing leaves a queued 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observable fields are watched, so changes inside the view
        // model do not rebind; setViewModel or invalidateAll must be called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setViewModel made mid-pass set a fresh bit and get its
            // own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.wellenor.viewmodel.FMSAllComplainViewModel viewModel = mViewModel;
        // viewModel.complainAdapter
        com.wellenor.adapter.FMSComplaintAdapter viewModelComplainAdapter = null;

        // Either bit triggers the read: 0x1 & 0x3 = 1 after setViewModel, 0x2 & 0x3 = 2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelComplainAdapter = viewModel.getComplainAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model the adapter passed is null, which leaves the list empty.
            this.myComplainRv.setAdapter(viewModelComplainAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
