/*
 * Concrete binding for placeholder_teams_item that ties click handling on the root LinearLayout to
 * the current data and event. Setting either variable stores it, sets its dirty bit and requests a
 * rebind. executeBindings later snapshots the bits and both variables, asks the event handler for
 * a listener built from the data, and installs that listener on the root. Four ids map to slots 1
 * to 4 and slot 0 is the root, which gives the 5-element view array.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;

public class PlaceholderTeamsItemBindingImpl extends PlaceholderTeamsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.LL1, 3);
        sViewsWithIds.put(R.id.LL11, 4);
    }

    public PlaceholderTeamsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlaceholderTeamsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sellalor.hp.sellalor.widgets.CircularImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-rebind bit. Bits 0x1 and 0x2 are set by
                // setData and setEvent, and the 0x7 mask in executeBindings accepts all three.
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
        // The id that setData also announces through notifyPropertyChanged goes to setData, and
        // the other id goes to setEvent. A value of the wrong type throws ClassCastException at
        // the cast. Any other id returns false, so the caller knows nothing was applied.
        if (12 == variableId) {
            setData((com.sellalor.hp.sellalor.model.TeamModule) variable);
        }
        else if (14 == variableId) {
            setEvent((com.sellalor.hp.sellalor.controllers.events.TeamEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sellalor.hp.sellalor.model.TeamModule Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps other pending bits. For example, with the event already pending (0x2),
            // setting data leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.sellalor.hp.sellalor.controllers.events.TeamEventHandler Event) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter called during this pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = null;
        com.sellalor.hp.sellalor.model.TeamModule data = mData;
        com.sellalor.hp.sellalor.controllers.events.TeamEventHandler event = mEvent;

        // Mask 0x7 covers data, event and the full-rebind bit. For example, after only setData
        // (0x1), 0x1 & 0x7 is non-zero, so the listener is rebuilt from the current event even
        // though the event itself did not change.
        if ((dirtyFlags & 0x7L) != 0 && event != null) {
            listener = event.onItemClickListener(data);
        }
        // Runs even when event is null, so clearing the event removes any earlier click listener
        // from linearParent.
        if ((dirtyFlags & 0x7L) != 0) {
            this.linearParent.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
