package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

/**
 * Binds the wellenor create-complain layout. Each view with an id sits in a fixed slot of the
 * bindings array.
 */
public class ActivityCreateWellenorComplainBindingImpl extends ActivityCreateWellenorComplainBinding  {

    /**
     * Null: no included layouts are mapped, and mapBindings takes it as the includes argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so ids start at 1. category_sp at slot 10
        // becomes the categorySp argument, and sub_category_sp at slot 11 becomes subCategorySp.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.self_tv, 2);
        sViewsWithIds.put(R.id.other_tv, 3);
        sViewsWithIds.put(R.id.user_name_et, 4);
        sViewsWithIds.put(R.id.contact_no_et, 5);
        sViewsWithIds.put(R.id.location_sp, 6);
        sViewsWithIds.put(R.id.building_sp, 7);
        sViewsWithIds.put(R.id.floor_sp, 8);
        sViewsWithIds.put(R.id.work_station_et, 9);
        sViewsWithIds.put(R.id.category_sp, 10);
        sViewsWithIds.put(R.id.sub_category_sp, 11);
        sViewsWithIds.put(R.id.comment_et, 12);
        sViewsWithIds.put(R.id.add_image_tv, 13);
        sViewsWithIds.put(R.id.doc_iv, 14);
        sViewsWithIds.put(R.id.submit_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateWellenorComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root at slot 0 plus the 15 mapped ids. A new id needs a slot below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWellenorComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observable fields. The arguments follow the parent's parameter order,
        // not slot order: the first is slot 13 (addImageTv) and the last is slot 9
        // (workStationEt).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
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
            // A value of another type throws ClassCastException, and null passes the cast. Ids
            // other than createComplainViewModel return false.
            setCreateComplainViewModel((com.wellenor.viewmodel.CreateFMSComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateComplainViewModel(@Nullable com.wellenor.viewmodel.CreateFMSComplainViewModel CreateComplainViewModel) {
        // Stores the model only, with no dirty bit and no rebind, so no view reflects it.
        this.mCreateComplainViewModel = CreateComplainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without setting any view property, so the binding stays clean
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
