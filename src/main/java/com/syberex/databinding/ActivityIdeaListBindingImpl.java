/*
 * Fills in the idea list binding. It maps the layout's views into slots, keeps a dirty bit mask
 * and, on each rebind, reads two adapters from the IdeaStatusDashboardViewModel and installs them
 * on the idea and kaizen RecyclerViews. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, and writes views only
 * when bit 0x2 or 0x4 is set. The observer has its own bit 0x1, which that test does not include.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityIdeaListBindingImpl extends ActivityIdeaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 and 4 are found by id. Slots 1 and 2, the two RecyclerViews, are located by
        // their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIdeaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two lists at 1 and 2, and the id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIdeaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, slot 0, which onFieldChange routes to the observer.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myIdeaRv.setTag(null);
        this.myKaizenRv.setTag(null);
        setRootTag(root);
        // Forces a first bind. With no view model set yet, this installs null adapters on both
        // lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. executeBindings tests 0x6, and 0x4
                // & 0x6 = 0x4, so both adapters are read again.
                mDirtyFlags = 0x4L;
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
        if (BR.ideaListViewModel == variableId) {
            setIdeaListViewModel((com.syberex.ui.idea.IdeaStatusDashboardViewModel) variable);
        }
        else if (BR.observer == variableId) {
            setObserver((com.quasavik.LoginViewModel.Observer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdeaListViewModel(@Nullable com.syberex.ui.idea.IdeaStatusDashboardViewModel IdeaListViewModel) {
        this.mIdeaListViewModel = IdeaListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ideaListViewModel);
        super.requestRebind();
    }
    @Override
    public void setObserver(@Nullable com.quasavik.LoginViewModel.Observer Observer) {
        // Only stores the observer. No dirty bit is set and no rebind is requested, so no view
        // changes as a result of this call.
        this.mObserver = Observer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((com.quasavik.LoginViewModel.Observer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObserver(com.quasavik.LoginViewModel.Observer Observer, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change to a single property is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.idea.IdeaStatusDashboardViewModel ideaListViewModel = mIdeaListViewModel;
        com.syberex.adapter.KaizenAdapterFromCount ideaListViewModelKaizenAdapterFromCoun = null;
        com.syberex.adapter.IdeasAdapterFromCount ideaListViewModelIdeasAdapterFromCoun = null;

        // Example: after setIdeaListViewModel alone the mask is 0x2, and 0x2 & 0x6 = 0x2, so both
        // getters run. A mask of only 0x1 gives 0 and skips the block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both adapters stay null, and the lists below receive no
                // adapter.
                if (ideaListViewModel != null) {
                    // read ideaListViewModel.getKaizenAdapterFromCoun()
                    ideaListViewModelKaizenAdapterFromCoun = ideaListViewModel.getKaizenAdapterFromCoun();
                    // read ideaListViewModel.getIdeasAdapterFromCoun()
                    ideaListViewModelIdeasAdapterFromCoun = ideaListViewModel.getIdeasAdapterFromCoun();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.myIdeaRv.setAdapter(ideaListViewModelIdeasAdapterFromCoun);
            this.myKaizenRv.setAdapter(ideaListViewModelKaizenAdapterFromCoun);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observer
        flag 1 (0x2L): ideaListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
