/*
 * Each setter stores its variable, ORs in its dirty bit, notifies and asks for a rebind.
 * executeBindings then takes the bits under the lock and updates only the views whose masks they
 * hit. The constructor locates ten views, clears their tags and creates the two click callbacks.
 * It ends with invalidateAll so that the first pass fills every view and attaches the listeners.
 */
package com.sellalor.hp.sellalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.generated.callback.OnClickListener;

/**
 * Binds the attendance list header: the employee's name, the month and year shown, and the back
 * and filter clicks, which go to the event handler. Dirty bits: 0x1 data, 0x2 dateModel, 0x4
 * event, 0x8 full rebind.
 */
public class ActivityAttendanceListBindingImpl extends ActivityAttendanceListBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are found by tag. Slots 5 to 9 have ids but no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l2, 5);
        sViewsWithIds.put(R.id.LL_monthView, 6);
        sViewsWithIds.put(R.id.LL_Map, 7);
        sViewsWithIds.put(R.id.shimmer_view_container, 8);
        sViewsWithIds.put(R.id.attendance_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityAttendanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a ten-slot array whose slot numbers match the tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle. The other views go to the base class by slot.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[3]
            );
        // Tags are needed only to find the views, so they are cleared once the views are mapped.
        this.imgFilter.setTag(null);
        this.ivBackIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEmpName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so that the first pass runs every block even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing them. 0x8 is inside both masks, so no
                // update is lost.
                mDirtyFlags = 0x8L;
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
        // These are the same ids that the setters pass to notifyPropertyChanged. An unknown id
        // leaves everything unchanged and returns false.
        if (12 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setData((com.sellalor.hp.sellalor.model.UserDetails) variable);
        }
        else if (13 == variableId) {
            setDateModel((com.sellalor.hp.sellalor.model.DateModel) variable);
        }
        else if (14 == variableId) {
            setEvent((com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sellalor.hp.sellalor.model.UserDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings for the next frame instead of running it now, so several
        // setters in a row produce one pass.
        super.requestRebind();
    }
    @Override
    public void setDateModel(@Nullable com.sellalor.hp.sellalor.model.DateModel DateModel) {
        this.mDateModel = DateModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x4; the click callbacks read mEvent at click time.
     */
    @Override
    public void setEvent(@Nullable com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits under the lock means a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellalor.hp.sellalor.model.UserDetails data = mData;
        com.sellalor.hp.sellalor.model.DateModel dateModel = mDateModel;
        java.lang.String dataEmpName = null;
        int dataEmpNameIsEmptyGONEVISIBLE = 0;
        java.lang.String dateModelMonth = null;
        java.lang.String dateModelYear = null;
        java.lang.String dateModelMonthJavaLangStringDateModelYear = null;

        // 0x9 is the data bit or the full rebind. After setData alone the flags are 0x1: 0x1 & 0x9
        // is nonzero and 0x1 & 0xa is zero, so only the name line is updated.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.empName
                    dataEmpName = data.getEmpName();
                }
                // read TextUtils.isEmpty(data.empName) ? View.GONE : View.VISIBLE
                // The user's own attendance is opened with an empty name, which hides the line.
                dataEmpNameIsEmptyGONEVISIBLE = ((android.text.TextUtils.isEmpty(dataEmpName)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is the dateModel bit or the full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
                if (dateModel != null) {
                    // read dateModel.month
                    dateModelMonth = dateModel.getMonth();
                    // read dateModel.year
                    dateModelYear = dateModel.getYear();
                }
                // read (dateModel.month) + (" ") + (dateModel.year)
                dateModelMonthJavaLangStringDateModelYear = (dateModelMonth) + (" ") + (dateModelYear);
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgFilter.setOnClickListener(mCallback10);
            this.ivBackIcon.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateModelMonthJavaLangStringDateModelYear);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpName, dataEmpName);
            // Applied in the same pass as the text, so a blank name is both set and hidden.
            this.tvEmpName.setVisibility(dataEmpNameIsEmptyGONEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call the same onClick with the clicked view; the handler tells them apart by id.
        switch(sourceId) {
            case 1:
            case 2: {
                // event
                com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler event = mEvent;
                // A click that arrives before setEvent does nothing.
                if (event != null) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): dateModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
