/*
 * Binds the FMS create-complaint layout to typed widget fields. The public constructor lets the
 * data binding library collect the layout's tagged views into a 15-slot array. It passes each
 * slot, cast to its widget type, to the parent constructor and then tags the root with this
 * binding. The shared state is mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view. The view
 * model arrives only through setVariable or its setter, which store it and do nothing else.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityCreateFmsComplainBindingImpl extends ActivityCreateFmsComplainBinding  {

    /**
     * Null because no included layouts are mapped; it is passed as the includes argument of
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so ids start at 1. For example doc_iv maps to 13, and bindings[13] is cast
        // to ImageView and passed as the docIv argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.self_tv, 2);
        sViewsWithIds.put(R.id.other_tv, 3);
        sViewsWithIds.put(R.id.user_name_et, 4);
        sViewsWithIds.put(R.id.contact_no_et, 5);
        sViewsWithIds.put(R.id.location_sp, 6);
        sViewsWithIds.put(R.id.building_sp, 7);
        sViewsWithIds.put(R.id.floor_sp, 8);
        sViewsWithIds.put(R.id.work_station_et, 9);
        sViewsWithIds.put(R.id.complain_nature_sp, 10);
        sViewsWithIds.put(R.id.comment_et, 11);
        sViewsWithIds.put(R.id.add_image_tv, 12);
        sViewsWithIds.put(R.id.doc_iv, 13);
        sViewsWithIds.put(R.id.submit_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateFmsComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: the root at slot 0 plus the 14 mapped ids. Adding an id with slot
        // 15 without raising this count would put that slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFmsComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 tells the parent there are no observable fields. The view arguments follow
        // the parent's parameter order, not the slot numbers, so the first is slot 12 and the
        // second is slot 1. Each cast must match the widget in the layout, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once mapping is done. setRootTag then marks the
        // root with this binding so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding dirty and replaces the all-ones start value.
                // requestRebind then schedules executeBindings.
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
        if (BR.createComplainViewModel == variableId) {
            // A value of another type throws ClassCastException on this cast, while null passes
            // and clears the stored model. Any other variable id makes this method return false.
            setCreateComplainViewModel((com.dalbenor.viewmodel.CreateFMSComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateComplainViewModel(@Nullable com.dalbenor.viewmodel.CreateFMSComplainViewModel CreateComplainViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mCreateComplainViewModel = CreateComplainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false. No view property is written
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
