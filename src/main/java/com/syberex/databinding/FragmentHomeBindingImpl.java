/*
 * Binds fragment_home's three header icons and suggestion list to a nullable HomeViewModel. The
 * constructor fills 24 slots, hands 23 views to the base class, creates one click wrapper per icon
 * with source ids 1 to 3, and then calls invalidateAll. On a full rebind executeBindings attaches
 * the wrappers, and on any rebind it reassigns the list adapter from the view model. A click
 * reaches _internalCallbackOnClick with the wrapper's id, and the view model field is read at
 * click time.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

/**
 * Binds fragment_home to a nullable HomeViewModel: the back, search and logout icons call
 * onBack, searchClick and logoutClick, and suggestionRv shows getIdeasSuggestionAdapter(). Dirty
 * bits: 0x1 homeViewModel, 0x2 rebind everything.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 (the root, the three icons and the suggestion list) are found by their
        // binding tags; the views HomeFragment drives itself take slots 5 to 23 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor casts, for example start_date_lay
        // at 5 becomes startDateLay.
        sViewsWithIds.put(R.id.start_date_lay, 5);
        sViewsWithIds.put(R.id.start_date_tv, 6);
        sViewsWithIds.put(R.id.end_date_lay, 7);
        sViewsWithIds.put(R.id.end_date_tv, 8);
        sViewsWithIds.put(R.id.sector_sp, 9);
        sViewsWithIds.put(R.id.business_sp, 10);
        sViewsWithIds.put(R.id.total_tv, 11);
        sViewsWithIds.put(R.id.under_review_lay, 12);
        sViewsWithIds.put(R.id.under_review_tv, 13);
        sViewsWithIds.put(R.id.rejected_lay, 14);
        sViewsWithIds.put(R.id.rejected_tv, 15);
        sViewsWithIds.put(R.id.under_implementation_lay, 16);
        sViewsWithIds.put(R.id.under_implementation_tv, 17);
        sViewsWithIds.put(R.id.futuristics_lay, 18);
        sViewsWithIds.put(R.id.futuristic_tv, 19);
        sViewsWithIds.put(R.id.approved_till_date_lay, 20);
        sViewsWithIds.put(R.id.approved_till_date_tv, 21);
        sViewsWithIds.put(R.id.implemented_lay, 22);
        sViewsWithIds.put(R.id.implemented_tv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source ids 1 (back), 2 (search) and 3 (logout), the
     * case labels in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indices 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are in alphabetical field order, so the slots jump:
        // approvedTillDateLay takes 20, backIv takes 1, businessSp takes 10, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags of the five views found by tag: back 1, search 2, logout 3, the
        // root 0 and suggestionRv 4.
        this.backIv.setTag(null);
        this.logoutIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIv.setTag(null);
        this.suggestionRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 3);
        // Called after the three wrappers exist, so the first full pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which both the 0x2 listener mask and the 0x3
                // adapter mask match.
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
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.syberex.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.syberex.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Sets only 0x1. Example: with flags 0x1, 0x1 & 0x3 = 0x1 reassigns the adapter, while
            // 0x1 & 0x2 = 0 keeps the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share the setter's lock, so a bit set during the update remains for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the adapter lookup uses one consistent view model.
        com.syberex.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        com.syberex.adapter.DashboardSuggestionAdapter homeViewModelGetIdeasSuggestionAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local stays null, and setAdapter(null) below removes
                // the list's adapter.
                if (homeViewModel != null) {
                    // read homeViewModel.getIdeasSuggestionAdapter()
                    homeViewModelGetIdeasSuggestionAdapter = homeViewModel.getIdeasSuggestionAdapter();
                }
        }
        // batch finished
        // The click listeners never change and read the view model when clicked, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIv.setOnClickListener(mCallback1);
            // The logout icon gets mCallback3 and the search icon mCallback2, so each icon matches
            // its case label, not the order of these lines.
            this.logoutIv.setOnClickListener(mCallback3);
            this.searchIv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.suggestionRv.setAdapter(homeViewModelGetIdeasSuggestionAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view model is set does nothing, and so does any sourceId outside 1-3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // homeViewModel
                com.syberex.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;

                // The field is read when the click happens, so the click reaches whichever view
                // model is set at that moment, along with the clicked view.
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.onBack(callbackArg_0);
                }
                break;
            }
            // Search icon, through mCallback2.
            case 2: {
                // localize variables for thread safety
                // homeViewModel
                com.syberex.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.searchClick(callbackArg_0);
                }
                break;
            }
            // Logout icon, through mCallback3.
            case 3: {
                // localize variables for thread safety
                // homeViewModel
                com.syberex.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.logoutClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
