/*
 * Links the wellenor request list layout to an FMSMyComplainViewModel. The constructor maps
 * twenty-two slots from the inflated tree, passes twenty-one views to the base binding and queues
 * a full refresh with bit 0x2. setViewModel stores the model, adds bit 0x1 and requests a rebind.
 * Each executeBindings pass takes and clears the bits and, when either is set, puts the model's
 * adapter on myComplainRv. The filter, status and date views are only looked up here and never
 * written by this binding.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Binds the wellenor "my requests" screen, which has one view model. Only myComplainRv depends on
 * it: it receives the view model's complaint adapter.
 */
public class WellenorMyComplainFragmentBindingImpl extends WellenorMyComplainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is myComplainRv, found by its binding tag, so id-mapped
        // views take slots 2 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 2);
        sViewsWithIds.put(R.id.refresh_iv, 3);
        sViewsWithIds.put(R.id.hsv, 4);
        sViewsWithIds.put(R.id.open_lay, 5);
        sViewsWithIds.put(R.id.open_tv, 6);
        sViewsWithIds.put(R.id.pending_lay, 7);
        sViewsWithIds.put(R.id.pending_tv, 8);
        sViewsWithIds.put(R.id.in_progress_lay, 9);
        sViewsWithIds.put(R.id.in_progress_tv, 10);
        sViewsWithIds.put(R.id.task_completed_lay, 11);
        sViewsWithIds.put(R.id.task_completed_tv, 12);
        sViewsWithIds.put(R.id.completed_lay, 13);
        sViewsWithIds.put(R.id.completed_tv, 14);
        sViewsWithIds.put(R.id.closed_lay, 15);
        sViewsWithIds.put(R.id.closed_tv, 16);
        sViewsWithIds.put(R.id.date_lay, 17);
        sViewsWithIds.put(R.id.start_date_lay, 18);
        sViewsWithIds.put(R.id.start_date_tv, 19);
        sViewsWithIds.put(R.id.end_date_lay, 20);
        sViewsWithIds.put(R.id.end_date_tv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WellenorMyComplainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot (21 + 1); a slot past the array size would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WellenorMyComplainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: bindings[2]
        // comes first and bindings[1], the RecyclerView, is twelfth. A view type that differs in
        // the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags only served the slot lookup in mapBindings, so they are cleared once it is
        // done.
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // Queues the full refresh that the first pass needs to set the adapter, null if no view
        // model is set by then.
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
            // True while any bit is set, for example 0x2 between construction and the first pass.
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
            // Any other variable ID returns false; an object that is not an FMSMyComplainViewModel
            // throws ClassCastException.
            setViewModel((com.wellenor.viewmodel.FMSMyComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellenor.viewmodel.FMSMyComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so setting the model never drops a queued full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 given to super means no observable fields are watched, so changes inside the view
        // model alone never rebind; setViewModel or invalidateAll must be called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one lock means a setViewModel during this pass sets a new bit
            // and gets another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.wellenor.viewmodel.FMSMyComplainViewModel viewModel = mViewModel;
        // viewModel.complainAdapter
        com.wellenor.adapter.FMSComplaintAdapter viewModelComplainAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // viewModelJavaLangObjectNull holds true when a view model is set; with none, the
            // adapter stays null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComplainAdapter = viewModel.getComplainAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter removes the list's current adapter, so the list shows nothing.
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
