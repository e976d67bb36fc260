/*
 * Binds one idea list row: an Item supplies the title, an "Idea Id: " label and the status text,
 * and a MyIdeasAdapter supplies the status text color. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the views whose inputs changed. The constructor resolves the row's
 * views into a bindings array, hands them to the parent in its fixed slot order and then forces a
 * full first pass with invalidateAll.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;
import com.syberex.ui.idea.ideamodel.Item;

public class SingleItemMyIdeasNewLayoutBindingImpl extends SingleItemMyIdeasNewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value, keyed by resource id to their slot in the 12-slot
     * bindings array; slots 0 to 3 are left for the root, title, idea code and status views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.under_review_line_tv, 4);
        sViewsWithIds.put(R.id.under_review_tv, 5);
        sViewsWithIds.put(R.id.approved_line_tv, 6);
        sViewsWithIds.put(R.id.approved_tv, 7);
        sViewsWithIds.put(R.id.in_implementation_line_tv, 8);
        sViewsWithIds.put(R.id.in_implementation_tv, 9);
        sViewsWithIds.put(R.id.implemented_line_tv, 10);
        sViewsWithIds.put(R.id.implemented_tv, 11);
    }

    public SingleItemMyIdeasNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SingleItemMyIdeasNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type its position in the parent constructor expects, so
        // swapping two TextView slots would hand one view to another's field without any error;
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the four views outside sViewsWithIds have their tags cleared; setRootTag then
        // stores this binding on the root view.
        this.ideaCodeTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.statusTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the flag-2 bit; because 0x4 lies inside
                // both the 0x5 and 0x7 masks, it alone refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored; a value of the wrong type fails in the cast instead.
        boolean variableSet = true;
        if (BR.myIdeaItem == variableId) {
            setMyIdeaItem((Item) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.syberex.adapter.MyIdeasAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyIdeaItem(@Nullable Item MyIdeaItem) {
        this.mMyIdeaItem = MyIdeaItem;
        synchronized(this) {
            // Bit 0x1 marks the item changed; it lies in both masks in executeBindings, so a new
            // item refreshes the texts and the status color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myIdeaItem);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.syberex.adapter.MyIdeasAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter changed; it lies only in the 0x7 mask, so a new adapter
            // recomputes the status color without rewriting any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.idea.ideamodel.Item myIdeaItem = mMyIdeaItem;
        java.lang.String ideaIdString = null;
        com.syberex.adapter.MyIdeasAdapter adapter = mAdapter;
        java.lang.String myIdeaItemFieldsStatus = null;
        int ideaStatusColor = 0;
        com.syberex.ui.idea.ideamodel.Fields myIdeaItemFields = null;
        java.lang.String myIdeaItemFieldsId = null;
        java.lang.String myIdeaItemFieldsTitle = null;

        // Each null check below keeps the default: with no item, no fields or no adapter, the
        // texts stay null and the color stays 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (myIdeaItem != null) {
                    // read myIdeaItem.fields
                    myIdeaItemFields = myIdeaItem.getFields();
                }

            if ((dirtyFlags & 0x5L) != 0) {
                if (myIdeaItemFields != null) {
                    // read myIdeaItem.fields.id
                    myIdeaItemFieldsId = myIdeaItemFields.getId();
                    // read myIdeaItem.fields.title
                    myIdeaItemFieldsTitle = myIdeaItemFields.getTitle();
                }
                // read ("Idea Id: ") + (myIdeaItem.fields.id)
                ideaIdString = ("Idea Id: ") + (myIdeaItemFieldsId);
            }
                if (myIdeaItemFields != null) {
                    // read myIdeaItem.fields.status
                    myIdeaItemFieldsStatus = myIdeaItemFields.getStatus();
                }

                // The status passed here is null when the item or its fields are missing; the
                // adapter decides the color from whatever it receives.
                if(adapter != null) {
                    // read adapter.setStatusTextColor(myIdeaItem.fields.status)
                    ideaStatusColor = adapter.setStatusTextColor(myIdeaItemFieldsStatus);
                }
        }
        // Runs for an item change or invalidateAll but not for an adapter change alone, so in that
        // case the status text stays as last written while its color is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ideaCodeTv, ideaIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, myIdeaItemFieldsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, myIdeaItemFieldsTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; with no adapter set, the color written is 0.
            this.statusTv.setTextColor(ideaStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myIdeaItem
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
