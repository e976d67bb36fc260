/*
 * Binds the views of the FMS bot chat screen to fields and fills its time labels. The public
 * constructor has mapBindings walk the root view into an 82-slot array. sViewsWithIds places views
 * that have ids at slots 22 to 81, while the root sits in slot 0 and the time labels in slots 1 to
 * 21. The private constructor hands those slots to the superclass in a fixed order and clears the
 * labels' tags. invalidateAll sets a single dirty bit and requests a rebind, and executeBindings
 * later takes that bit under the same lock and writes CommonMethods.getOnlyChatTime() into each
 * label.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;
import com.utility.CommonMethods;

/**
 * Holds no binding variables and observes no fields, so the only data it ever binds is the time
 * text, and only when dirty bit 0x1 is set.
 */
public class ActivityFmsBotBindingImpl extends ActivityFmsBotBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; for example R.id.back_lay maps
     * to 22, so bindings[22] is the RelativeLayout that goes to the superclass as its third view
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 22 because slots 0 to 21 are taken by the root and the tagged time
        // labels, which mapBindings finds by tag rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 22);
        sViewsWithIds.put(R.id.back_iv, 23);
        sViewsWithIds.put(R.id.title_tv, 24);
        sViewsWithIds.put(R.id.online_tv, 25);
        sViewsWithIds.put(R.id.logo_iv, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.main_layout, 28);
        sViewsWithIds.put(R.id.select_subject_lay, 29);
        sViewsWithIds.put(R.id.subject_time_tv, 30);
        sViewsWithIds.put(R.id.select_subject_tv, 31);
        sViewsWithIds.put(R.id.request_raising_lay, 32);
        sViewsWithIds.put(R.id.self_tv, 33);
        sViewsWithIds.put(R.id.other_tv, 34);
        sViewsWithIds.put(R.id.sub_main_layout, 35);
        sViewsWithIds.put(R.id.selected_user_type_lay, 36);
        sViewsWithIds.put(R.id.raised_user_type_tv, 37);
        sViewsWithIds.put(R.id.select_user_name_lay, 38);
        sViewsWithIds.put(R.id.select_user_name_tv, 39);
        sViewsWithIds.put(R.id.selected_user_name_lay, 40);
        sViewsWithIds.put(R.id.selected_user_name_tv, 41);
        sViewsWithIds.put(R.id.select_mobile_lay, 42);
        sViewsWithIds.put(R.id.selected_contact_no_lay, 43);
        sViewsWithIds.put(R.id.selected_contact_number_tv, 44);
        sViewsWithIds.put(R.id.select_location_lay, 45);
        sViewsWithIds.put(R.id.location_sp_lay, 46);
        sViewsWithIds.put(R.id.location_sp, 47);
        sViewsWithIds.put(R.id.selected_location_lay, 48);
        sViewsWithIds.put(R.id.selected_location_tv, 49);
        sViewsWithIds.put(R.id.select_building_lay, 50);
        sViewsWithIds.put(R.id.building_sp_lay, 51);
        sViewsWithIds.put(R.id.building_sp, 52);
        sViewsWithIds.put(R.id.selected_building_lay, 53);
        sViewsWithIds.put(R.id.selected_building_tv, 54);
        sViewsWithIds.put(R.id.select_floor_lay, 55);
        sViewsWithIds.put(R.id.floor_sp_lay, 56);
        sViewsWithIds.put(R.id.floor_sp, 57);
        sViewsWithIds.put(R.id.selected_floor_lay, 58);
        sViewsWithIds.put(R.id.selected_floor_tv, 59);
        sViewsWithIds.put(R.id.select_work_station_lay, 60);
        sViewsWithIds.put(R.id.selected_work_station_lay, 61);
        sViewsWithIds.put(R.id.selected_work_station_tv, 62);
        sViewsWithIds.put(R.id.select_noc_lay, 63);
        sViewsWithIds.put(R.id.complain_nature_sp_lay, 64);
        sViewsWithIds.put(R.id.complain_nature_sp, 65);
        sViewsWithIds.put(R.id.selected_noc_lay, 66);
        sViewsWithIds.put(R.id.selected_noc_tv, 67);
        sViewsWithIds.put(R.id.select_comment_lay, 68);
        sViewsWithIds.put(R.id.selected_commented_lay, 69);
        sViewsWithIds.put(R.id.selected_comment_tv, 70);
        sViewsWithIds.put(R.id.select_attachment_comment_lay, 71);
        sViewsWithIds.put(R.id.selected_attachment_lay, 72);
        sViewsWithIds.put(R.id.doc_iv, 73);
        sViewsWithIds.put(R.id.thanks_lay, 74);
        sViewsWithIds.put(R.id.thanks_tv, 75);
        sViewsWithIds.put(R.id.chat_box_main_lay, 76);
        sViewsWithIds.put(R.id.loader_gif, 77);
        sViewsWithIds.put(R.id.chat_box_lay, 78);
        sViewsWithIds.put(R.id.msg_et, 79);
        // 81 is the highest slot, which is why the public constructor asks mapBindings for an
        // array of 82.
        sViewsWithIds.put(R.id.attachment_iv, 80);
        sViewsWithIds.put(R.id.send_iv, 81);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFmsBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 82 must stay one more than the highest slot in sViewsWithIds; if it were smaller,
        // the array would have no room for send_iv at slot 81.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and unpacks it; the casts fail with a ClassCastException if a
     * slot's view does not have the type named here.
     */
    private ActivityFmsBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the local field count: nothing is observed, which matches onFieldChange
        // always returning false. The views that follow must appear in the exact order of the
        // superclass constructor's parameters, because Java matches them by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[65]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.ImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[57]
            , (android.widget.RelativeLayout) bindings[56]
            , (pl.droidsonroids.gif.GifImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[79]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[70]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept privately because the superclass
        // takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Replaces with null the tags that mapBindings used to locate these views, so the tag
        // slots are left empty after binding.
        this.mboundView0.setTag(null);
        this.raisedUserTypeTimeTv.setTag(null);
        this.requestRaisingTimeTv.setTag(null);
        this.selectAttachmentTimeTv.setTag(null);
        this.selectBuildingTimeTv.setTag(null);
        this.selectCommentTimeTv.setTag(null);
        this.selectFloorTimeTv.setTag(null);
        this.selectLocationTimeTv.setTag(null);
        this.selectMobileTimeTv.setTag(null);
        this.selectNocTimeTv.setTag(null);
        this.selectUserNameTimeTv.setTag(null);
        this.selectWorkStationTimeTv.setTag(null);
        this.selectedAttachmentTimeTv.setTag(null);
        this.selectedBuildingTimeTv.setTag(null);
        this.selectedCommentedTimeTv.setTag(null);
        this.selectedContactTimeTv.setTag(null);
        this.selectedFloorTimeTv.setTag(null);
        this.selectedLocationTimeTv.setTag(null);
        this.selectedNocTimeTv.setTag(null);
        this.selectedUserNameTimeTv.setTag(null);
        this.selectedWorkStationTimeTv.setTag(null);
        this.thanksTimeTv.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Schedules the first bind; without it the time labels keep whatever text the layout gave
        // them until something else invalidates.
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x1, the only bit that executeBindings tests, and does it under
     * the same monitor that executeBindings uses to read and clear the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of binding immediately inside this
        // call.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, for example after invalidateAll, and false once
     * executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and any value, stores nothing, and always reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, a change notification never marks anything dirty or asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so an invalidateAll
        // that arrives while binding sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is checked; the all-ones starting value of mDirtyFlags would also pass this
        // test.
        if ((dirtyFlags & 0x1L) != 0) {
                // getOnlyChatTime is called once per label rather than once in total, so each
                // label shows the result of its own call.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raisedUserTypeTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestRaisingTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAttachmentTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBuildingTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectCommentTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFloorTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectLocationTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectMobileTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectNocTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectUserNameTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectWorkStationTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedAttachmentTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedBuildingTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCommentedTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedContactTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedFloorTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedLocationTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedNocTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedUserNameTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedWorkStationTimeTv, CommonMethods.getOnlyChatTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thanksTimeTv, CommonMethods.getOnlyChatTime());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
