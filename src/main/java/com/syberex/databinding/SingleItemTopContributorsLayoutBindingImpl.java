/*
 * Shows a contributor's email in nameTv and a fixed department line in departmentTv.
 * setContributor stores the User, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings refreshes nameTv when either bit is set, but writes the constant department
 * text only on bit 0x2. After the first pass, departmentTv is therefore not touched again unless
 * invalidateAll runs.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;

public class SingleItemTopContributorsLayoutBindingImpl extends SingleItemTopContributorsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views, so mapBindings fills only the three bound slots.
        sViewsWithIds = null;
    }

    public SingleItemTopContributorsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 nameTv and slot 2 departmentTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleItemTopContributorsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.departmentTv.setTag(null);
        this.nameTv.setTag(null);
        this.singleItemLay.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both views, including the constant department text
        // that no variable would otherwise trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id. A value that is not this User type throws
        // ClassCastException.
        if (BR.contributor == variableId) {
            setContributor((com.syberex.ui.idea.ideamodel.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContributor(@Nullable com.syberex.ui.idea.ideamodel.User Contributor) {
        this.mContributor = Contributor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contributor);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): contributor
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a bit set during the pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contributorEmail = null;
        com.syberex.ui.idea.ideamodel.User contributor = mContributor;

        // Mask 0x3 covers a new contributor (0x1) or a full invalidation (0x2). With a null
        // contributor the email stays null and nameTv receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contributor != null) {
                    // read contributor.email
                    contributorEmail = contributor.getEmail();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, " Department : HR");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, contributorEmail);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
