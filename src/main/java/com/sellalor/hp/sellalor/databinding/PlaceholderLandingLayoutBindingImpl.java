/*
 * Concrete binding for placeholder_landing_layout. Its static table gives each view id a slot
 * index, and the public constructor has the base mapBindings fill a 13-element array from the
 * root. The private constructor then casts each slot into the matching field. No variables or
 * observable fields are bound, so the dirty-flag cycle only records that a bind pass is due and
 * then clears it, and executeBindings changes no view.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;

public class PlaceholderLandingLayoutBindingImpl extends PlaceholderLandingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices cast in the private constructor. Slot 0 is kept for
        // the root, which is why the ids start at 1 and the array holds 13 entries: the root plus
        // 12 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.main_card, 2);
        sViewsWithIds.put(R.id.ll_userName, 3);
        sViewsWithIds.put(R.id.ll_date, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.ll_punchIN, 6);
        sViewsWithIds.put(R.id.ll_punchOut, 7);
        sViewsWithIds.put(R.id.tv_entire, 8);
        sViewsWithIds.put(R.id.im_entire_month, 9);
        sViewsWithIds.put(R.id.tv_view_geo, 10);
        sViewsWithIds.put(R.id.tv_my_team, 11);
        sViewsWithIds.put(R.id.tv_request_regularization, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlaceholderLandingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before this object exists, so its array is passed on to the
        // private constructor rather than built inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlaceholderLandingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[8]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[11]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[12]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[10]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared, and then setRootTag
        // attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass so that hasPendingBindings reports true until it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier flags, including the all-ones value the
                // field starts with, are replaced by the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or the starting value, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock, which turns hasPendingBindings false after the
        // pass, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
