package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Concrete binding for township_home_fragment. executeBindings only clears the dirty flags, so no
 * view here is ever updated from fmsHome.
 */
public class TownshipHomeFragmentBindingImpl extends TownshipHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so id-mapped views take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_filter_iv, 1);
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.total_tv, 3);
        sViewsWithIds.put(R.id.start_date_lay, 4);
        sViewsWithIds.put(R.id.start_date_tv, 5);
        sViewsWithIds.put(R.id.end_date_lay, 6);
        sViewsWithIds.put(R.id.end_date_tv, 7);
        sViewsWithIds.put(R.id.pending_lay, 8);
        sViewsWithIds.put(R.id.pending_tv, 9);
        sViewsWithIds.put(R.id.closed_lay, 10);
        sViewsWithIds.put(R.id.closed_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TownshipHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot (11 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TownshipHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fmsHome == variableId) {
            setFmsHome((com.norlero.fragment.TownshipHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No view is bound to it, so no rebind is requested.
     */
    @Override
    public void setFmsHome(@Nullable com.norlero.fragment.TownshipHomeFragment FmsHome) {
        this.mFmsHome = FmsHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to a variable, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fmsHome
        flag 1 (0x2L): null
    flag mapping end*/
}
