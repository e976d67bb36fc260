/*
 * Keeps the RecyclerView of my_task_fragment2 showing the MyTaskAdapter that the current
 * MyTaskViewModel exposes. setViewModel, directly or through setVariable, stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 to force one. executeBindings
 * takes and clears the bits under this object's lock, then sets the adapter whenever either bit
 * was set. The constructor calls invalidateAll, so the first pass always runs.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class MyTaskFragment2BindingImpl extends MyTaskFragment2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Covers slots 2 to 7 of the bindings array by view id. Slot 0 is the root LinearLayout
        // and slot 1 is myIdeaRv; neither is listed here, giving eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.all_tv, 4);
        sViewsWithIds.put(R.id.pending_tv, 5);
        sViewsWithIds.put(R.id.approved_tv, 6);
        sViewsWithIds.put(R.id.rejected_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyTaskFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyTaskFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's alphabetical parameter order: 4 to allTv, 6 to
        // approvedTv, 2 to backIv, 3 to countTv, 1 to myIdeaRv, 5 to pendingTv and 7 to
        // rejectedTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myIdeaRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so plain assignment still forces the adapter to
                // be set again.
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
        // Only the viewModel id is accepted, and any other id returns false; a value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.syberex.ui.task.MyTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syberex.ui.task.MyTaskViewModel ViewModel) {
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
            // Clearing under the lock lets a concurrent setViewModel set a new bit for the next
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.task.MyTaskViewModel viewModel = mViewModel;
        com.syberex.adapter.MyTaskAdapter viewModelGetIdeaAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // After setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
                // is read again. A null model leaves it null, and setAdapter(null) clears
                // myIdeaRv's adapter.
                if (viewModel != null) {
                    // read viewModel.getIdeaAdapter()
                    viewModelGetIdeaAdapter = viewModel.getIdeaAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.myIdeaRv.setAdapter(viewModelGetIdeaAdapter);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
