/*
 * Binds one Kaizen record to a list-item row that holds three text views inside a LinearLayout.
 * The constructor maps the inflated views into a four-slot array, passes them to the parent class
 * and then marks everything dirty. setMyKaizen, or setVariable with the matching id, stores the
 * record and sets a dirty bit. The base class then runs executeBindings, which takes and clears
 * the dirty bits under a lock and writes the title, a labelled department and a labelled sector
 * into the views.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;

public class SingleItemKaizenLayoutBindingImpl extends SingleItemKaizenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means the Kaizen variable changed and 0x2 means a full refresh. The
     * constructor replaces the starting value of -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public SingleItemKaizenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are filled from the layout's bound views; sIncludes and sViewsWithIds are
        // both null, so no views are looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleItemKaizenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slot 3 goes to the
        // department view, slot 2 to sector, slot 0 to the root layout and slot 1 to title, in the
        // order the parent constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.departmentTv.setTag(null);
        this.sectorTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // A new binding always starts with the full-refresh bit, so the first executeBindings
        // fills every view even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2. The 0x3
                // mask in executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout. An object of the wrong type for this id fails the cast.
        if (BR.myKaizen == variableId) {
            setMyKaizen((com.syberex.ui.kaizen.model.modelrest.Kaizen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyKaizen(@Nullable com.syberex.ui.kaizen.model.modelrest.Kaizen MyKaizen) {
        this.mMyKaizen = MyKaizen;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myKaizen);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.kaizen.model.modelrest.Kaizen myKaizen = mMyKaizen;
        java.lang.String myKaizenKAIZENTitle = null;
        java.lang.String myKaizenDepartmentSector = null;
        java.lang.String myKaizenDepartmentDepartmentDepartment = null;

        // The mask covers both bits. For example, after a single setMyKaizen the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so the values are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the three strings stay null. Java string concatenation then
                // gives "Department : null" and "Sector : null", while the title view receives
                // null.
                if (myKaizen != null) {
                    // read myKaizen.KAIZENTitle
                    myKaizenKAIZENTitle = myKaizen.getKAIZENTitle();
                    // read myKaizen.department
                    myKaizenDepartmentDepartmentDepartment = myKaizen.getDepartment();
                    // read myKaizen.sector
                    myKaizenDepartmentSector = myKaizen.getSector();
                }


                // read ("Department : ") + (myKaizen.department)
                myKaizenDepartmentDepartmentDepartment = ("Department : ") + (myKaizenDepartmentDepartmentDepartment);
                // read ("Sector : ") + (myKaizen.sector)
                myKaizenDepartmentSector = ("Sector : ") + (myKaizenDepartmentSector);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both tests use the same mask, so any change rewrites all three views together; no
            // view is updated on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, myKaizenDepartmentDepartmentDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectorTv, myKaizenDepartmentSector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, myKaizenKAIZENTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): myKaizen
        flag 1 (0x2L): null
        flag mapping end*/
}
