/*
 * The public constructor asks mapBindings for a seven-slot view array. The private constructor
 * casts each slot to the type the base constructor expects, clears the marker tags and calls
 * invalidateAll so that a first pass runs. Two bits in mDirtyFlags, guarded by the object lock,
 * record pending work: 0x1 from setMyIdeaViewModel and 0x2 from invalidateAll. executeBindings
 * takes and clears them, and when either is set it reads the adapter from the view model and
 * assigns it to myIdeaRv. The views change only in that scheduled pass, never inside the setters.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Concrete binding. Only myIdeaRv is data-bound, to myIdeaViewModel.getIdeaAdapter().
 */
public class MyIdeaFragmentBindingImpl extends MyIdeaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 is myIdeaRv, both found by tag. The five id'd
        // views take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.all_tv, 4);
        sViewsWithIds.put(R.id.approved_tv, 5);
        sViewsWithIds.put(R.id.rejected_tv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyIdeaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the recycler, and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyIdeaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters allTv, approvedTv, backIv, countTv, myIdeaRv,
        // rejectedTv, so the slots are read as 4, 5, 2, 3, 1, 6. The leading 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag that mapBindings used to find myIdeaRv. setRootTag then stores
        // this binding on the root view.
        this.myIdeaRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone passes the 0x3 mask and the adapter is still reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.myIdeaViewModel is accepted; other ids return false, and a value of the wrong
        // type fails at the cast.
        if (BR.myIdeaViewModel == variableId) {
            setMyIdeaViewModel((com.syberex.ui.idea.MyIdeaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyIdeaViewModel(@Nullable com.syberex.ui.idea.MyIdeaViewModel MyIdeaViewModel) {
        this.mMyIdeaViewModel = MyIdeaViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after construction gives 0x3, which one
            // pass handles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myIdeaViewModel);
        // Schedules the pass instead of running it, so several setter calls before the next frame
        // produce one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can call for a rebind through this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the null check and the getIdeaAdapter call on the same object if
        // another thread replaces the model.
        com.syberex.ui.idea.MyIdeaViewModel myIdeaViewModel = mMyIdeaViewModel;
        com.syberex.adapter.MyIdeasAdapter myIdeaViewModelGetIdeaAdapter = null;

        // A null view model yields a null adapter for the recycler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (myIdeaViewModel != null) {
                    // read myIdeaViewModel.getIdeaAdapter()
                    myIdeaViewModelGetIdeaAdapter = myIdeaViewModel.getIdeaAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with flags 0, setMyIdeaViewModel(vm) makes them 0x1; 0x1 & 0x3 = 1, so vm's
            // adapter is read and set. A later pass with flags 0 leaves the adapter untouched.
            this.myIdeaRv.setAdapter(myIdeaViewModelGetIdeaAdapter);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 before
     * executeBindings can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myIdeaViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
