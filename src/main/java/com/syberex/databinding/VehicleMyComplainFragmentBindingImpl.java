/*
 * Binds vehicle_my_complain_fragment to an FMSMyComplainViewModel; the model's complain adapter is
 * the only value that reaches a view, the RecyclerView's adapter. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, and if either bit was set it reads
 * getComplainAdapter and installs it. A null model results in a null adapter.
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
import com.teldatro.viewmodel.FMSMyComplainViewModel;

public class VehicleMyComplainFragmentBindingImpl extends VehicleMyComplainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is myComplainRv, which mapBindings finds through its
        // binding tag rather than through this table. The remaining ids take slots 2 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 2);
        sViewsWithIds.put(R.id.refresh_iv, 3);
        sViewsWithIds.put(R.id.hsv, 4);
        sViewsWithIds.put(R.id.pending_lay, 5);
        sViewsWithIds.put(R.id.pending_tv, 6);
        sViewsWithIds.put(R.id.booked_lay, 7);
        sViewsWithIds.put(R.id.booked_tv, 8);
        sViewsWithIds.put(R.id.waiting_lay, 9);
        sViewsWithIds.put(R.id.waiting_tv, 10);
        sViewsWithIds.put(R.id.cancel_lay, 11);
        sViewsWithIds.put(R.id.cancel_tv, 12);
        sViewsWithIds.put(R.id.date_lay, 13);
        sViewsWithIds.put(R.id.start_date_lay, 14);
        sViewsWithIds.put(R.id.start_date_tv, 15);
        sViewsWithIds.put(R.id.end_date_lay, 16);
        sViewsWithIds.put(R.id.end_date_tv, 17);
    }
    /**
     * The root LinearLayout, read from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first rebind.
     */
    private long mDirtyFlags = -1L;

    public VehicleMyComplainFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the RecyclerView and the sixteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VehicleMyComplainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order. For example, myComplainRv comes
        // from slot 1 but is the tenth view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that identified the RecyclerView during mapping, as is done for the root
        // just above.
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every field assigned and bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask in executeBindings,
                // so the adapter is set even if setViewModel has never been called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, 0x1 or 0x2, means the adapter has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel id. A value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FMSMyComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FMSMyComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the viewModel property changed.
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
        // The flags are copied and cleared under one lock. A setViewModel that arrives during this
        // pass therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that both steps below use the same model.
        com.teldatro.viewmodel.FMSMyComplainViewModel viewModel = mViewModel;
        com.teldatro.adapter.VehicleComplaintAdapter viewModelComplainAdapter = null;

        // The mask 0x3 covers the viewModel bit and the invalidate-all bit. After construction,
        // 0x2 & 0x3 = 2, so the adapter is read; after setViewModel, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter stays null.
                if (viewModel != null) {
                    // read viewModel.complainAdapter
                    viewModelComplainAdapter = viewModel.getComplainAdapter();
                }
        }
        // Same mask as the block above, so the adapter is installed exactly when it has just been
        // read. A null adapter leaves the list without one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.myComplainRv.setAdapter(viewModelComplainAdapter);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
