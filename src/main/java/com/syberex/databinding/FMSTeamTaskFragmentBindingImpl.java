/*
 * Concrete binding for the team-task layout: it gathers the layout's views into an array in a
 * single pass, hands them to the parent in the parent's parameter order, and tracks pending work
 * in one dirty-flag word. The view model is only stored. No step in executeBindings reads it, so a
 * rebind just clears the flags. Construction order matters: the field initialiser sets every flag
 * bit after the superclass call, then the constructor body narrows the word to the invalidate-all
 * bit and schedules a rebind.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class FMSTeamTaskFragmentBindingImpl extends FMSTeamTaskFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // ScrollView, so the twenty ids take slots 1 to 20 and mapBindings needs 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 1);
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.total_tv, 3);
        sViewsWithIds.put(R.id.date_lay, 4);
        sViewsWithIds.put(R.id.start_date_lay, 5);
        sViewsWithIds.put(R.id.start_date_tv, 6);
        sViewsWithIds.put(R.id.end_date_lay, 7);
        sViewsWithIds.put(R.id.end_date_tv, 8);
        sViewsWithIds.put(R.id.domestic_lay, 9);
        sViewsWithIds.put(R.id.domestic_tv, 10);
        sViewsWithIds.put(R.id.international_lay, 11);
        sViewsWithIds.put(R.id.international_tv, 12);
        sViewsWithIds.put(R.id.pending_lay, 13);
        sViewsWithIds.put(R.id.pending_tv, 14);
        sViewsWithIds.put(R.id.approved_lay, 15);
        sViewsWithIds.put(R.id.approved_tv, 16);
        sViewsWithIds.put(R.id.fast_lay, 17);
        sViewsWithIds.put(R.id.fast_tv, 18);
        sViewsWithIds.put(R.id.normal_lay, 19);
        sViewsWithIds.put(R.id.normal_tv, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FMSTeamTaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array indexed by the numbers
        // above, for example the view with R.id.total_tv lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FMSTeamTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's alphabetical parameters: approvedLay comes
        // from slot 15, clearFilterIv from slot 1, totalTv from slot 3; the 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that the root ScrollView carried from the layout, and setRootTag then
        // records this binding on root so that later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after mDirtyFlags received its all-ones initial value, so the word is exactly
        // 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; any non-zero word makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later, so the flag stays set until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a racing
            // check sees either the old word or the zeroed one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its Object is cast, so a value of another type throws
        // ClassCastException; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrafen.viewmodel.FMSTeamTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyrafen.viewmodel.FMSTeamTaskViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so assigning
        // a view model updates no view here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero local fields, so no observable
        // reports changes into this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is the whole binding pass, because there are no binding
            // expressions; hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
