/*
 * Concrete binding for activity_atr_list that hands a MyActionViewModel's ATRAdapter to the
 * RecyclerView. setViewModel and invalidateAll set bits in a mask and request a rebind.
 * executeBindings takes and clears the mask under lock and, when either bit is set, reads the
 * adapter and calls setAdapter. The root layout and the RecyclerView are reached through binding
 * tags; the back and count views are found by id.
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

public class ActivityAtrListBindingImpl extends ActivityAtrListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // back_iv and count_tv take slots 2 and 3. Slot 1 is the RecyclerView, found by its tag
        // because it carries an expression.
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Four slots: the root, the RecyclerView, the back image and the count text.
     */
    public ActivityAtrListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAtrListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.myComplainRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-refresh bit, so the first pass sets the adapter even
                // with no view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.soldafen.viewmodel.MyActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1), notifies BR.viewModel observers and schedules a rebind.
     */
    public void setViewModel(@Nullable com.soldafen.viewmodel.MyActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and zeroed under the lock, so a change made during this pass
        // sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldafen.viewmodel.MyActionViewModel viewModel = mViewModel;
        com.soldafen.adapter.ATRAdapter viewModelAtrAdapter = null;

        // Mask 0x3 is flag 0 | flag 1. For example, after invalidateAll alone, 0x2 & 0x3 = 0x2, so
        // the adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, and setAdapter(null) leaves the
                // list without an adapter.
                if (viewModel != null) {
                    // read viewModel.atrAdapter
                    viewModelAtrAdapter = viewModel.getAtrAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.myComplainRv.setAdapter(viewModelAtrAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
