/*
 * Shows one UserDetails record and forwards back-icon clicks to a DetailsViewModel on the details
 * screen. setData and setViewModel store their value, set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock and refreshes only
 * the views the bits select. It writes the name, date, shift range, punch times and addresses to
 * text views, and hides each map container when its punch time is empty. The back icon's listener
 * is attached once and reaches the view model through _internalCallbackOnClick.
 */
package com.sellalor.hp.sellalor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellalor.hp.sellalor.R;

/**
 * Implementing Listener lets the OnClickListener built with source id 1 call back into
 * _internalCallbackOnClick on this instance.
 */
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to their slot in the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 23 are filled through this id table, while slots 0 to 10 are filled from
        // view tags. For example, scroll lands in slot 11, which the constructor casts to
        // ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.LL_FirstIteam, 12);
        sViewsWithIds.put(R.id.l2, 13);
        sViewsWithIds.put(R.id.LL_monthView, 14);
        sViewsWithIds.put(R.id.LL_firestIteam, 15);
        sViewsWithIds.put(R.id.iv_image_punch_in, 16);
        sViewsWithIds.put(R.id.iv_regulation, 17);
        sViewsWithIds.put(R.id.tv_close, 18);
        sViewsWithIds.put(R.id.map_punch_in, 19);
        sViewsWithIds.put(R.id.LL_SecondIteam, 20);
        sViewsWithIds.put(R.id.iv_image_punch_out, 21);
        sViewsWithIds.put(R.id.tv_close_punch_out, 22);
        sViewsWithIds.put(R.id.map_punch_out, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views receive text but have no public field, and each field's number is its slot in
     * the bindings array.
     */
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView2;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView3;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView4;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView5;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView6;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView8;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view and returns an array of 24 slots, one per known view, which
     * the private constructor then casts to fields.
     */
    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base class's parameter order, so the slot numbers here are not
        // sequential. The 0 is the count of observed fields, which agrees with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sellalor.hp.sellalor.widgets.CircularImageView) bindings[16]
            , (com.sellalor.hp.sellalor.widgets.CircularImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ScrollView) bindings[11]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[18]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[22]
            );
        // Clearing the tags used to locate bound views keeps those tags from remaining on the
        // views after binding.
        this.LLMAP.setTag(null);
        this.LLMAPPunchout.setTag(null);
        this.ivBackIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so a later lookup by root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback22 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings pushes the current data into every view and
        // attaches the back-icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is matched by the 0x5 mask and so already
                // covers data changes as well as the listener.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x2 bit, which executeBindings
            // clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 34 are the variable ids also sent to notifyPropertyChanged by setData and
        // setViewModel.
        if (12 == variableId) {
            setData((com.sellalor.hp.sellalor.model.UserDetails) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.sellalor.hp.sellalor.controllers.viewmodel.DetailsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sellalor.hp.sellalor.model.UserDetails Data) {
        // The field is written before the flag is raised, so the next pass reads the new record.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sellalor.hp.sellalor.controllers.viewmodel.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on the view model, so a change that sets only 0x2 matches none of
            // the 0x5, 0x88 or 0x4 masks and updates nothing. Clicks read mViewModel at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a UserDetails object show only
        // after setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShiftOutTime = null;
        java.lang.String dataPunchDate = null;
        java.lang.String dataPunchOutTime = null;
        boolean dataPunchOutTimeJavaLangStringEmpty = false;
        java.lang.String dataPunchOutTimeJavaLangStringDash = null;
        java.lang.String dataShiftInTimeDataShiftOutTime = null;
        int dataPunchOutTimeEmptyVisibility = 0;
        boolean dataPunchInTimeJavaLangStringEmpty = false;
        java.lang.String dataPunchInTime = null;
        java.lang.String dataAddress = null;
        java.lang.String dataEmpName = null;
        com.sellalor.hp.sellalor.model.UserDetails data = mData;
        java.lang.String cFrom6To128 = null;
        com.sellalor.hp.sellalor.controllers.viewmodel.DetailsViewModel viewModel = mViewModel;
        java.lang.String dataShiftInTime = null;
        int dataPunchInTimeEmptyVisibility = 0;

        // 0x5 matches the data bit 0x1 or the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null data every string stays null. TextUtils.isEmpty treats null as empty,
                // so both times show "-" and both map containers become GONE.
                if (data != null) {
                    // read data.punchDate
                    dataPunchDate = data.getPunchDate();
                    // read data.punchOutTime
                    dataPunchOutTime = data.getPunchOutTime();
                    // read data.empName
                    dataEmpName = data.getEmpName();
                    // read data.shiftOutTime
                    dataShiftOutTime = data.getShiftOutTime();
                    // read data.punchInTime
                    dataPunchInTime = data.getPunchInTime();
                    // read data.shiftInTime
                    dataShiftInTime = data.getShiftInTime();
                }


                // read data.punchOutTime.empty
                dataPunchOutTimeJavaLangStringEmpty = TextUtils.isEmpty(dataPunchOutTime);
            // The extra bits record which branch was taken. Of these, only 0x8 (punch-out present)
            // and 0x80 (punch-in present) are tested later, to decide whether the address is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPunchOutTimeJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read data.punchInTime.empty
                dataPunchInTimeJavaLangStringEmpty = TextUtils.isEmpty(dataPunchInTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPunchInTimeJavaLangStringEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read data.shiftInTime + " - "
            dataShiftInTimeDataShiftOutTime = (dataShiftInTime) + (" - ");


                // read data.punchOutTime.empty ? View.GONE : View.VISIBLE
                dataPunchOutTimeEmptyVisibility = ((dataPunchOutTimeJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                // read data.punchInTime.empty ? View.GONE : View.VISIBLE
                dataPunchInTimeEmptyVisibility = ((dataPunchInTimeJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                // read data.shiftInTime + " - " + data.shiftOutTime
                dataShiftInTimeDataShiftOutTime = dataShiftInTimeDataShiftOutTime + dataShiftOutTime;


                // read data.punchInTime.empty ? "-" : data.punchInTime
                dataPunchInTime = ((dataPunchInTimeJavaLangStringEmpty) ? ("-") : (dataPunchInTime));
                // read data.punchOutTime.empty ? "-" : data.punchOutTime
                dataPunchOutTime = ((dataPunchOutTimeJavaLangStringEmpty) ? ("-") : (dataPunchOutTime));
        }
        // The address is read only when at least one punch time is present, because otherwise both
        // address texts are "-" and the address is never shown.
        if ((dirtyFlags & 0x88L) != 0) {



                if (data != null) {
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        // Each address text falls back to "-" when its own punch time is empty. For example, an
        // empty punch-out with a present punch-in shows the address only under punch-in.
        if ((dirtyFlags & 0x5L) != 0) {
                // read data.punchOutTime.empty ? "-" : data.address
                dataPunchOutTimeJavaLangStringDash = ((dataPunchOutTimeJavaLangStringEmpty) ? ("-") : (dataAddress));
                // read data.punchInTime.empty ? "-" : data.address
                cFrom6To128 = ((dataPunchInTimeJavaLangStringEmpty) ? ("-") : (dataAddress));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // LLMAP follows the punch-in time and LLMAPPunchout follows the punch-out time, each
            // VISIBLE only when that time is non-empty.
            this.LLMAP.setVisibility(dataPunchInTimeEmptyVisibility);
            this.LLMAPPunchout.setVisibility(dataPunchOutTimeEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPunchDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataShiftInTimeDataShiftOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPunchInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cFrom6To128);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataPunchOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPunchOutTimeJavaLangStringDash);
        }
        // Attached only on a full invalidate, because mCallback22 is final and never needs to be
        // set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBackIcon.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sellalor.hp.sellalor.controllers.viewmodel.DetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // reference. A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The clicked view, here the back icon, is passed on so the view model can tell which
            // view was clicked.
            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
