/*
 * Binds one team row, showing a TeamModule's employee name and its punch-in and punch-out times in
 * three text views, and setting the row root's click listener to the one a TeamEventHandler builds
 * for that item. Empty times are shown as "-". setData and setEvent store their value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes the flags and clears them under
 * the lock, then updates only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.sellalor.hp.sellalor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.TeamEventHandler;
import com.sellalor.hp.sellalor.model.TeamModule;
import com.sellalor.hp.sellalor.widgets.CircularImageView;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public class ActivityTeamsItemBindingImpl extends ActivityTeamsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array that mapBindings fills; these four views
        // carry no expressions and are only handed on to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.LL1, 6);
        sViewsWithIds.put(R.id.LL11, 7);
    }

    /**
     * Bit 0x1 means data changed, 0x2 means event changed and 0x4 means full refresh; the
     * constructor's invalidateAll replaces the initial all-bits value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final TypefaceTextView mboundView1;
    private final TypefaceTextView mboundView2;
    private final TypefaceTextView mboundView3;

    public ActivityTeamsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 hold the tagged root and text views, and 4 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTeamsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (CircularImageView) bindings[5]
                , (LinearLayout) bindings[0]
        );
        // Clears the tags on the bound views once they have been captured from the bindings array.
        this.linearParent.setTag(null);
        this.mboundView1 = (TypefaceTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TypefaceTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks that executeBindings tests (0x7 and 0x5), so every view is
            // refreshed on the next pass.
            mDirtyFlags = 0x4L;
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
        // Variable id 12 goes to setData and 14 to setEvent; any other id returns false so the
        // caller knows it was not accepted here.
        if (12 == variableId) {
            setData((TeamModule) variable);
        } else if (14 == variableId) {
            setEvent((TeamEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TeamModule Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable TeamEventHandler Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them inside the lock means a setter that runs after
            // this point sets its bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPunchInTime = null;
        boolean dataPunchInTimeIsEmpty = false;
        java.lang.String dataPunchOutTime = null;
        boolean dataPunchOutTimeIsEmpty = false;
        TeamModule data = mData;
        java.lang.String dataPunchInTimeEmpty = null;
        View.OnClickListener eventOnItemClickListener = null;
        TeamEventHandler event = mEvent;
        java.lang.String dataEmpName = null;
        java.lang.String dataPunchOutTimeEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means data changed or full refresh; a change to the event alone skips reading
            // the model.
            if ((dirtyFlags & 0x5L) != 0) {

                // With null data all three strings stay null, so the name text is set to null and
                // both times fall through to "-".
                if (data != null) {
                    // read data.punch_in_time
                    dataPunchInTime = data.getPunchInTime();
                    // read data.punch_out_time
                    dataPunchOutTime = data.getPunchOutTime();
                    // read data.Emp_name
                    dataEmpName = data.getEmpName();
                }


                // read TextUtils.isEmpty(data.punch_in_time)
                dataPunchInTimeIsEmpty = TextUtils.isEmpty(dataPunchInTime);
                // read TextUtils.isEmpty(data.punch_out_time)
                dataPunchOutTimeIsEmpty = TextUtils.isEmpty(dataPunchOutTime);
                // For example, a punch-in time of "" shows "-", while "09:30" is shown unchanged.
                if (dataPunchInTimeIsEmpty) {
                    dirtyFlags |= 0x40L;
                    dataPunchInTimeEmpty = "-";
                } else {
                    dirtyFlags |= 0x20L;
                    dataPunchInTimeEmpty = dataPunchInTime;
                }
                if (dataPunchOutTimeIsEmpty) {
                    dirtyFlags |= 0x10L;
                    dataPunchOutTimeEmpty = "-";
                } else {
                    dirtyFlags |= 0x8L;
                    dataPunchOutTimeEmpty = dataPunchOutTime;
                }
            }
        }
        // The listener is rebuilt on any change because onItemClickListener takes the current
        // data; a null event yields a null listener, which clears the row's click handler.
        if ((dirtyFlags & 0x7L) != 0) {
            // read event.onItemClickListener(data)
            eventOnItemClickListener = event != null ? event.onItemClickListener(data) : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.linearParent.setOnClickListener(eventOnItemClickListener);
        }
        // Texts are rewritten only when the data changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataEmpName);
            TextViewBindingAdapter.setText(this.mboundView2, dataPunchInTimeEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, dataPunchOutTimeEmpty);
        }
    }
}
