/*
 * Concrete binding for the courier list screen that sets the view model's CourierAdapter on the
 * RecyclerView. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the lock and, if
 * either bit is set, reads getCourierAdapter() and assigns the adapter to myComplainRv. The
 * constructor maps the tree into seven slots, hands them to the superclass and ends with
 * invalidateAll, so the first pass binds the adapter.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrafen.adapter.CourierAdapter;
import com.cyrafen.viewmodel.MyCourierTaskViewModel;
import com.syberex.BR;
import com.syberex.R;

public class ActivityCourierListBindingImpl extends ActivityCourierListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is absent from this table; it reaches slot 1 through its binding tag,
        // which is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.location_level, 4);
        sViewsWithIds.put(R.id.location_lay, 5);
        sViewsWithIds.put(R.id.location_sp, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourierListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the RecyclerView at 1 and the five ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCourierListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tag mapBindings used to place this view in slot 1.
        this.myComplainRv.setTag(null);
        setRootTag(root);
        // Called after every field is set, because the rebind it schedules reads myComplainRv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the general refresh bit. It also passes the 0x3L test in
                // executeBindings, so a full invalidate reassigns the adapter.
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
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MyCourierTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyCourierTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed so the next executeBindings reads it again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, not run, so several setter calls before it collapse into one
        // executeBindings pass.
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
            // Copying and clearing under one lock means a setter call during the pass sets a fresh
            // bit and triggers another rebind, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrafen.viewmodel.MyCourierTaskViewModel viewModel = mViewModel;
        // Stays null when the model is null, so clearing the model also clears the adapter.
        CourierAdapter viewModelCourierAdapter = null;

        // 0x3L covers the viewModel bit (0x1) and the refresh bit (0x2). After only setViewModel,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so the adapter is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCourierAdapter()
                    viewModelCourierAdapter = viewModel.getCourierAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even with a null adapter, which removes any adapter the list had before.
            this.myComplainRv.setAdapter(viewModelCourierAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
