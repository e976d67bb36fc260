/*
 * Renders one ComplainItem as a row of labelled text. The constructor maps the layout's views and
 * marks the binding dirty, and setComplain stores the item and sets bit 0. executeBindings, run
 * later through requestRebind, reads seven getters, builds seven labelled strings and writes them
 * to seven TextViews. Two of those views, slots 5 and 7, have no field in the base class and are
 * held here as mboundView5 and mboundView7. The dirty long, read and written under
 * synchronized(this), is the only state shared between setter and rebind.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemFmsComplainLayoutBindingImpl extends SingleItemFmsComplainLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The status views (open, pending, wip, completed, closed) are found by id into slots 8 to
        // 12 and carry no binding expression, so executeBindings never touches them.
        sViewsWithIds.put(R.id.open_tv, 8);
        sViewsWithIds.put(R.id.pending_tv, 9);
        sViewsWithIds.put(R.id.wip_tv, 10);
        sViewsWithIds.put(R.id.completed_tv, 11);
        sViewsWithIds.put(R.id.closed_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public SingleItemFmsComplainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: views 0..7 plus the five id-mapped views 8..12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SingleItemFmsComplainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from parameter order: slot 1 becomes ticketTv and slot 6 ratingTv,
        // while slots 5 and 7 are kept separately below.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[10]);
        this.buildingTv.setTag(null);
        this.complainNatureTv.setTag(null);
        this.floorTv.setTag(null);
        // The views at slots 5 and 7 have no base-class field, so this class keeps its own
        // references and clears their tags.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ratingTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.ticketTv.setTag(null);
        setRootTag(root);

        // Sets flag 1 so the first pass fills the labels even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since executeBindings reacts to either bit through the
            // 0x3 mask.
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
        if (BR.complain == variableId) {
            // A value of the wrong type for BR.complain throws ClassCastException; other ids
            // return false.
            setComplain((com.dalbenor.model.ComplainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.dalbenor.model.ComplainItem Complain) {
        this.mComplain = Complain;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable complain property are told at once; the text follows on the
        // deferred rebind.
        notifyPropertyChanged(BR.complain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a setter arriving during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainFloor = null;
        java.lang.String complainCreatedBy = null;
        java.lang.String complainBuilding = null;
        com.dalbenor.model.ComplainItem complain = mComplain;
        // Holds the text returned by CommonMethods.nullToZero. That method is called even when
        // complain is null, and then its argument is null.
        java.lang.String stringValueOfcomplainRatingJavaLangStarComplainRating = null;
        java.lang.String texViewRatingComplainRatingJavaLangStar = null;
        java.lang.String complainTicketNo = null;
        java.lang.String complainNatureofcomplaint = null;
        java.lang.String complainLocation = null;
        java.lang.String complainRating = null;
        java.lang.String ticketText = null;
        java.lang.String buildingText = null;
        java.lang.String createdByText = null;
        java.lang.String natureText = null;
        java.lang.String locationText = null;
        java.lang.String floorText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When complain is null all seven values stay null, and the labels read, for
                // example, "Ticket No. : null".
                if (complain != null) {
                    // read complain.floor
                    complainFloor = complain.getFloor();
                    // read complain.createdBy
                    complainCreatedBy = complain.getCreatedBy();
                    // read complain.building
                    complainBuilding = complain.getBuilding();
                    // read complain.rating
                    complainRating = complain.getRating();
                    // read complain.ticketNo
                    complainTicketNo = complain.getTicketNo();
                    // read complain.natureOfcomplaint
                    complainNatureofcomplaint = complain.getNatureOfcomplaint();
                    // read complain.location
                    complainLocation = complain.getLocation();
                }

            // read CommonMethods.nullToZero(complain.rating)
            stringValueOfcomplainRatingJavaLangStarComplainRating = com.utility.CommonMethods.nullToZero(complainRating);

            // Only the rating passes through nullToZero; these six values are joined as they are,
            // and a null value becomes the word "null".
            ticketText = ("Ticket No. : ") + (complainTicketNo);
            buildingText = ("Building No.: ") + (complainBuilding);
            createdByText = ("Created By: ") + (complainCreatedBy);
            natureText = ("Nature of request: ") + (complainNatureofcomplaint);
            locationText = ("Location: ") + (complainLocation);
            floorText = ("Floor: ") + (complainFloor);

            // read ("Rating: ") + (CommonMethods.nullToZero(complain.rating)) + (" Star")
            texViewRatingComplainRatingJavaLangStar = ("Rating: ") + (stringValueOfcomplainRatingJavaLangStarComplainRating) + (" Star");
        }
        // The rating text sits between "Rating: " and " Star", so if nullToZero returns "4" the
        // view shows "Rating: 4 Star".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingTv, buildingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complainNatureTv, natureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorTv, floorText);
            // Location goes to the slot-5 view and createdBy to the slot-7 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, createdByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTv, texViewRatingComplainRatingJavaLangStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTv, ticketText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complain
        flag 1 (0x2L): null
    flag mapping end*/
}
