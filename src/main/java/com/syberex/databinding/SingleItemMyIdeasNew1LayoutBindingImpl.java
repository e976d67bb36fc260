/*
 * Implements the idea row binding. It formats seven Idea string fields into eight mapped views,
 * placing labels in front of six of them and leaving the title bare. The constructor maps eight
 * views, clears their tags and calls invalidateAll to force a first full pass. setMyIdeas stores
 * the value and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * the bits under a lock. If either bit is set, it rebuilds all the strings and writes them to the
 * views.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.ui.idea.model.restmodel.Idea;

public class SingleItemMyIdeasNew1LayoutBindingImpl extends SingleItemMyIdeasNew1LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view carries a binding expression or is the root, so no id-only lookup
        // table is needed.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public SingleItemMyIdeasNew1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at index 0 and the seven text views at indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SingleItemMyIdeasNew1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are listed in the parent's parameter order. For example, slot 5 becomes
        // businessTv and slot 1 becomes titleTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.businessTv.setTag(null);
        this.departmentTv.setTag(null);
        this.expertLevelTv.setTag(null);
        this.ideaCodeTv.setTag(null);
        this.ideaDateTv.setTag(null);
        this.singleItemLay.setTag(null);
        this.statusTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit means the first pass writes labelled text such as
        // "Business: null" even before an idea is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Both bits pass the same 0x3 test later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.myIdeas is accepted; any other id returns false. A value of the wrong type for
        // this id fails the cast.
        if (BR.myIdeas == variableId) {
            setMyIdeas((com.syberex.ui.idea.model.restmodel.Idea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyIdeas(@Nullable Idea MyIdeas) {
        this.mMyIdeas = MyIdeas;
        synchronized(this) {
            // The OR runs under the lock that executeBindings uses, so a change made during
            // binding leaves a bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myIdeas);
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
            // Reading and zeroing the flags together gives this pass a fixed snapshot and lets a
            // later setter start a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.idea.model.restmodel.Idea myIdeas = mMyIdeas;
        java.lang.String myIdeasBusiness = null;
        java.lang.String myIdeasCreatedDate = null;
        java.lang.String myIdeasDepartments = null;
        java.lang.String myIdeasTitle = null;
        java.lang.String myIdeasId = null;
        java.lang.String myIdeasIdeaStatus = null;
        java.lang.String myIdeasExpert = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null idea leaves all seven strings null. Each label concatenation then
                // produces text such as "Status: null" and "Idea Id: null".
                if (myIdeas != null) {
                    // read myIdeas.business
                    myIdeasBusiness = myIdeas.getBusiness();
                    // read myIdeas.createdDate
                    myIdeasCreatedDate = myIdeas.getCreatedDate();
                    // read myIdeas.departments
                    myIdeasDepartments = myIdeas.getDepartments();
                    // read myIdeas.title
                    myIdeasTitle = myIdeas.getTitle();
                    // read myIdeas.id
                    myIdeasId = myIdeas.getId();
                    // read myIdeas.ideaStatus
                    myIdeasIdeaStatus = myIdeas.getIdeaStatus();
                    // read myIdeas.expert
                    myIdeasExpert = myIdeas.getExpert();
                }


                // read ("Business: ") + (myIdeas.business)
                myIdeasBusiness = ("Business: ") + (myIdeasBusiness);
                // read ("Expert Level: ") + (myIdeas.expert)
                myIdeasExpert = ("Expert Level: ") + (myIdeasExpert);
                // read ("Idea Submitted Date: ") + (myIdeas.createdDate)
                myIdeasCreatedDate = ("Idea Submitted Date: ") + (myIdeasCreatedDate);
                // read ("Status: ") + (myIdeas.ideaStatus)
                myIdeasIdeaStatus = ("Status: ") + (myIdeasIdeaStatus);
                // read ("Idea Id: ") + (myIdeas.id)
                myIdeasId = ("Idea Id: ") + (myIdeasId);
                // read ("Department: ") + (myIdeas.departments)
                myIdeasDepartments = ("Department: ") + (myIdeasDepartments);
        }
        // All seven views are written together, so every call with a set bit refreshes the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTv, myIdeasBusiness);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, myIdeasDepartments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertLevelTv, myIdeasExpert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ideaCodeTv, myIdeasId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ideaDateTv, myIdeasCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, myIdeasIdeaStatus);
            // The title is passed without a label, so a null idea gives this view null rather than
            // text ending in "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, myIdeasTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): myIdeas
        flag 1 (0x2L): null
        flag mapping end*/
}
