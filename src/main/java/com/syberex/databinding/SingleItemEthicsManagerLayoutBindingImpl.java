/*
 * Turns one ManagerData record into five labelled lines of text in a list row. setManageData
 * stores the record and sets a dirty bit under a lock, and requestRebind defers the work.
 * executeBindings then reads the record's getters, prefixes each value with a fixed label and
 * writes the results. The constructor calls invalidateAll so the labels appear even before any
 * record is set, and the dirty long is the only state shared between setter and rebind.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemEthicsManagerLayoutBindingImpl extends SingleItemEthicsManagerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // date_tv and percentage_tv have ids but no binding expression, so they are found by id
        // into slots 6 and 7 and are never written by executeBindings.
        sViewsWithIds.put(R.id.date_tv, 6);
        sViewsWithIds.put(R.id.percentage_tv, 7);
    }

    public SingleItemEthicsManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: views 0..5 read by the constructor plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SingleItemEthicsManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the parameter order; for example slot 6 becomes dateTv and
        // slot 1 becomes userNameTv.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]);
        // Only the six views that receive text have their tags cleared; the two id-only views are
        // left alone.
        this.levelTv.setTag(null);
        this.locationTv.setTag(null);
        this.noOfAttemptTv.setTag(null);
        this.sectorTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first pass writes the labels even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing does no harm because executeBindings treats bit 0 and
            // bit 1 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.manageData == variableId) {
            // A value of any other type for BR.manageData throws ClassCastException; an unknown id
            // returns false.
            setManageData((com.jaldedor.model.ManagerData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManageData(@Nullable com.jaldedor.model.ManagerData ManageData) {
        this.mManageData = ManageData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable manageData property are told at once; the text follows on the
        // deferred rebind.
        notifyPropertyChanged(BR.manageData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (zero local fields), so nothing here can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock lets a setter that arrives mid-pass set a new bit
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String manageDataLevel = null;
        java.lang.String levelText = null;
        java.lang.String locationText = null;
        java.lang.String userNameText = null;
        java.lang.String manageDataLocation = null;
        // noofattempts is an Integer, so the label relies on string conversion, and null becomes
        // the text "null".
        java.lang.Integer manageDataNoofattempts = null;
        java.lang.String manageDataUserName = null;
        java.lang.String noOfAttemptText = null;
        java.lang.String manageDataSector = null;
        java.lang.String sectorText = null;
        com.jaldedor.model.ManagerData manageData = mManageData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every getter value stays null, yet the labels are still
                // built, giving text such as "Level: null".
                if (manageData != null) {
                    // read manageData.level
                    manageDataLevel = manageData.getLevel();
                    // read manageData.location
                    manageDataLocation = manageData.getLocation();
                    // read manageData.noofattempts
                    manageDataNoofattempts = manageData.getNoofattempts();
                    // read manageData.userName
                    manageDataUserName = manageData.getUserName();
                    // read manageData.sector
                    manageDataSector = manageData.getSector();
                }


                // read ("Level: ") + (manageData.level)
                levelText = ("Level: ") + (manageDataLevel);
                // read ("Location.: ") + (manageData.location)
                locationText = ("Location.: ") + (manageDataLocation);
                // read ("User Name. : ") + (manageData.userName)
                userNameText = ("User Name. : ") + (manageDataUserName);
                // read ("No. of Attempt: ") + (manageData.noofattempts)
                noOfAttemptText = ("No. of Attempt: ") + (manageDataNoofattempts);
                // read ("Sector: ") + (manageData.sector)
                sectorText = ("Sector: ") + (manageDataSector);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, level "B2" and noofattempts 3 show as "Level: B2" and "No. of Attempt:
            // 3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTv, levelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfAttemptTv, noOfAttemptText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectorTv, sectorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manageData
        flag 1 (0x2L): null
    flag mapping end*/
}
