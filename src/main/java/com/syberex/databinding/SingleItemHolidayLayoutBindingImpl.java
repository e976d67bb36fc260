/*
 * Binds a Holiday to four text views of the holiday row, using a bit mask to track what needs
 * redrawing. Setting the model or invalidating everything sets a bit and calls requestRebind;
 * executeBindings later snapshots and clears the mask, then reads the model's getters and writes
 * the text. The mask is shared between setters and the binding pass and is only read or written
 * under the object's lock.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemHolidayLayoutBindingImpl extends SingleItemHolidayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no expression to their slots 5 to 8 in the bindings array,
     * so they are still located and passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holiday_level_tv, 5);
        sViewsWithIds.put(R.id.locationLevel, 6);
        sViewsWithIds.put(R.id.startLevel1, 7);
        sViewsWithIds.put(R.id.resourceLevel, 8);
    }

    public SingleItemHolidayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 4 are the bound text views, 5 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SingleItemHolidayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that marked bound views once mapBindings has already read them into the
        // array.
        this.holidayTv.setTag(null);
        this.locationTv.setTag(null);
        this.pernerNoTv.setTag(null);
        this.quarterNoTv.setTag(null);
        this.singleItemLay.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views show the current model, or null, right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests 0x3, so either this bit
                // or the holiday bit triggers the update.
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
        // Returns false for any id other than holiday so callers can tell the variable does not
        // belong to this layout.
        if (BR.holiday == variableId) {
            setHoliday((com.sollario.model.Holiday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHoliday(@Nullable com.sollario.model.Holiday Holiday) {
        this.mHoliday = Holiday;
        synchronized(this) {
            // Marks the holiday bit before requesting a rebind so the next executeBindings pass
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holiday);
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
            // Copies and resets the mask in one locked step; a setHoliday arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfHolidayHoliday = null;
        java.lang.String holidayTitle = null;
        java.lang.String holidayLocation = null;
        com.sollario.model.Holiday holiday = mHoliday;
        java.lang.String holidayDay = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null holiday all four strings stay null and each text view is given null.
                if (holiday != null) {
                    // read holiday.holiday
                    stringValueOfHolidayHoliday = holiday.getHoliday();
                    // read holiday.title
                    holidayTitle = holiday.getTitle();
                    // read holiday.location
                    holidayLocation = holiday.getLocation();
                    // read holiday.day
                    holidayDay = holiday.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayTv, stringValueOfHolidayHoliday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, holidayLocation);
            // pernerNoTv shows the title and quarterNoTv shows the day, exactly as wired here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pernerNoTv, holidayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quarterNoTv, holidayDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holiday
        flag 1 (0x2L): null
    flag mapping end*/
}
