/*
 * Links a form layout of text fields, spinners, a radio group and image views to its binding
 * object. A static table gives each view id a slot number. The public constructor has mapBindings
 * fill a 30-slot array from the view tree, and the private constructor casts those slots into the
 * superclass view fields. A single long, mDirtyFlags, is guarded by the object's lock and records
 * pending work: invalidateAll sets it and asks for a rebind, while executeBindings only clears it.
 * The view model can be set by BR id through setVariable or through its setter, and either way it
 * is only stored.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class ActivityCreateVehicleComplainBindingImpl extends ActivityCreateVehicleComplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included by reference, so mapBindings gets null here and resolves every
        // view through sViewsWithIds alone.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root LinearLayout, so numbering starts at 1 and ends at 29. A new view that needs a
        // field takes slot 30, and the array size passed to mapBindings must then grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.user_name_et, 2);
        sViewsWithIds.put(R.id.contact_no_et, 3);
        sViewsWithIds.put(R.id.working_company_rg, 4);
        sViewsWithIds.put(R.id.gmr_rb, 5);
        sViewsWithIds.put(R.id.other_rb, 6);
        sViewsWithIds.put(R.id.perner_no_actv, 7);
        sViewsWithIds.put(R.id.email_id_actv, 8);
        sViewsWithIds.put(R.id.designation_et, 9);
        sViewsWithIds.put(R.id.location_sp, 10);
        sViewsWithIds.put(R.id.vehicle_type_sp, 11);
        sViewsWithIds.put(R.id.model_of_vehicle_sp, 12);
        sViewsWithIds.put(R.id.date_tv, 13);
        sViewsWithIds.put(R.id.date_iv, 14);
        sViewsWithIds.put(R.id.time_tv, 15);
        sViewsWithIds.put(R.id.time_iv, 16);
        sViewsWithIds.put(R.id.place_where_vehicle_required_et, 17);
        sViewsWithIds.put(R.id.likely_places_et, 18);
        sViewsWithIds.put(R.id.arrival_departure_details_et, 19);
        sViewsWithIds.put(R.id.vehicle_required_et, 20);
        sViewsWithIds.put(R.id.vehicle_requested_by_et, 21);
        sViewsWithIds.put(R.id.special_comment_et, 22);
        sViewsWithIds.put(R.id.company_sp, 23);
        sViewsWithIds.put(R.id.cost_center_et, 24);
        sViewsWithIds.put(R.id.gl_account_et, 25);
        sViewsWithIds.put(R.id.cash_et, 26);
        sViewsWithIds.put(R.id.add_image_tv, 27);
        sViewsWithIds.put(R.id.doc_iv, 28);
        sViewsWithIds.put(R.id.submit_tv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateVehicleComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 must be one more than the highest slot in sViewsWithIds: 29 + 1, counting
        // root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCreateVehicleComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        // Each cast must match the view type at that slot and the superclass parameter order. For
        // example, slot 27 is add_image_tv, so it goes first as a TextView. A view of another type
        // at that slot throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            );
        // Field initializers ran when super returned, so mDirtyFlags is all ones here until
        // invalidateAll below replaces it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view, and setRootTag then records this
        // binding on root so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the single variable and bit 1 means rebind everything, so only
                // bit 1 is set, giving 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so a
        // check made from another thread sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the view model's BR id; any other id changes nothing and returns
        // false. A null value is accepted, while a value of another class throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.createComplainViewModel == variableId) {
            setCreateComplainViewModel((com.teldatro.viewmodel.CreateVehicleComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateComplainViewModel(@Nullable com.teldatro.viewmodel.CreateVehicleComplainViewModel CreateComplainViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mCreateComplainViewModel = CreateComplainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observed fields and no change can
        // arrive that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no value is pushed into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
