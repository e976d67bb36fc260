/*
 * Binds the ATR manager report layout to a nullable ATRManagerReportViewModel. The only expression
 * it evaluates puts the view model's ATRAdapter on myComplainRv. setViewModel sets bit 0x1 in
 * mDirtyFlags, invalidateAll sets 0x2, and each schedules a rebind. executeBindings takes and
 * clears the flags under the lock, then reads and sets the adapter if either bit is set. No
 * observable fields are watched, so a different adapter from getAtrAdapter shows only after the
 * view model is set again or invalidateAll runs.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldafen.adapter.ATRAdapter;
import com.syberex.BR;
import com.syberex.R;

public class ATRManagerReportFragmentBindingImpl extends ATRManagerReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2–4 are views found by id. Slot 0 (the root) and slot 1 (myComplainRv, whose
        // adapter is bound) are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.status_sp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ATRManagerReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ATRManagerReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields. The casts must follow the base constructor's parameter
        // order, which is not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the list were found through their binding tags. The tags are cleared once
        // the views are mapped.
        this.mboundView0.setTag(null);
        this.myComplainRv.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on the same view
        // returns it.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the adapter even if no view model is ever
        // set. In that case the adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already satisfies the 0x3 mask that
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, which tells the caller this layout has no
        // such variable. A value of the wrong type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldafen.viewmodel.ATRManagerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.soldafen.viewmodel.ATRManagerReportViewModel ViewModel) {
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
            // Copying and clearing under the same lock means a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldafen.viewmodel.ATRManagerReportViewModel viewModel = mViewModel;
        ATRAdapter viewModelAtrAdapter = null;

        // Example: after the first pass the flags are 0; setViewModel makes them 0x1, and 0x1 &
        // 0x3 = 0x1 is non-zero, so the adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, and setAdapter(null) leaves the
                // list with no adapter.
                if (viewModel != null) {
                    // read viewModel.getAtrAdapter()
                    viewModelAtrAdapter = viewModel.getAtrAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.myComplainRv.setAdapter(viewModelAtrAdapter);
        }
    }
}
