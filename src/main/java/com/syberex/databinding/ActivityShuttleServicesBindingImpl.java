/*
 * Connects the shuttle-services screen layout to a ShuttleServicesViewModel. Only its RecyclerView
 * is bound: it gets the view model's shuttle adapter. The constructor locates the views, passes
 * them to the base class and requests a first binding. Setting the view model or invalidating
 * marks bits in a shared dirty mask. executeBindings later copies and clears that mask under a
 * lock, then pushes the adapter into the RecyclerView.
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

public class ActivityShuttleServicesBindingImpl extends ActivityShuttleServicesBinding {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example back_iv goes to slot 2,
        // which the constructor passes on as the back ImageView. Slots 0 and 1 are not listed, so
        // mapBindings finds those views through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.refresh_iv, 3);
        sViewsWithIds.put(R.id.hsv, 4);
        sViewsWithIds.put(R.id.location_type_sp, 5);
        sViewsWithIds.put(R.id.shuttle_type_sp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityShuttleServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShuttleServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used to locate the root and the RecyclerView once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.myComplainRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and resets the same mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares, so any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garlano.viewmodel.ShuttleServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlano.viewmodel.ShuttleServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together, so changes made while binding runs mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.garlano.viewmodel.ShuttleServicesViewModel viewModel = mViewModel;
        // viewModel.shuttleAdapter
        com.garlano.adapter.ShuttleAdapter viewModelShuttleAdapter = null;

        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the adapter stays null, and the RecyclerView's adapter is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.shuttleAdapter
                    viewModelShuttleAdapter = viewModel.getShuttleAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.myComplainRv.setAdapter(viewModelShuttleAdapter);
        }
    }
}
