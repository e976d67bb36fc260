/*
 * Connects the top-contributor layout to its view model: when the model is set or everything is
 * invalidated, executeBindings reads the model's adapter and puts it on the RecyclerView. Bit 0x1
 * marks a new model and 0x2 marks a full invalidation. The setter and invalidateAll set bits under
 * the object lock, and executeBindings copies and clears them in one locked step before reading
 * the model. A null model leaves the adapter null, so setAdapter receives null.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityTopContributorBindingImpl extends ActivityTopContributorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and back views are listed by id. Slot 0 (the root) and slot 1 (the
        // RecyclerView) are not in this table, and mapBindings locates them another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopContributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTopContributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order: back_iv (3), RecyclerView (1),
        // title_tv (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list view's tag is cleared after lookup, as the root's is.
        this.myIdeaRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The bind mask 0x3 includes it, so this alone
                // still reinstalls the adapter.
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
        // Only the topContributorViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.topContributorViewModel == variableId) {
            setTopContributorViewModel((com.syberex.ui.home.TopContributorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopContributorViewModel(@Nullable com.syberex.ui.home.TopContributorsViewModel TopContributorViewModel) {
        this.mTopContributorViewModel = TopContributorViewModel;
        synchronized(this) {
            // Marks the model bit, tells listeners the bindable property changed, then schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topContributorViewModel);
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
            // Copying and clearing under the lock means a setter call during the bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.home.TopContributorsViewModel topContributorViewModel = mTopContributorViewModel;
        com.syberex.adapter.TopContributorAdapter ideasAdapterFromCount = null;

        // Mask 0x3 means model or invalidate-all. For example, after the setter dirtyFlags is 0x1,
        // and 0x1 & 0x3 = 1, so the adapter is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (topContributorViewModel != null) {
                    // read topContributorViewModel.getIdeasAdapterFromCount()
                    ideasAdapterFromCount = topContributorViewModel.getIdeasAdapterFromCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read, so a null model installs a null adapter.
            this.myIdeaRv.setAdapter(ideasAdapterFromCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContributorViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
