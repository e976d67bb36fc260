/*
 * Binds the punch screen layout to three variables, a UserDetails, a PunchEventHandler and a
 * DateModel, and pushes their values into its views. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Two click listeners made in the
 * constructor route taps on ivNavIcon and tvCamera through _internalCallbackOnClick to whatever
 * event handler is current at tap time. The constructor ends with invalidateAll so the first pass
 * binds everything.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellalor.hp.sellalor.R;

public class ActivityPunchBindingImpl extends ActivityPunchBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expressions, each mapped from its resource id to its slot
        // in the bindings array; they take slots 5 to 7, while the constructor reads slots 0 to 4
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.im_map, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView2;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering every index 0 through 7 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false; the views are passed by array index and must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[5]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[4]
            );
        this.ivNavIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCamera.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit so the first executeBindings attaches both listeners and
        // fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough here: 0x8 passes every check in
            // executeBindings (masks 0x9, 0xc and 0x8), so any bits it overwrites would have been
            // covered anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12, 14 and 13 select data, event and dateModel; any other id returns false so the
        // caller knows the variable is not part of this layout, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setData((com.sellalor.hp.sellalor.model.UserDetails) variable);
        }
        else if (14 == variableId) {
            setEvent((com.sellalor.hp.sellalor.controllers.events.PunchEventHandler) variable);
        }
        else if (13 == variableId) {
            setDateModel((com.sellalor.hp.sellalor.model.DateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of property 12, then schedules a rebind; the field is
     * written first so the rebind reads the new value.
     */
    public void setData(@Nullable com.sellalor.hp.sellalor.model.UserDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, but no mask in executeBindings includes 0x2, so a new handler changes no
     * view; the click callbacks read mEvent when tapped instead.
     */
    public void setEvent(@Nullable com.sellalor.hp.sellalor.controllers.events.PunchEventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which the 0xc checks in executeBindings pick up to refresh both date texts.
     */
    public void setDateModel(@Nullable com.sellalor.hp.sellalor.model.DateModel DateModel) {
        this.mDateModel = DateModel;
        synchronized(this) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellalor.hp.sellalor.model.UserDetails Data = mData;
        com.sellalor.hp.sellalor.controllers.events.PunchEventHandler Event = mEvent;
        com.sellalor.hp.sellalor.model.DateModel DateModel = mDateModel;
        java.lang.String dataIsFaceRecognition = null;
        java.lang.String stringValueOfCamera = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDateModelGetTimeAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYearAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetMonth = null;
        boolean dataIsFaceRecognitionEqualsIgnoreCase0 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDateModelGetTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDateModelGetDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDateModelGetYear = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYear = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYearJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDateModelGetMonth = null;

        // 0x9 is the data bit (0x1) or the invalidateAll bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With Data null the flag string stays null and "0".equalsIgnoreCase(null) is
                // false, so the button reads "Take Picture"; "0" gives "Confirm", and "1" gives
                // "Take Picture".
                if (Data != null) {
                    // read data.isFaceRecognition
                    dataIsFaceRecognition = Data.getIsFaceRecognition();
                }


                // read "0".equalsIgnoreCase(data.isFaceRecognition)
                dataIsFaceRecognitionEqualsIgnoreCase0 = ("0").equalsIgnoreCase(dataIsFaceRecognition);
            if((dirtyFlags & 0x9L) != 0) {
                if(dataIsFaceRecognitionEqualsIgnoreCase0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read "0".equalsIgnoreCase(data.isFaceRecognition) ? "Confirm" : "Take Picture"
                stringValueOfCamera = dataIsFaceRecognitionEqualsIgnoreCase0 ? "Confirm" : "Take Picture";
        }
        // 0xc is the dateModel bit (0x4) or the invalidateAll bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


            // If DateModel is null all four parts stay null and string concatenation turns each
            // into "null", so the first text becomes "null null, null" and the time text is set to
            // null.
            if (DateModel != null) {
                // read DateModel.getTime()
                androidxDatabindingViewDataBindingSafeUnboxDateModelGetTime = DateModel.getTime();
                // read DateModel.getDate()
                androidxDatabindingViewDataBindingSafeUnboxDateModelGetDate = DateModel.getDate();
                // read DateModel.getYear()
                androidxDatabindingViewDataBindingSafeUnboxDateModelGetYear = DateModel.getYear();
                // read DateModel.getMonth()
                androidxDatabindingViewDataBindingSafeUnboxDateModelGetMonth = DateModel.getMonth();
            }
            // read (DateModel.getDate()) + (" ")
            androidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYear = (androidxDatabindingViewDataBindingSafeUnboxDateModelGetDate) + (" ");
            // read (((DateModel.getDate()) + (" ")) + (DateModel.getMonth())) + (", ")
            androidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYearJavaLangString = (androidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYear) + (androidxDatabindingViewDataBindingSafeUnboxDateModelGetMonth) + (", ");
            // read ((((DateModel.getDate()) + (" ")) + (DateModel.getMonth())) + (", ")) + (DateModel.getYear())
            androidxDatabindingViewDataBindingSafeUnboxDateModelGetTimeAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYearAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetMonth = (androidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYearJavaLangString) + (androidxDatabindingViewDataBindingSafeUnboxDateModelGetYear);
        }
        // The two listeners are fixed objects made in the constructor, so they are attached only
        // on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivNavIcon.setOnClickListener(mCallback3);
            this.tvCamera.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView2 shows date, a space, month, a comma and space, then year; the time read
            // above goes only to mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDateModelGetTimeAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetDateJavaLangStringAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetYearAndroidxDatabindingViewDataBindingSafeUnboxDateModelGetMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxDateModelGetTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCamera, stringValueOfCamera);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = null;
        // data
        com.sellalor.hp.sellalor.model.UserDetails data = null;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // Source 1 is mCallback3 on ivNavIcon and source 2 is mCallback4 on tvCamera; both make
        // the same onClick(view, data) call, so the handler must tell them apart by the view, and
        // a null handler makes the tap do nothing while null data is passed as is.
        switch(sourceId) {
            case 2: {
                // data
                data = mData;
                // event
                event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 1: {
                // event
                event = mEvent;
                // data
                data = mData;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) data
        flag 1 (0x2L) event
        flag 2 (0x4L) dateModel
        flag 3 (0x8L) invalidateAll
        flag 4 (0x10L) "0".equalsIgnoreCase(data.isFaceRecognition) ? "Confirm" : "Take Picture" == false
        flag 5 (0x20L) "0".equalsIgnoreCase(data.isFaceRecognition) ? "Confirm" : "Take Picture" == true
    flag mapping end*/
}
