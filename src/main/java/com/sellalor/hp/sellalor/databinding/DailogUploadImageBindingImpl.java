/*
 * Binds the photo-upload dialog. It shows "Punch In" or "Punch Out" from the UserDetails punch
 * status, plus the time and a "date month, year" line from DateModel. Clicks on confirm,
 * take-again and cancel go to a CameraEventHandler. The setters set bits 0x1 (data), 0x2 (event)
 * and 0x4 (date model) in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags, then refreshes only the texts whose inputs changed; 0x8 from invalidateAll forces every
 * branch.
 */
package com.sellalor.hp.sellalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.CameraEventHandler;
import com.sellalor.hp.sellalor.generated.callback.OnClickListener;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.widgets.CircularImageView;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public class DailogUploadImageBindingImpl extends DailogUploadImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only im_user needs an id-based slot (7); the other views fill tagged slots 0 to 6.
        sViewsWithIds.put(R.id.im_user, 7);
    }

    // views
    private final TypefaceTextView mboundView1;
    private final TypefaceTextView mboundView2;
    private final TypefaceTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    /**
     * Bits 0x1, 0x2 and 0x4 mark data, event and date model changes; 0x8 is the full refresh set
     * by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DailogUploadImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DailogUploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (CircularImageView) bindings[7]
                , (TypefaceTextView) bindings[4]
                , (TypefaceTextView) bindings[5]
                , (RelativeLayout) bindings[0]
        );
        this.imCancelDialog.setTag(null);
        this.mboundView1 = (TypefaceTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TypefaceTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTakeAgain.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Variable ids 12, 14 and 13 map to setData, setEvent and setDateModel; others return
        // false.
        if (12 == variableId) {
            setData((UserDetails) variable);
        } else if (14 == variableId) {
            setEvent((CameraEventHandler) variable);
        } else if (13 == variableId) {
            setDateModel((DateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UserDetails Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable CameraEventHandler Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDateModel(@Nullable DateModel DateModel) {
        this.mDateModel = DateModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            // The flags are read and cleared under the lock so that a setter racing with this pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataPunchStatus;
        java.lang.String dateModelTime = null;
        java.lang.String dataPunchStatusIsTrueIntegerPunchOutPunchIn = null;
        java.lang.String dateModelDate = null;
        java.lang.String dateModelYearDateModelMonth = null;
        UserDetails data = mData;
        CameraEventHandler event = mEvent;
        DateModel dateModel = mDateModel;
        java.lang.String dateModelDateDateModelTimetvPunchStatus = null;
        boolean dataPunchStatusBoolean = false;
        java.lang.String dateModelDateDateModelTime = null;
        java.lang.String dateModelYear = null;
        java.lang.String dateModelDateDateModelTimetvPunchStatusDateModelMonth_0 = null;
        java.lang.String dateModelDateDateModelTimetvPunchStatusDateModelMonth = null;

        // 0x9 means data changed or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {



            // read (data) ? (data.punch_status) : (null)
            dataPunchStatus = (data) != (null) ? data.getPunchStatus() : null;


            // read safeUnbox(data.punch_status)
            dataPunchStatusBoolean = ViewDataBinding.safeUnbox(dataPunchStatus);
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataPunchStatusBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read (safeUnbox(data.punch_status)) ? ("Punch Out") : ("Punch In")
                dataPunchStatusIsTrueIntegerPunchOutPunchIn = (dataPunchStatusBoolean) ? "Punch Out" : "Punch In";
        }
        // 0xc means date model changed or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null DateModel all parts stay null, and string concatenation turns them
                // into "null null, null", while the time text is set to null.
                if (dateModel != null) {
                    // read dateModel.time
                    dateModelTime = dateModel.getTime();
                    // read dateModel.date
                    dateModelDate = dateModel.getDate();
                    // read dateModel.year
                    dateModelYear = dateModel.getYear();
                    // read dateModel.month
                    dateModelYearDateModelMonth = dateModel.getMonth();
                }


                // read dateModel.date + " "
                dateModelDateDateModelTime = (dateModelDate) + (" ");
                // read dateModel.date + " " + dateModel.month
                dateModelDateDateModelTimetvPunchStatus = (dateModelDateDateModelTime) + (dateModelYearDateModelMonth);
                // read dateModel.date + " " + dateModel.month + ", "
                dateModelDateDateModelTimetvPunchStatusDateModelMonth = (dateModelDateDateModelTimetvPunchStatus) + (", ");
                // read dateModel.date + " " + dateModel.month + ", " + dateModel.year
                dateModelDateDateModelTimetvPunchStatusDateModelMonth_0 = (dateModelDateDateModelTimetvPunchStatusDateModelMonth) + (dateModelYear);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataPunchStatusIsTrueIntegerPunchOutPunchIn);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dateModelTime);
            TextViewBindingAdapter.setText(this.mboundView3, dateModelDateDateModelTimetvPunchStatusDateModelMonth_0);
        }
        // Listeners are attached only on a full refresh; setEvent does not reattach them because
        // each callback reads mEvent when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imCancelDialog.setOnClickListener(mCallback7);
            this.tvConfirm.setOnClickListener(mCallback5);
            this.tvTakeAgain.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every id sends the clicked view to the same event.onClick, so the handler tells the
        // buttons apart by the View argument; clicks are ignored while mEvent is null.
        switch (sourceId) {
            case 2: {
                // event
                CameraEventHandler event = mEvent;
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
                CameraEventHandler event = mEvent;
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
                CameraEventHandler event = mEvent;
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
