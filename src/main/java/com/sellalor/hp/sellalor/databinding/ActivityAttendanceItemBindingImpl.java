/*
 * Concrete binding for one attendance row. It maps the layout's eight views into a bindings array,
 * keeps four views private, and turns the row data and click handler into backgrounds, texts and a
 * click listener. setData and setEvent store the value, raise a bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock and updates only the
 * affected views. Empty punch times are shown as "-" and switch the half-circle backgrounds to
 * their light blue and red forms.
 */
package com.sellalor.hp.sellalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;

public class ActivityAttendanceItemBindingImpl extends ActivityAttendanceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_view has an id but no expression bound to it, so it is listed here to land in slot
        // 7 of the eight-slot array.
        sViewsWithIds.put(R.id.card_view, 7);
    }
    @NonNull
    private final android.view.View punchCircle;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView dayShortText;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView punchInText;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView punchOutText;

    public ActivityAttendanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, matching indices 0 through 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 7 is cardView, 1 ivImageNew, 0 linearParent (the root), 4 tvDay. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[4]
            );
        // Tags used while mapping are cleared from the bound views, and setRootTag then links the
        // root view to this binding.
        this.ivImageNew.setTag(null);
        this.linearParent.setTag(null);
        this.punchCircle = (android.view.View) bindings[2];
        this.punchCircle.setTag(null);
        this.dayShortText = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[3];
        this.dayShortText.setTag(null);
        this.punchInText = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[5];
        this.punchInText.setTag(null);
        this.punchOutText = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[6];
        this.punchOutText.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Forces a full first pass even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone satisfies both the 0x5 and 0x7 masks
                // in executeBindings, so every branch runs.
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setData((com.sellalor.hp.sellalor.model.AttendanceModuleNew) variable);
        }
        else if (14 == variableId) {
            setEvent((com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks data dirty, and notifyPropertyChanged informs listeners on this binding.
     * requestRebind only schedules executeBindings rather than running it now.
     */
    public void setData(@Nullable com.sellalor.hp.sellalor.model.AttendanceModuleNew Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks only the event dirty, which rebuilds the click listener but leaves texts and
     * backgrounds untouched.
     */
    public void setEvent(@Nullable com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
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
        // Copying and resetting under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellalor.hp.sellalor.model.AttendanceModuleNew data = mData;
        java.lang.String dataPunchOutTime = null;
        java.lang.String dataDayShort = null;
        com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler event = mEvent;
        java.lang.String dataPunchInTime = null;
        boolean dataPunchOutTimeIsEmpty = false;
        boolean dataPunchInTimeIsEmpty = false;
        java.lang.String dataDateShort = null;
        android.graphics.drawable.Drawable javaLangObjectNullLongGt0DawableBgHalfCircleLightBlueIvImageNewAndroidDrawableBgHalfCircleIvImageNew = null;
        android.graphics.drawable.Drawable punchCircleAndroidDrawableBgHalfCircleRedPunchCircleAndroidDrawableBgHalfCircleJavaLangObjectNull = null;
        android.view.View.OnClickListener eventOnItemClickListenerDataAnroidViewViewOnClickListener = null;

        // 0x7 means data, event or everything changed; 0x5 means data or everything. For example,
        // setEvent alone gives 0x2, so the outer test passes but the inner one skips, leaving data
        // values null and both empty flags false.
        if ((dirtyFlags & 0x7L) != 0) {
            // data values are only read when the data (or everything) is dirty
            if ((dirtyFlags & 0x5L) != 0) {

                // With null data all four strings stay null, so both isEmpty tests are true and
                // both times later become "-".
                if (data != null) {
                    // read data.punchOutTime
                    dataPunchOutTime = data.getPunchOutTime();
                    // read data.dayShort
                    dataDayShort = data.getDayShort();
                    // read data.punchInTime
                    dataPunchInTime = data.getPunchInTime();
                    // read data.dateShort
                    dataDateShort = data.getDateShort();
                }


                // read TextUtils.isEmpty(data.punchOutTime)
                dataPunchOutTimeIsEmpty = android.text.TextUtils.isEmpty(dataPunchOutTime);
                // read TextUtils.isEmpty(data.punchInTime)
                dataPunchInTimeIsEmpty = android.text.TextUtils.isEmpty(dataPunchInTime);
                // These higher bits record which side of each empty test was taken; they live only
                // in the local copy for this pass.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataPunchOutTimeIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataPunchInTimeIsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(data.punchInTime) ? @drawable/bg_half_circle_light_blue : @drawable/bg_half_circle_blue
                javaLangObjectNullLongGt0DawableBgHalfCircleLightBlueIvImageNewAndroidDrawableBgHalfCircleIvImageNew = dataPunchInTimeIsEmpty ? AppCompatResources.getDrawable(ivImageNew.getContext(), R.drawable.bg_half_circle_light_blue) : AppCompatResources.getDrawable(ivImageNew.getContext(), R.drawable.bg_half_circle_blue);
                // read TextUtils.isEmpty(data.punchInTime) ? @drawable/bg_half_circle_red : @drawable/bg_half_circle
                punchCircleAndroidDrawableBgHalfCircleRedPunchCircleAndroidDrawableBgHalfCircleJavaLangObjectNull = dataPunchInTimeIsEmpty ? AppCompatResources.getDrawable(punchCircle.getContext(), R.drawable.bg_half_circle_red) : AppCompatResources.getDrawable(punchCircle.getContext(), R.drawable.bg_half_circle);
            }
        }
        // The "-" substitution only reaches the views when 0x5 is set, since the setText calls
        // below depend on that mask.
        if ((dirtyFlags & 0x7L) != 0) {
                if(dataPunchInTimeIsEmpty) {
                    dataPunchInTime = "-";
                }
                if(dataPunchOutTimeIsEmpty) {
                    dataPunchOutTime = "-";
                }

            // Rebuilt on any data or event change because the listener is created from the current
            // data. A null event leaves it null, which clears any earlier click listener on
            // linearParent.
            if(event != null) {
                // read event.onItemClickListener(data)
                eventOnItemClickListenerDataAnroidViewViewOnClickListener = event.onItemClickListener(data);
            }
        }
        // Example: punchInTime "" and punchOutTime "18:00" gives punch-in text "-", a light blue
        // ivImageNew, a red punchCircle and punch-out text "18:00".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivImageNew, javaLangObjectNullLongGt0DawableBgHalfCircleLightBlueIvImageNewAndroidDrawableBgHalfCircleIvImageNew);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.punchCircle, punchCircleAndroidDrawableBgHalfCircleRedPunchCircleAndroidDrawableBgHalfCircleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayShortText, dataDayShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punchInText, dataPunchInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punchOutText, dataPunchOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dataDateShort);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.linearParent.setOnClickListener(eventOnItemClickListenerDataAnroidViewViewOnClickListener);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
