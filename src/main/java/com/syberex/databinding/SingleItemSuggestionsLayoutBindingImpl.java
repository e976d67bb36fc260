/*
 * Binds an Idea and a User to one list-item layout. setUser and setIdeaModel store the value,
 * raise a dirty bit and request a rebind; executeBindings later reads the bits, builds the display
 * strings and writes them into the TextViews. Bit 0x1 tracks the user, 0x2 the idea and 0x4 a full
 * invalidation, so each setter refreshes only the views that depend on it. Every read and write of
 * mDirtyFlags happens under the instance lock, so a setter on another thread cannot lose a bit
 * while executeBindings clears them.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class SingleItemSuggestionsLayoutBindingImpl extends SingleItemSuggestionsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression; mapBindings stores them at slots 4 and 5 of
        // the bindings array, after the slots used by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.banner_iv, 5);
    }

    public SingleItemSuggestionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, the bound TextViews at 1 to 3 and the two id-only views
        // at 4 and 5. The private constructor consumes this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SingleItemSuggestionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.departmentTv.setTag(null);
        this.nameTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone overlaps both masks, 0x5 and 0x6, so every
                // view is rewritten.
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
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException on the cast.
        if (BR.user == variableId) {
            setUser((com.syberex.ui.model.User) variable);
        }
        else if (BR.ideaModel == variableId) {
            setIdeaModel((com.syberex.ui.idea.model.restmodel.Idea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.syberex.ui.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIdeaModel(@Nullable com.syberex.ui.idea.model.restmodel.Idea IdeaModel) {
        this.mIdeaModel = IdeaModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ideaModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): ideaModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter after this point trigger the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.model.User user = mUser;
        com.syberex.ui.idea.model.restmodel.Idea ideaModel = mIdeaModel;
        java.lang.String departmentText = null;
        java.lang.String ideaModelGetDepartments = null;
        java.lang.String ideaModelTitle = null;
        java.lang.String createdByText = null;
        java.lang.String usergetDisplayName = null;

        // Example: calling only setUser gives dirtyFlags 0x1. 0x1 & 0x5 is nonzero but 0x1 & 0x6
        // is zero, so only nameTv is recomputed and rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.displayName
                    usergetDisplayName = user.getDisplayName();
                }

                // With a null user the concatenation reads "Created by: null", because Java
                // renders a null String as the text null.
                createdByText = "Created by: " + usergetDisplayName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (ideaModel != null) {
                    // read ideaModel.departments
                    ideaModelGetDepartments = ideaModel.getDepartments();
                    // read ideaModel.title
                    ideaModelTitle = ideaModel.getTitle();
                }

                // The title goes out exactly as read, while the department gets a label. A null
                // idea gives "Department: null".
                departmentText = "Department: " + ideaModelGetDepartments;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, departmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, ideaModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, createdByText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // none ever reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
