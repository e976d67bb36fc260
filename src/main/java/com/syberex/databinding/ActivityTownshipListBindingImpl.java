/*
 * Binds the township list layout to a nullable TownshipAllComplainViewModel. Its one expression
 * puts the view model's TownshipComplaintAdapter on myComplainRv. setViewModel and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings takes and clears those bits under the
 * lock, then reads the adapter from the view model and sets it when any bit in 0x3 is set. No
 * observable fields are watched, so a different adapter from getComplainAdapter appears only after
 * the view model is set again or the binding is invalidated.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Binds activity_township_list: puts the view model's township complaint adapter on the list.
 * Dirty bits are 0x1 for viewModel and 0x2 for a full refresh.
 */
public class ActivityTownshipListBindingImpl extends ActivityTownshipListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are views found by id. Slot 0 (the root) and slot 1 (the list whose adapter
        // is bound) are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.location_level, 4);
        sViewsWithIds.put(R.id.location_lay, 5);
        sViewsWithIds.put(R.id.location_sp, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTownshipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTownshipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields. The casts follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find the root and the list are cleared once the views are mapped.
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the list gets the adapter, or null, even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false, meaning this layout has no such variable. A value of the
        // wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlero.viewmodel.TownshipAllComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlero.viewmodel.TownshipAllComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to default and nothing is marked dirty.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.viewmodel.TownshipAllComplainViewModel viewModel = mViewModel;
        com.norlero.adapter.TownshipComplaintAdapter viewModelComplainAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter null, so the list ends up with no adapter.
                if (viewModel != null) {
                    // read viewModel.complainAdapter
                    viewModelComplainAdapter = viewModel.getComplainAdapter();
                }
        }
        // batch finished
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
