/*
 * Builds and drives the binding for township_my_complain_fragment. The public constructor has
 * mapBindings fill a 12-slot array from the root view. The private constructor hands those slots
 * to the base class in field order, clears the marker tags, tags the root and calls invalidateAll.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the lock on this and request a
 * rebind. executeBindings later takes and clears those bits; if either bit was set, it reads the
 * view model's complaint adapter and sets it on myComplainRv.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Binds the township "my requests" screen. Only myComplainRv depends on the view model: it
 * receives the view model's complaint adapter.
 */
public class TownshipMyComplainFragmentBindingImpl extends TownshipMyComplainFragmentBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is myComplainRv, found by its binding tag, so id-mapped views
        // take slots 2 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the private constructor reads. For example,
        // pending_tv goes to slot 5, which is passed on as pendingTv.
        sViewsWithIds.put(R.id.clear_filter_iv, 2);
        sViewsWithIds.put(R.id.refresh_iv, 3);
        sViewsWithIds.put(R.id.pending_lay, 4);
        sViewsWithIds.put(R.id.pending_tv, 5);
        sViewsWithIds.put(R.id.closed_lay, 6);
        sViewsWithIds.put(R.id.closed_tv, 7);
        sViewsWithIds.put(R.id.start_date_lay, 8);
        sViewsWithIds.put(R.id.start_date_tv, 9);
        sViewsWithIds.put(R.id.end_date_lay, 10);
        sViewsWithIds.put(R.id.end_date_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TownshipMyComplainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot (11 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TownshipMyComplainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which never asks for a rebind. A
        // slot holding a view of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag that was used to find the RecyclerView.
        this.myComplainRv.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from that view returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1. Nothing is lost, because the
                // 0x3 mask in executeBindings covers both bits.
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
        // Any other variable id returns false, so the caller can tell that the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlero.viewmodel.FMSMyComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlero.viewmodel.FMSMyComplainViewModel ViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.norlero.viewmodel.FMSMyComplainViewModel viewModel = mViewModel;
        // viewModel.complainAdapter
        com.norlero.adapter.TownshipComplaintAdapter viewModelComplainAdapter = null;

        // 0x3 covers the view model bit and the invalidate-all bit. Example: after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the adapter is read; a pass with
        // flags 0 sets nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, null is passed to setAdapter.
            if (viewModel != null) {
                // Read again on every pass that runs; the adapter is not kept between passes.
                viewModelComplainAdapter = viewModel.getComplainAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
