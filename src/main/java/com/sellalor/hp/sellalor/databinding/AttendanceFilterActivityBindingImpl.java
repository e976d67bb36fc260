/*
 * Concrete binding for the attendance filter dialog that sends clicks on the year row, the
 * send-request text and the cancel icon to one AttendanceEventHandler. Each listener is an
 * OnClickListener holding a source id from 1 to 3 that calls back into _internalCallbackOnClick.
 * That method reads mEvent at click time, so a new handler takes effect without reattaching
 * listeners. The listeners are attached once, on the full refresh that invalidateAll schedules
 * from the constructor.
 */
package com.sellalor.hp.sellalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler;
import com.sellalor.hp.sellalor.generated.callback.OnClickListener;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public class AttendanceFilterActivityBindingImpl extends AttendanceFilterActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 hold views that have ids but no expressions; the spinners and the month row
        // get no listeners here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setYearSpinner, 4);
        sViewsWithIds.put(R.id.LL_month, 5);
        sViewsWithIds.put(R.id.setMonthSpinner, 6);
    }

    /**
     * Bit 0x1 means event changed and 0x2 means full refresh.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;

    public AttendanceFilterActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are the tagged views, 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AttendanceFilterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[3]
                , (Spinner) bindings[6]
                , (Spinner) bindings[4]
                , (TypefaceTextView) bindings[2]
        );
        this.LLYear.setTag(null);
        this.filterDialog.setTag(null);
        this.ivCancelDialog.setTag(null);
        this.tvSendRequest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 14 is accepted; setEvent handles it.
        if (14 == variableId) {
            setEvent((AttendanceEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable AttendanceEventHandler Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Sets only 0x1, which executeBindings does not test; none is needed because the
            // callbacks fetch mEvent on each click.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceEventHandler event = mEvent;

        // Listeners are attached only on a full refresh, marked by the 0x2 bit from invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.LLYear.setOnClickListener(mCallback11);
            this.ivCancelDialog.setOnClickListener(mCallback13);
            this.tvSendRequest.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All three ids forward the clicked view to the same event.onClick, so the handler must
        // tell the views apart by that View argument; while mEvent is null, clicks do nothing.
        switch (sourceId) {
            case 2: {
                // event
                AttendanceEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // event
                AttendanceEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // event
                AttendanceEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
