/*
 * Fills the kaizen row from a Kaizen: the title view gets its title and the code view gets "Kaizen
 * Id: " followed by its id. setMyKaizen stores the value, sets the low bit of mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the object lock and writes
 * both texts when any bit is set. The constructor looks up the four views, passes them to the
 * parent and calls invalidateAll so the first pass always runs.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemMyKaizenLayoutBindingImpl extends SingleItemMyKaizenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * status_tv is found only by id, in slot 3, so statusTv is available to callers but nothing
     * here writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_tv, 3);
    }

    public SingleItemMyKaizenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 2 hold the root, title and code views; the cast order must match the parent
     * constructor's parameters.
     */
    private SingleItemMyKaizenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only views outside sViewsWithIds have their tags cleared, which is why statusTv is not
        // listed.
        this.ideaCodeTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it lies in the 0x3 mask, so both texts are written on
                // the first pass.
                mDirtyFlags = 0x2L;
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
        if (BR.myKaizen == variableId) {
            setMyKaizen((com.syberex.ui.kaizen.model.modelrest.Kaizen) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyKaizen(@Nullable com.syberex.ui.kaizen.model.modelrest.Kaizen MyKaizen) {
        this.mMyKaizen = MyKaizen;
        synchronized(this) {
            // Sets bit 0x1, which also lies in the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myKaizen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears together under the lock, so a setter that runs during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.kaizen.model.modelrest.Kaizen myKaizen = mMyKaizen;
        java.lang.String ideaIdString = null;
        java.lang.String myKaizenKAIZENTitle = null;
        java.lang.String myKaizenKaizenId = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (myKaizen != null) {
                    // read myKaizen.kaizenId
                    myKaizenKaizenId = myKaizen.getKaizenId();
                    // read myKaizen.KAIZENTitle
                    myKaizenKAIZENTitle = myKaizen.getKAIZENTitle();
                }
                // read ("Kaizen Id: ") + (myKaizen.kaizenId)
                ideaIdString = ("Kaizen Id: ") + (myKaizenKaizenId);
        }
        // Uses the same mask as the block above, so any dirty bit rewrites both texts; with a null
        // Kaizen the title view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ideaCodeTv, ideaIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, myKaizenKAIZENTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myKaizen
        flag 1 (0x2L): null
    flag mapping end*/
}
