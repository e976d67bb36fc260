/*
 * Binds the landing screen's views to three values, a UserDetails, a DateModel and a
 * PunchEventHandler, plus one included placeholder layout. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits under the
 * lock and updates only the views whose inputs changed: 0x2 for data, 0x8 for the date, 0x10 for a
 * full refresh. Eight click listeners, each created with a source id from 1 to 8, send every tap
 * through _internalCallbackOnClick, which reads the current handler and data at click time. The
 * included placeholder binding gets the same invalidation, lifecycle owner and binding passes as
 * this one.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellalor.hp.sellalor.R;

/**
 * Implements the listener interface so that each OnClickListener made in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityLandingBindingImpl extends ActivityLandingBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the view at slot 1 of the mapped array holds
     * placeholder_landing_layout, and that include's binding is stored at index 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no expressions to indices 27 to 32, so mapBindings
     * can still place them in the array that is handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView10;
    /**
     * Views that have bound expressions but no id are kept under their index in the bindings
     * array. For example, mboundView10 is bindings[10] and shows the punch-in time.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView14;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView16;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView19;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView2;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView4;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView5;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView6;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView7;
    @NonNull
    private final com.sellalor.hp.sellalor.widgets.TypefaceTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener holds a fixed source id, and executeBindings attaches them to the clickable
     * views only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    static {
        // 33 is the total number of mapped slots, indices 0 to 32, and matches the size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1,
                new String[]{"placeholder_landing_layout"},
                new int[]{26},
                new int[]{R.layout.placeholder_landing_layout});
        // Views listed here are found by their id and need no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_card, 27);
        sViewsWithIds.put(R.id.landingBackImg, 28);
        sViewsWithIds.put(R.id.ll_userName, 29);
        sViewsWithIds.put(R.id.ll_date, 30);
        sViewsWithIds.put(R.id.ll_time, 31);
        sViewsWithIds.put(R.id.im_entire_month, 32);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10, the
     * full-refresh bit, so the first pass binds everything, listeners included.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an array of 33 views using the include
     * and id tables above. The private constructor then unpacks that array.
     */
    public ActivityLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included placeholder binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (com.sellalor.hp.sellalor.databinding.PlaceholderLandingLayoutBinding) bindings[26]
                , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[21]
                , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[24]
                , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[25]
                , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[22]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.imPunch.setTag(null);
        this.imPunchError.setTag(null);
        this.llPunchIN.setTag(null);
        this.llPunchOut.setTag(null);
        this.llShimmer.setTag(null);
        this.mboundView10 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pullToRefresh.setTag(null);
        this.punchInLocation.setTag(null);
        this.punchOutLocation.setTag(null);
        // The include is registered as a contained binding rather than tag-cleared. This makes
        // this binding its parent, so it can drive the include's rebinds.
        setContainedBinding(this.shimmerContainer);
        this.tvEntire.setTag(null);
        this.tvMyTeam.setTag(null);
        this.tvRequestRegularization.setTag(null);
        this.tvViewGeo.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 2);
        // Each source id is the listener's number minus 13, so mCallback14 gets 1 and mCallback21
        // gets 8. The same id selects the case in _internalCallbackOnClick.
        mCallback19 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 5);
        // Schedules the first full binding pass. Without it, no text, visibility or listener would
        // be set until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses assignment rather than OR, because a full refresh covers any bits that were set
        // before.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The include gets its own full refresh, so its views are rebound in the same pass through
        // executeBindingsOn.
        shimmerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the include still has
        // changes that are not yet bound.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter: 12 goes to setData, 14 to setEvent and
        // 13 to setDateModel. Any other id returns false to show that the layout does not declare
        // it. An object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setData((com.sellalor.hp.sellalor.model.UserDetails) variable);
        } else if (14 == variableId) {
            setEvent((com.sellalor.hp.sellalor.controllers.events.PunchEventHandler) variable);
        } else if (13 == variableId) {
            setDateModel((com.sellalor.hp.sellalor.model.DateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.sellalor.hp.sellalor.model.UserDetails Data) {
        // Stores the value and marks bit 0x2 under the same lock that executeBindings uses. It
        // then notifies observers of property 12 and schedules a rebind. Several calls made before
        // the pass merge into one pass, because the bits accumulate.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setEvent(@Nullable com.sellalor.hp.sellalor.controllers.events.PunchEventHandler Event) {
        // No view in executeBindings depends on bit 0x4. The click callbacks read mEvent when
        // tapped, so a new handler takes effect on the next click without rebinding any view.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setDateModel(@Nullable com.sellalor.hp.sellalor.model.DateModel DateModel) {
        // Marks 0x8, which together with the full-refresh bit forms the 0x18 mask that rewrites
        // the date, month and year texts.
        this.mDateModel = DateModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the include observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included placeholder binding, is observed. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerContainer((com.sellalor.hp.sellalor.databinding.PlaceholderLandingLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShimmerContainer(com.sellalor.hp.sellalor.databinding.PlaceholderLandingLayoutBinding ShimmerContainer, int fieldId) {
        // Only a change to the whole include (BR._all) sets bit 0x1 and returns true, which tells
        // the caller to schedule a rebind. A change to a single field of the include is left to
        // the include itself.
        if (fieldId == com.sellalor.hp.sellalor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. If a setter runs while views are
        // being updated, it sets fresh bits and triggers another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent value
        // even if a setter runs in the meantime.
        com.sellalor.hp.sellalor.model.UserDetails data = mData;
        com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
        com.sellalor.hp.sellalor.model.DateModel dateModel = mDateModel;

        java.lang.String dataEmpName = null;
        java.lang.String dataPunchOutTime = null;
        java.lang.String dataPunchInTime = null;
        java.lang.String dataAddress = null;
        java.lang.String dateModelYear = null;
        java.lang.String dateModelDate = null;
        java.lang.String dateModelMonth = null;
        java.lang.String shiftInOutTime = null;
        java.lang.String dataShiftTiming = null;
        java.lang.String mboundView20PunchText = null;
        boolean punchOutTimeIsEmpty = false;
        boolean empNameIsEmpty = false;
        boolean punchInTimeIsEmpty = false;
        boolean shiftTimingIsEmpty = false;
        boolean dataAddressIsNull = false;
        boolean punchOutTimeNotEmpty = false;
        boolean punchInTimeNotEmpty = false;
        int imPunchVisibility = 0;
        int imPunchErrorVisibility = 0;
        int dataIsManagerVISIBLEGONE = 0;
        int dataAddressIsEmptyGONEVISIBLE = 0;
        int punchOutTimeIsEmptyGONEVISIBLE = 0;
        int punchInTimeIsEmptyGONEVISIBLE = 0;
        int punchOutTimeNotEmptyGONEVISIBLE = 0;
        int llPunchOutVisibility = 0;
        int myTeamTextColor = 0;

        // Together, bit 0x2 (data) and 0x10 (all) form 0x12. If data is null, every string stays
        // null and every isEmpty test is true. The punch button is then hidden, the error icon is
        // shown and the label reads Punch In.
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String dataEmpID = null;
            java.lang.String dataShiftTimingRaw = null;
            java.lang.Boolean dataPunchStatus = null;
            boolean dataIsManager = false;

            // All eight getters are read only when data is not null. Otherwise the locals keep
            // their null or false defaults.
            if (data != null) {
                // read data.EmpID
                dataEmpID = data.getEmpID();
                // read data.PunchOutTime
                dataPunchOutTime = data.getPunchOutTime();
                // read data.EmpName
                dataEmpName = data.getEmpName();
                // read data.PunchInTime
                dataPunchInTime = data.getPunchInTime();
                // read data.ShiftTiming
                dataShiftTimingRaw = data.getShiftTiming();
                // read data.PunchStatus
                dataPunchStatus = data.getPunchStatus();
                // read data.isManager()
                dataIsManager = data.isManager();
                // read data.Address
                dataAddress = data.getAddress();
            }

            // The higher bits ORed into the local dirtyFlags in this block record which side of
            // each condition was taken. They stay in the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x12L) != 0) {
                if (dataIsManager) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // read TextUtils.isEmpty(data.EmpID)
            boolean empIdIsEmpty = android.text.TextUtils.isEmpty(dataEmpID);
            // read TextUtils.isEmpty(data.PunchOutTime)
            punchOutTimeIsEmpty = android.text.TextUtils.isEmpty(dataPunchOutTime);
            // read TextUtils.isEmpty(data.EmpName)
            empNameIsEmpty = android.text.TextUtils.isEmpty(dataEmpName);
            // read TextUtils.isEmpty(data.PunchInTime)
            punchInTimeIsEmpty = android.text.TextUtils.isEmpty(dataPunchInTime);
            // read TextUtils.isEmpty(data.ShiftTiming)
            shiftTimingIsEmpty = android.text.TextUtils.isEmpty(dataShiftTimingRaw);
            // read ViewDataBinding.safeUnbox(data.PunchStatus)
            boolean punchStatusBooleanGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(dataPunchStatus);
            // read data.isManager() ? View.VISIBLE : View.GONE
            dataIsManagerVISIBLEGONE = ((dataIsManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(data.Address)
            boolean dataAddressIsEmpty = android.text.TextUtils.isEmpty(dataAddress);
            // read data.Address == null
            dataAddressIsNull = (dataAddress) == (null);

            // TextUtils.isEmpty treats both null and "" as empty, so a missing punch-out time and
            // a blank one behave the same.
            if ((dirtyFlags & 0x12L) != 0) {
                if (punchOutTimeIsEmpty) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (empNameIsEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (punchInTimeIsEmpty) {
                    dirtyFlags |= 0x40000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x200000000L;
                }
            }
            // When ShiftTiming is not empty, this sets bit 0x80000000. That is the one branch bit
            // read later, and it decides whether the shift range text is built.
            if ((dirtyFlags & 0x12L) != 0) {
                if (shiftTimingIsEmpty) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // safeUnbox turns a null PunchStatus into false, so an unknown status shows Punch In
            // and only true shows Punch Out.
            if ((dirtyFlags & 0x12L) != 0) {
                if (punchStatusBooleanGetJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (dataAddressIsEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // A null address and an empty address are tested separately. A null address is later
            // shown as NA, while any empty value, null included, hides the address row
            // mboundView3.
            if ((dirtyFlags & 0x12L) != 0) {
                if (dataAddressIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read !data.EmpID.isEmpty()
            boolean empIdNotEmpty = !empIdIsEmpty;
            // read !data.PunchOutTime.isEmpty()
            punchOutTimeNotEmpty = !punchOutTimeIsEmpty;
            // read data.PunchOutTime.isEmpty() ? View.GONE : View.VISIBLE
            punchOutTimeIsEmptyGONEVISIBLE = ((punchOutTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.PunchInTime.isEmpty() ? View.GONE : View.VISIBLE
            punchInTimeIsEmptyGONEVISIBLE = ((punchInTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !data.PunchInTime.isEmpty()
            punchInTimeNotEmpty = !punchInTimeIsEmpty;
            // read ViewDataBinding.safeUnbox(data.PunchStatus) ? "Punch Out" : "Punch In"
            mboundView20PunchText = ((punchStatusBooleanGetJavaLangObjectNull) ? ("Punch Out") : ("Punch In"));
            // read data.Address.isEmpty() ? View.GONE : View.VISIBLE
            dataAddressIsEmptyGONEVISIBLE = ((dataAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // A non-empty EmpID shows imPunch and hides imPunchError, and an empty or null EmpID
            // does the reverse. Exactly one of the two is visible after a data pass.
            if ((dirtyFlags & 0x12L) != 0) {
                if (empIdNotEmpty) {
                    dirtyFlags |= 0x40L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x2000000L;
                }
            }
            // punchOutTimeNotEmptyGONEVISIBLE is the inverse of punchOutTimeIsEmptyGONEVISIBLE.
            // mboundView13 shows when a punch-out time exists, and mboundView16 shows when it does
            // not.
            if ((dirtyFlags & 0x12L) != 0) {
                if (punchOutTimeNotEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (punchInTimeNotEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // read !data.EmpID.isEmpty() ? View.VISIBLE : View.GONE
            imPunchVisibility = ((empIdNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !data.EmpID.isEmpty() ? View.GONE : View.VISIBLE
            imPunchErrorVisibility = ((empIdNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !data.PunchOutTime.isEmpty() ? View.GONE : View.VISIBLE
            punchOutTimeNotEmptyGONEVISIBLE = ((punchOutTimeNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Date texts are read only when the date model or everything is dirty (0x18). A null model
        // leaves all three strings null, which clears the three texts.
        if ((dirtyFlags & 0x18L) != 0) {
            if (dateModel != null) {
                // read DateModel.Year
                dateModelYear = dateModel.getYear();
                // read DateModel.Date
                dateModelDate = dateModel.getDate();
                // read DateModel.Month
                dateModelMonth = dateModel.getMonth();
            }
        }

        // the shift range text is only built when data.ShiftTiming is not empty
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Example: a shift in time of 09:00 and out time of 18:00 give "09:00 - 18:00". Java
            // string concatenation writes a null part as the word null, so a missing in time gives
            // "null - 18:00".
            java.lang.String shiftInTime = null;
            java.lang.String shiftOutTime = null;
            if (data != null) {
                // read data.ShiftInTime
                shiftInTime = data.getShiftInTime();
                // read data.ShiftOutTime
                shiftOutTime = data.getShiftOutTime();
            }

            // read shiftInTime + " - " + shiftOutTime
            shiftInOutTime = shiftInTime + " - " + shiftOutTime;
        }

        // NA is substituted for display only after the emptiness tests above have used the raw
        // values. So a null address still hides its row, even though its text becomes NA.
        if ((dirtyFlags & 0x12L) != 0) {
            // read data.Address == null ? "NA" : data.Address
            if (dataAddressIsNull) {
                dataAddress = "NA";
            }
            // read data.EmpName.isEmpty() ? "NA" : data.EmpName
            if (empNameIsEmpty) {
                // Here empty covers null as well. The address is different: it falls back to NA
                // only when null, so an empty-string address keeps its empty text.
                dataEmpName = "NA";
            }
            // both punch times empty
            boolean bothPunchTimesEmpty = punchInTimeIsEmpty && punchOutTimeIsEmpty;
            // both punch times present
            boolean bothPunchTimesPresent = punchInTimeNotEmpty && punchOutTimeNotEmpty;

            if ((dirtyFlags & 0x12L) != 0) {
                if (bothPunchTimesEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (bothPunchTimesPresent) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // The punch-out section is hidden only when neither time exists. A single time on its
            // own keeps it visible.
            llPunchOutVisibility = ((bothPunchTimesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // getColorFromResource resolves the colour through mboundView19's context. It uses
            // colorBlue_50 when both punch times exist and colorBlue otherwise.
            myTeamTextColor = getColorFromResource(mboundView19, bothPunchTimesPresent ? R.color.colorBlue_50 : R.color.colorBlue);
        } else {
            dataEmpName = null;
            dataAddress = null;
        }

        // shiftInOutTime is filled only when bit 0x80000000 was set, which happens exactly when
        // shiftTimingIsEmpty is false. So the branch that does not show NA always reads a built
        // string.
        if ((dirtyFlags & 0x12L) != 0) {
            // read data.ShiftTiming.isEmpty() ? "NA" : shiftInTime + " - " + shiftOutTime
            dataShiftTiming = ((shiftTimingIsEmpty) ? ("NA") : (shiftInOutTime));
        }

        // Listeners are attached only on a full refresh (0x10). They need no rebinding because
        // each one reads the current handler and data when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imPunch.setOnClickListener(mCallback16);
            this.imPunchError.setOnClickListener(mCallback17);
            this.punchInLocation.setOnClickListener(mCallback14);
            this.punchOutLocation.setOnClickListener(mCallback15);
            this.tvEntire.setOnClickListener(mCallback18);
            this.tvMyTeam.setOnClickListener(mCallback20);
            this.tvRequestRegularization.setOnClickListener(mCallback21);
            this.tvViewGeo.setOnClickListener(mCallback19);
        }

        // All data-derived values are applied here, after every one of them has been computed.
        // mboundView23 is shown only for managers.
        if ((dirtyFlags & 0x12L) != 0) {
            this.imPunch.setVisibility(imPunchVisibility);
            this.imPunchError.setVisibility(imPunchErrorVisibility);
            this.llPunchIN.setVisibility(punchInTimeIsEmptyGONEVISIBLE);
            this.llPunchOut.setVisibility(llPunchOutVisibility);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataPunchInTime);
            this.mboundView13.setVisibility(punchOutTimeIsEmptyGONEVISIBLE);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataPunchOutTime);
            this.mboundView16.setVisibility(punchOutTimeNotEmptyGONEVISIBLE);
            this.mboundView19.setTextColor(myTeamTextColor);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEmpName);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mboundView20PunchText);
            this.mboundView23.setVisibility(dataIsManagerVISIBLEGONE);
            this.mboundView3.setVisibility(dataAddressIsEmptyGONEVISIBLE);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAddress);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataShiftTiming);
        }
        // The TextViewBindingAdapter.setText calls skip the update when the text has not changed,
        // which avoids needless relayout.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateModelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dateModelYear);
        }
        // Runs the include's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(shimmerContainer);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every source id from 1 to 8 does the same thing: if a handler is set, it receives the
        // clicked view and the current data, so the handler tells the buttons apart by the view.
        // With no handler, a click does nothing. Ids map to views as follows: 1 punchInLocation, 2
        // punchOutLocation, 3 imPunch, 4 imPunchError, 5 tvEntire, 6 tvViewGeo, 7 tvMyTeam, 8
        // tvRequestRegularization.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // data may be null here and is passed on unchanged.
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                final com.sellalor.hp.sellalor.model.UserDetails data = mData;
                final com.sellalor.hp.sellalor.controllers.events.PunchEventHandler event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0, data);
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }

}
