/*
 * Copies four Shuttle strings into the shuttle row: createdOn into holidayTv, locationTitle into
 * locationTv, time1 into pernerNoTv and time2 into quarterNoTv. setShuttle stores the value, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and rewrites all four texts when any bit is set. The constructor maps the nine views
 * into slots, passes them to the parent and calls invalidateAll so the first pass always runs.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemShuttleLayoutBindingImpl extends SingleItemShuttleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views listed here have ids but no bound text; they fill slots 5 to 8 of the 9-slot
     * array, leaving slots 0 to 4 for the root and the four bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.holiday_level_tv, 5);
        sViewsWithIds.put(R.id.locationLevel, 6);
        sViewsWithIds.put(R.id.startLevel1, 7);
        sViewsWithIds.put(R.id.resourceLevel, 8);
    }

    public SingleItemShuttleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SingleItemShuttleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters; for example slot 5 goes to
        // holidayLevelTv and slot 1 to holidayTv, both TextViews, so the casts would not catch a
        // swap.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Only the five views outside sViewsWithIds have their tags cleared before setRootTag
        // stores this binding on the root.
        this.holidayTv.setTag(null);
        this.locationTv.setTag(null);
        this.pernerNoTv.setTag(null);
        this.quarterNoTv.setTag(null);
        this.singleItemLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate bit 0x2, which the 0x3 mask in executeBindings still
                // catches.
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
        // Returns false for any id other than BR.shuttle, so the caller knows the value was not
        // taken.
        boolean variableSet = true;
        if (BR.shuttle == variableId) {
            setShuttle((com.garlano.model.Shuttle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShuttle(@Nullable com.garlano.model.Shuttle Shuttle) {
        this.mShuttle = Shuttle;
        synchronized(this) {
            // Bit 0x1 marks the shuttle as changed; notifyPropertyChanged then informs property
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shuttle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setShuttle during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlano.model.Shuttle shuttle = mShuttle;
        java.lang.String shuttleTime2 = null;
        java.lang.String shuttleTime1 = null;
        java.lang.String shuttleCreatedOn = null;
        java.lang.String shuttleLocationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no Shuttle all four strings stay null, so the rebind clears every bound
                // text.
                if (shuttle != null) {
                    // read shuttle.time2
                    shuttleTime2 = shuttle.getTime2();
                    // read shuttle.time1
                    shuttleTime1 = shuttle.getTime1();
                    // read shuttle.createdOn
                    shuttleCreatedOn = shuttle.getCreatedOn();
                    // read shuttle.locationTitle
                    shuttleLocationTitle = shuttle.getLocationTitle();
                }
        }
        // Uses the same mask as the block above, so reading and writing always happen together;
        // none of the id-only views is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayTv, shuttleCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, shuttleLocationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pernerNoTv, shuttleTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quarterNoTv, shuttleTime2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shuttle
        flag 1 (0x2L): null
    flag mapping end*/
}
