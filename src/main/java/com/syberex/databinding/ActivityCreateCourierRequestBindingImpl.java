/*
 * Builds the concrete courier request binding. A static table gives each identified view id a slot
 * from 1 to 59. mapBindings then walks the inflated tree once to fill a 60-element array, and the
 * private constructor hands each slot to the matching base-class field. Slot 0 is the root
 * LinearLayout, which is kept privately. Dirty-flag bookkeeping follows the usual rebind cycle,
 * but executeBindings writes nothing to the views, so the view model is only stored and read back.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class ActivityCreateCourierRequestBindingImpl extends ActivityCreateCourierRequestBinding  {

    /**
     * Null because this layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The private constructor indexes by
        // these numbers, so a new id needs both an entry here and a matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, read back as mboundView0.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.courier_type_sp, 3);
        sViewsWithIds.put(R.id.courier_way_sp, 4);
        sViewsWithIds.put(R.id.outgoing_way_lay, 5);
        sViewsWithIds.put(R.id.sender_location_sp, 6);
        sViewsWithIds.put(R.id.sender_name_et, 7);
        sViewsWithIds.put(R.id.department_et, 8);
        sViewsWithIds.put(R.id.state_name_et, 9);
        sViewsWithIds.put(R.id.date_lay, 10);
        sViewsWithIds.put(R.id.date_tv, 11);
        sViewsWithIds.put(R.id.date_iv, 12);
        sViewsWithIds.put(R.id.sender_mobile_et, 13);
        sViewsWithIds.put(R.id.service_type_sp, 14);
        sViewsWithIds.put(R.id.receiver_name_et, 15);
        sViewsWithIds.put(R.id.receiver_email_et, 16);
        sViewsWithIds.put(R.id.receiver_phone_et, 17);
        sViewsWithIds.put(R.id.receiver_address_et, 18);
        sViewsWithIds.put(R.id.hod_level_tv, 19);
        sViewsWithIds.put(R.id.hod_actv, 20);
        sViewsWithIds.put(R.id.insurance_rg, 21);
        sViewsWithIds.put(R.id.insurance_yes_rb, 22);
        sViewsWithIds.put(R.id.insurance_no_rb, 23);
        sViewsWithIds.put(R.id.package_et, 24);
        sViewsWithIds.put(R.id.incoming_way_lay, 25);
        sViewsWithIds.put(R.id.in_company_name_et, 26);
        sViewsWithIds.put(R.id.in_date_tv, 27);
        sViewsWithIds.put(R.id.in_date_iv, 28);
        sViewsWithIds.put(R.id.in_department_et, 29);
        sViewsWithIds.put(R.id.in_to_name_et, 30);
        sViewsWithIds.put(R.id.in_from_name_et, 31);
        sViewsWithIds.put(R.id.in_city_et, 32);
        sViewsWithIds.put(R.id.in_pin_code_et, 33);
        sViewsWithIds.put(R.id.in_airway_bill_number_co_et, 34);
        sViewsWithIds.put(R.id.in_courier_name_et, 35);
        sViewsWithIds.put(R.id.in_received_time_et, 36);
        sViewsWithIds.put(R.id.international_outgoing_lay, 37);
        sViewsWithIds.put(R.id.io_sender_location_sp, 38);
        sViewsWithIds.put(R.id.consignee_name_et, 39);
        sViewsWithIds.put(R.id.io_consignee_address_et, 40);
        sViewsWithIds.put(R.id.io_city_et, 41);
        sViewsWithIds.put(R.id.io_country_et, 42);
        sViewsWithIds.put(R.id.io_pin_code_et, 43);
        sViewsWithIds.put(R.id.io_receiver_mobile_no_et, 44);
        sViewsWithIds.put(R.id.io_receiver_email_et, 45);
        sViewsWithIds.put(R.id.io_mode_of_transport_et, 46);
        sViewsWithIds.put(R.id.io_sender_name_et, 47);
        sViewsWithIds.put(R.id.io_department_et, 48);
        sViewsWithIds.put(R.id.io_mobile_et, 49);
        sViewsWithIds.put(R.id.io_service_type_sp, 50);
        sViewsWithIds.put(R.id.io_cost_center_et, 51);
        sViewsWithIds.put(R.id.io_hod_actv, 52);
        sViewsWithIds.put(R.id.io_insurance_rg, 53);
        sViewsWithIds.put(R.id.io_insurance_yes_rb, 54);
        sViewsWithIds.put(R.id.io_insurance_no_rb, 55);
        sViewsWithIds.put(R.id.io_package_et, 56);
        sViewsWithIds.put(R.id.add_image_tv, 57);
        sViewsWithIds.put(R.id.doc_iv, 58);
        sViewsWithIds.put(R.id.submit_tv, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 60 passed to mapBindings is the array size: one more than the highest slot, 59, so that
     * slot 0 can hold the root.
     */
    public ActivityCreateCourierRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its slot from the table above. For example, add_image_tv maps to 57, so the
     * first view argument, addImageTv, is bindings[57]. The leading 0 is the local field count: no
     * observable objects are tracked, which is why onFieldChange has nothing to handle.
     */
    private ActivityCreateCourierRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[48]
            , (android.widget.AutoCompleteTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[55]
            , (android.widget.RadioGroup) bindings[53]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[54]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (android.widget.AutoCompleteTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[50]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[59]
            );
        // The array's first element is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it. setRootTag then records this
        // binding on the root, so later binding lookups on the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // single flag 0x2. The lock guards mDirtyFlags against a concurrent
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the rebind is scheduled rather than run at once.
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
        // Only the viewModel variable is recognised and any other id returns false. A value of the
        // wrong class for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrafen.viewmodel.CreateCourierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty flag and requests no rebind.
     */
    public void setViewModel(@Nullable com.cyrafen.viewmodel.CreateCourierViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
