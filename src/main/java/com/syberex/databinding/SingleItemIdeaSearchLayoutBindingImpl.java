/*
 * Binds a User and an idea Item to four text views in the idea search row, keeping one dirty bit
 * per variable plus one for a full refresh. Each setter sets its own bit and requests a rebind;
 * executeBindings snapshots and clears the mask, then recomputes only the strings whose source
 * bits are set. The mask is the only state shared between setters and the binding pass, and it is
 * guarded by the object's lock.
 */
package com.syberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;

public class SingleItemIdeaSearchLayoutBindingImpl extends SingleItemIdeaSearchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SingleItemIdeaSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the title, 2 the date, 3 the department and 4
        // the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SingleItemIdeaSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTv.setTag(null);
        this.departmentTv.setTag(null);
        this.nameTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; the masks 0x5 and 0x6 each include it, so
                // invalidateAll rebuilds every text.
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
        // Matches the id against user first and then ideaModel; any other id leaves both untouched
        // and returns false.
        if (BR.user == variableId) {
            setUser((com.syberex.ui.model.User) variable);
        }
        else if (BR.ideaModel == variableId) {
            setIdeaModel((com.syberex.ui.idea.ideamodel.Item) variable);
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
            // Bit 0x1 is the user bit, tested in executeBindings through the mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setIdeaModel(@Nullable com.syberex.ui.idea.ideamodel.Item IdeaModel) {
        this.mIdeaModel = IdeaModel;
        synchronized(this) {
            // Bit 0x2 is the idea bit, tested through the mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ideaModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.model.User user = mUser;
        com.syberex.ui.idea.ideamodel.Item ideaModel = mIdeaModel;
        java.lang.String stringValueOfCreated = null;
        java.lang.String stringDepartmentDepartmentLook = null;
        java.lang.String userDisplayName = null;
        java.lang.String ideaModelFieldsTitle = null;
        java.lang.String stringNameUserDisplayName = null;
        java.lang.String stringValueOfCreatedIdeaModelFieldsCreated = null;
        com.syberex.ui.idea.ideamodel.Fields ideaModelFields = null;
        java.lang.String ideaModelFieldsCreated = null;
        java.lang.String ideaModelFieldsDepartmentLookUp = null;

        // Runs when the user changed or everything is invalidated; a user whose display name is
        // "Ana" yields " Created by : Ana", and a null user yields " Created by : null" because
        // Java string concatenation writes null as "null".
        if ((dirtyFlags & 0x5L) != 0) {



                    // read " Created by : "
                    stringNameUserDisplayName = " Created by : ";
            if (user != null) {
                // read user.displayName
                userDisplayName = user.getDisplayName();
            }


                // read " Created by : " + (user.displayName)
                stringNameUserDisplayName = stringNameUserDisplayName + userDisplayName;
        }
        // Runs when the idea item changed or everything is invalidated; a change only to the user
        // skips this block and leaves date, department and title untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ideaModel != null) {
                    // read ideaModel.fields
                    ideaModelFields = ideaModel.getFields();
                }


                // A null item or null fields leaves title, created and department lookup null, so
                // the department reads " Department : null".
                if (ideaModelFields != null) {
                    // read ideaModel.fields.title
                    ideaModelFieldsTitle = ideaModelFields.getTitle();
                    // read ideaModel.fields.created
                    ideaModelFieldsCreated = ideaModelFields.getCreated();
                    // read ideaModel.fields.DepartmentLookUp
                    ideaModelFieldsDepartmentLookUp = ideaModelFields.getDepartmentLookUp();
                }
            // read CommonMethods.getFormattedTimeZone(ideaModel.fields.created)
            stringValueOfCreated = com.utility.CommonMethods.getFormattedTimeZone(ideaModelFieldsCreated);
            stringDepartmentDepartmentLook =
            " Department : "
            // read " Department : " + (ideaModel.fields.DepartmentLookUp)
            + ideaModelFieldsDepartmentLookUp;
            stringValueOfCreatedIdeaModelFieldsCreated =
            " Created on : "
            // read " Created on : " + (CommonMethods.getFormattedTimeZone(ideaModel.fields.created))
            + stringValueOfCreated;
        }
        // Uses the same 0x6 mask as the computation so only views whose strings were just rebuilt
        // are written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, stringValueOfCreatedIdeaModelFieldsCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, stringDepartmentDepartmentLook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, ideaModelFieldsTitle);
        }
        // Only nameTv depends on the user, so it alone is written under the 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, stringNameUserDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): ideaModel
        flag 2 (0x4L): null
    flag mapping end*/
}
