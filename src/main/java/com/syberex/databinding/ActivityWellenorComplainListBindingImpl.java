/*
 * Connects the complaint list layout to an FMSAllComplainViewModel. setViewModel marks bit 0x1 and
 * requests a rebind. executeBindings then tests the mask, takes the view model's complaint adapter
 * and installs it on the RecyclerView. mDirtyFlags is shared by these methods and guarded by the
 * object lock. The constructor ends with invalidateAll, so the first pass reaches the adapter
 * step.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityWellenorComplainListBindingImpl extends ActivityWellenorComplainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by id. Slot 1, the RecyclerView, is located by its binding tag,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.location_level, 4);
        sViewsWithIds.put(R.id.location_lay, 5);
        sViewsWithIds.put(R.id.location_sp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWellenorComplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWellenorComplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are watched, so onFieldChange has nothing to route and returns false.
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
        this.myComplainRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which stands for no variable. 0x2 & 0x3 = 0x2, so the next
                // executeBindings reads the adapter again.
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
            setViewModel((com.wellenor.viewmodel.FMSAllComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False means this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellenor.viewmodel.FMSAllComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in the 0x3 mask that executeBindings tests: 0x1 & 0x3 = 0x1.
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
            // Taking and zeroing the mask under the lock lets a setter called during this pass set
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellenor.viewmodel.FMSAllComplainViewModel viewModel = mViewModel;
        com.wellenor.adapter.FMSComplaintAdapter viewModelComplainAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, so the list is given no adapter.
                if (viewModel != null) {
                    // read viewModel.getComplainAdapter()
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
