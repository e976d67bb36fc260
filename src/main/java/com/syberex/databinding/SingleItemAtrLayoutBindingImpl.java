/*
 * Fills a list-row layout from a single Atr model. The constructor finds the row's views through
 * mapBindings. Each setAtr call stores the model and raises a dirty bit, and executeBindings later
 * copies five Atr strings into five TextViews. The dirty-flag long is guarded by
 * synchronized(this) and shared between setters, which may run on any thread, and the deferred
 * rebind. A setter must therefore run before the text changes, and several setters before one
 * rebind produce a single pass.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemAtrLayoutBindingImpl extends SingleItemAtrLayoutBinding {

    /**
     * There are no included layouts, so null goes straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry only an id, not a binding tag, are placed by id into these slots; 6
        // through 11 follow the slots 0 through 5 that the constructor reads for the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_level_tv, 6);
        sViewsWithIds.put(R.id.notation_iv, 7);
        sViewsWithIds.put(R.id.start_date_level_tv, 8);
        sViewsWithIds.put(R.id.target_date_level_tv, 9);
        sViewsWithIds.put(R.id.completed_percent_level, 10);
        sViewsWithIds.put(R.id.status_level, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public SingleItemAtrLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: views 0..5 plus the six id-mapped views 6..11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SingleItemAtrLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the widget types the base constructor expects; a layout whose view
        // types differ from these casts fails here with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6]);
        // Clearing the tags that mapBindings used to find these views keeps them from being read
        // as binding tags again.
        this.holidayTv.setTag(null);
        this.locationTv.setTag(null);
        // Slot 1 has no base-class field, so this class keeps its own reference; it receives the
        // title.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pernerNoTv.setTag(null);
        this.quarterNoTv.setTag(null);
        this.singleItemLay.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes the text even if setAtr is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR: flag 1 alone passes the 0x3 test in
            // executeBindings, so a pending flag 0 needs no separate handling.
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
        if (BR.atr == variableId) {
            // A non-Atr value passed for BR.atr throws ClassCastException; any other id returns
            // false so the caller can look elsewhere.
            setAtr((com.soldafen.model.Atr) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAtr(@Nullable com.soldafen.model.Atr Atr) {
        this.mAtr = Atr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable atr property hear of the change at once; the text follows on
        // the deferred rebind.
        notifyPropertyChanged(BR.atr);
        super.requestRebind();
    }

    /**
     * The base constructor was given zero local fields, so no observed field ever reports a change
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a setter racing with this pass sets a fresh bit and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String atrTargetDate = null;
        java.lang.String atrPercentageComplete = null;
        java.lang.String atrStartDate = null;
        java.lang.String atrStatus = null;
        java.lang.String atrTitle = null;
        com.soldafen.model.Atr atr = mAtr;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Atr every string stays null and the views are handed null text.
                if (atr != null) {
                    // read atr.targetDate
                    atrTargetDate = atr.getTargetDate();
                    // read atr.percentageComplete
                    atrPercentageComplete = atr.getPercentageComplete();
                    // read atr.startDate
                    atrStartDate = atr.getStartDate();
                    // read atr.status
                    atrStatus = atr.getStatus();
                    // read atr.title
                    atrTitle = atr.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // startDate goes to holidayTv, targetDate to locationTv, percentageComplete to
            // pernerNoTv and status to quarterNoTv; the id-only views in slots 6 to 11 are not
            // written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayTv, atrStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, atrTargetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, atrTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pernerNoTv, atrPercentageComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quarterNoTv, atrStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atr
        flag 1 (0x2L): null
    flag mapping end*/
}
