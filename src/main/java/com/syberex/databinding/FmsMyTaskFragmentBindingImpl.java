/*
 * Connects the fms_my_task_fragment views to an FMSAllComplainViewModel, whose complaint adapter
 * becomes the adapter of myComplainRv. Construction maps seven views, clears their binding tags
 * and calls invalidateAll. After that, setViewModel and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings snapshots and clears those bits, and
 * sets the adapter whenever either bit was set.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class FmsMyTaskFragmentBindingImpl extends FmsMyTaskFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from these ids. The root (slot 0) and myComplainRv (slot 1) are left
        // out because mapBindings reaches them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.refresh_iv, 3);
        sViewsWithIds.put(R.id.count_tv, 4);
        sViewsWithIds.put(R.id.sector_lay, 5);
        sViewsWithIds.put(R.id.sector_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmsMyTaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmsMyTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting mask with 0x2, so the first pass binds
        // the adapter (or null) whether or not a view model has been set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; unknown ids return false without any change. A value that is
     * not an FMSAllComplainViewModel throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalbenor.viewmodel.FMSAllComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalbenor.viewmodel.FMSAllComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered (local field count 0), so no
     * field change can trigger a rebind.
     */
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
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalbenor.viewmodel.FMSAllComplainViewModel viewModel = mViewModel;
        // viewModel.complainAdapter
        com.dalbenor.adapter.FMSComplaintAdapter viewModelComplainAdapter = null;

        // Bit 0x1 (view model set) or bit 0x2 (full invalidate) makes this true; for example,
        // dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2. If the view model is null, the adapter stays null
        // and the call below removes any adapter from myComplainRv.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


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
