/*
 * Keeps the RecyclerView of my_kaizen_fragment showing the adapter that the current
 * MyKaizenViewModel exposes. setViewModel, reached directly or through setVariable, stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force one.
 * executeBindings later takes and clears the bits under this object's lock. If either bit is set,
 * it installs viewModel.getIdeaAdapter() on myIdeaRv. The constructor ends with invalidateAll, so
 * the first pass always sets the adapter.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class MyKaizenFragmentBindingImpl extends MyKaizenFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 hold the root
        // LinearLayout and myIdeaRv, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.sector_lay, 4);
        sViewsWithIds.put(R.id.sector_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyKaizenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyKaizenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which matches onFieldChange always returning false. Views are
        // passed in the parent's parameter order, not slot order, so slot 1 lands in myIdeaRv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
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
                // This assigns rather than ORs: 0x2 already lies inside the 0x3 mask that
                // executeBindings tests, so any pending 0x1 is covered.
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
            setViewModel((com.syberex.ui.kaizen.MyKaizenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syberex.ui.kaizen.MyKaizenViewModel ViewModel) {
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
            // Copying and clearing under the lock means that a setViewModel racing this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.kaizen.MyKaizenViewModel viewModel = mViewModel;
        com.syberex.adapter.KaizenAdapter viewModelGetIdeaAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the adapter null, so setAdapter(null) removes whatever
                // adapter myIdeaRv had.
                if (viewModel != null) {
                    // read viewModel.getIdeaAdapter()
                    viewModelGetIdeaAdapter = viewModel.getIdeaAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.myIdeaRv.setAdapter(viewModelGetIdeaAdapter);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
