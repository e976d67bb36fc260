/*
 * Connects the action-history layout to an ActionHistoryViewModel through one dirty-flag word.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads getIdeaAdapter() and gives it to the list.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Concrete binding. Only myIdeaRv is data-bound, to viewModel.getIdeaAdapter().
 */
public class ActivityActionHistoryBindingImpl extends ActivityActionHistoryBinding  {

    /**
     * No included layouts, so mapBindings has no include table to follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, myIdeaRv, is found from its tag; the two views without expressions by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, myIdeaRv, titleTv and backIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order: slot 3 is backIv, slot 1
     * myIdeaRv, slot 2 titleTv.
     */
    private ActivityActionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.myIdeaRv.setTag(null);
        setRootTag(root);
        // Starting with the rebind bit set makes the first executeBindings call setAdapter even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which does no harm because 0x2
                // alone passes the 0x3 test.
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
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syberex.ui.idea.actionhistory.ActionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syberex.ui.idea.actionhistory.ActionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses, so a concurrent binding pass
        // either consumes it or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together means bits set after this point stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.idea.actionhistory.ActionHistoryViewModel viewModel = mViewModel;
        com.syberex.ui.idea.actionhistory.ActionHistoryAdapter viewModelGetIdeaAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIdeaAdapter()
                    viewModelGetIdeaAdapter = viewModel.getIdeaAdapter();
                }
        }
        // Both blocks test the same 0x3 mask, so the adapter read and setAdapter always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the adapter null, which removes the list's adapter.
            this.myIdeaRv.setAdapter(viewModelGetIdeaAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
