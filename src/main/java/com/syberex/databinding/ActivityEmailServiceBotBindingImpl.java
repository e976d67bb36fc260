/*
 * Completes ActivityEmailServiceBotBinding. A static table numbers the layout's identified views,
 * the public constructor has mapBindings collect them into a 39-slot array, and the private
 * constructor hands each slot to the superclass field of matching type. The layout declares no
 * binding variables, so setVariable stores nothing and executeBindings writes nothing. The single
 * dirty flag only records that a rebind was requested and is cleared when that rebind runs.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;

public class ActivityEmailServiceBotBindingImpl extends ActivityEmailServiceBotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts by reference, so every view is found
        // through sViewsWithIds.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 38. A new id would
        // take 39, and the array size below would then need to be 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.online_tv, 4);
        sViewsWithIds.put(R.id.logo_iv, 5);
        sViewsWithIds.put(R.id.select_subject_lay, 6);
        sViewsWithIds.put(R.id.subject_time_tv, 7);
        sViewsWithIds.put(R.id.select_subject_tv, 8);
        sViewsWithIds.put(R.id.subject_lay, 9);
        sViewsWithIds.put(R.id.time_card_tv, 10);
        sViewsWithIds.put(R.id.pay_slip_tv, 11);
        sViewsWithIds.put(R.id.stackup_tv, 12);
        sViewsWithIds.put(R.id.ytd_statement_tv, 13);
        sViewsWithIds.put(R.id.selected_service_lay, 14);
        sViewsWithIds.put(R.id.service_time_tv, 15);
        sViewsWithIds.put(R.id.selected_service_tv, 16);
        sViewsWithIds.put(R.id.select_year_lay, 17);
        sViewsWithIds.put(R.id.year_time_tv, 18);
        sViewsWithIds.put(R.id.select_year_tv, 19);
        sViewsWithIds.put(R.id.year_iv, 20);
        sViewsWithIds.put(R.id.selected_year_lay, 21);
        sViewsWithIds.put(R.id.selected_year_time_tv, 22);
        sViewsWithIds.put(R.id.selected_year_tv, 23);
        sViewsWithIds.put(R.id.select_month_lay, 24);
        sViewsWithIds.put(R.id.month_time_tv, 25);
        sViewsWithIds.put(R.id.select_month_tv, 26);
        sViewsWithIds.put(R.id.month_iv, 27);
        sViewsWithIds.put(R.id.selected_month_lay, 28);
        sViewsWithIds.put(R.id.selected_month_time_tv, 29);
        sViewsWithIds.put(R.id.selected_month_tv, 30);
        sViewsWithIds.put(R.id.thanks_lay, 31);
        sViewsWithIds.put(R.id.thanks_time_tv, 32);
        sViewsWithIds.put(R.id.thanks_tv, 33);
        sViewsWithIds.put(R.id.chat_box_lay, 34);
        sViewsWithIds.put(R.id.loader_gif, 35);
        // The id layout goes to slot 36, which the constructor passes on as the layout_2 field.
        sViewsWithIds.put(R.id.layout, 36);
        sViewsWithIds.put(R.id.msg_et, 37);
        sViewsWithIds.put(R.id.send_iv, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmailServiceBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 39 is root slot 0 plus slots 1 to 38; it must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityEmailServiceBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field name,
        // not slot order. For example, backIv is slot 2 and comes first, while backLay is slot 1
        // and comes second. A view whose class does not fit its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (pl.droidsonroids.gif.GifImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // mDirtyFlags already holds all ones from its initializer at this point; invalidateAll
        // below narrows it to a single bit.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, after which setRootTag records this
        // binding on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 alone is the rebind-everything flag, so 0x1 is the
                // complete set.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the next scheduled rebind instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold while writing, so
        // this check sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and every value, including null, without casting or storing
        // anything. A caller cannot tell from the result that nothing was bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because the constructor passed 0 observed fields, so no field change can call for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
