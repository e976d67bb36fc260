/*
 * Supplies the concrete view wiring for the idea status dashboard: the constructor maps the
 * layout's views into a 17-slot array, hands them to the superclass, and creates seven click
 * listeners with source ids 1 to 7. A bit set in mDirtyFlags records what must be rebound: 0x1 for
 * statusDashboard, 0x2 for constant, 0x4 for a full rebind. The setters set their bit and request
 * a rebind, and executeBindings takes and clears the flags, attaching the listeners when 0x4 is
 * present. A click then comes back through _internalCallbackOnClick, which passes a fixed status
 * label to the dashboard's openCountList.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syberex.BR;
import com.syberex.R;

public class IdeaStatusDashboardFragmentBindingImpl extends IdeaStatusDashboardFragmentBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have IDs but no binding expressions to array slots 8 to 16. Slot 0 is the
     * root ScrollView, and slots 1 to 7 are the seven clickable layouts, as the constructor's
     * casts show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.total_tv, 9);
        sViewsWithIds.put(R.id.rejected_tv, 10);
        sViewsWithIds.put(R.id.under_review_tv, 11);
        sViewsWithIds.put(R.id.under_implementation_tv, 12);
        sViewsWithIds.put(R.id.futuristic_tv, 13);
        sViewsWithIds.put(R.id.approved_till_date_tv, 14);
        sViewsWithIds.put(R.id.implemented_tv, 15);
        sViewsWithIds.put(R.id.idea_till_date_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public IdeaStatusDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IdeaStatusDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must line up with the superclass parameter order; for example
        // bindings[5] becomes approvedTillDateLay and bindings[1] becomes rejectedLay. The local
        // field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.approvedTillDateLay.setTag(null);
        this.forwardedUnderReviewLay.setTag(null);
        this.implementedLay.setTag(null);
        this.kaizenLay.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rejectedLay.setTag(null);
        this.underImplementationLay.setTag(null);
        this.underReviewLay.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass; without it the layouts would never receive their click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the full-rebind
                // bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some variable or the initial state has not yet been applied to
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statusDashboard == variableId) {
            setStatusDashboard((com.syberex.ui.idea.IdeaStatusDashboardFragment) variable);
        }
        else if (BR.constant == variableId) {
            setConstant((com.utility.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view in executeBindings depends on bit 0x1. The click handlers read mStatusDashboard when
     * a click happens, so a new dashboard takes effect on the next click even before a rebind.
     */
    public void setStatusDashboard(@Nullable com.syberex.ui.idea.IdeaStatusDashboardFragment StatusDashboard) {
        this.mStatusDashboard = StatusDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusDashboard);
        super.requestRebind();
    }
    public void setConstant(@Nullable com.utility.Constants Constant) {
        this.mConstant = Constant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.constant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
        // Only the full-rebind bit attaches listeners; a pass with only 0x1 or 0x2 set changes no
        // view.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each layout with its listener: approvedTillDateLay gets id 5,
            // forwardedUnderReviewLay 4, implementedLay 6, kaizenLay 7, rejectedLay 1,
            // underImplementationLay 3 and underReviewLay 2.
            this.approvedTillDateLay.setOnClickListener(mCallback6);
            this.forwardedUnderReviewLay.setOnClickListener(mCallback5);
            this.implementedLay.setOnClickListener(mCallback7);
            this.kaizenLay.setOnClickListener(mCallback8);
            this.rejectedLay.setOnClickListener(mCallback2);
            this.underImplementationLay.setOnClickListener(mCallback4);
            this.underReviewLay.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables
                com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
                com.utility.Constants constant = mConstant;
                // statusDashboard != null
                boolean statusDashboardJavaLangObjectNull = false;



                // The field is copied to a local first so the null check and the call below see
                // the same reference.
                statusDashboardJavaLangObjectNull = (statusDashboard) != (null);
                if (statusDashboardJavaLangObjectNull) {




                    // Id 1 comes from rejectedLay.
                    statusDashboard.openCountList("Rejected");
                }
                break;
            }
            case 2: {
                // localize variables
                com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
                com.utility.Constants constant = mConstant;
                // statusDashboard != null
                boolean statusDashboardJavaLangObjectNull = false;



                statusDashboardJavaLangObjectNull = (statusDashboard) != (null);
                if (statusDashboardJavaLangObjectNull) {




                    // Id 2 comes from underReviewLay.
                    statusDashboard.openCountList("Under Review");
                }
                break;
            }
            case 3: {
                // localize variables
                com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
                com.utility.Constants constant = mConstant;
                // statusDashboard != null
                boolean statusDashboardJavaLangObjectNull = false;



                statusDashboardJavaLangObjectNull = (statusDashboard) != (null);
                if (statusDashboardJavaLangObjectNull) {




                    // Id 3 comes from underImplementationLay.
                    statusDashboard.openCountList("In-Implementation");
                }
                break;
            }
            case 4: {
                // localize variables
                com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
                com.utility.Constants constant = mConstant;
                // statusDashboard != null
                boolean statusDashboardJavaLangObjectNull = false;



                statusDashboardJavaLangObjectNull = (statusDashboard) != (null);
                if (statusDashboardJavaLangObjectNull) {




                    // Id 4 comes from forwardedUnderReviewLay and passes the same label as id 2,
                    // so both layouts open the same list.
                    statusDashboard.openCountList("Under Review");
                }
                break;
            }
            case 5: {
                // localize variables
                com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
                com.utility.Constants constant = mConstant;
                // statusDashboard != null
                boolean statusDashboardJavaLangObjectNull = false;



                statusDashboardJavaLangObjectNull = (statusDashboard) != (null);
                if (statusDashboardJavaLangObjectNull) {




                    // Id 5 comes from approvedTillDateLay.
                    statusDashboard.openCountList("Approved");
                }
                break;
            }
            case 6: {
                // localize variables
                com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
                com.utility.Constants constant = mConstant;
                // statusDashboard != null
                boolean statusDashboardJavaLangObjectNull = false;



                statusDashboardJavaLangObjectNull = (statusDashboard) != (null);
                if (statusDashboardJavaLangObjectNull) {




                    // Id 6 comes from implementedLay.
                    statusDashboard.openCountList("Implemented");
                }
                break;
            }
            case 7: {
                // localize variables
                com.syberex.ui.idea.IdeaStatusDashboardFragment statusDashboard = mStatusDashboard;
                com.utility.Constants constant = mConstant;
                // statusDashboard != null
                boolean statusDashboardJavaLangObjectNull = false;



                statusDashboardJavaLangObjectNull = (statusDashboard) != (null);
                if (statusDashboardJavaLangObjectNull) {




                    // Id 7 comes from kaizenLay. An id outside 1 to 7 matches no case and is
                    // ignored.
                    statusDashboard.openCountList("Kaizen");
                }
                break;
            }
        }
    }
}
