/*
 * Concrete binding for the team screen: it maps the layout's views, including six included
 * placeholder_teams_item layouts kept as nested bindings, and wires three click listeners to the
 * TeamEventHandler. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * fan out to all six nested bindings so they stay in step with this one. No view content reads the
 * view model; executeBindings attaches the listeners on a full invalidation and then runs the
 * nested bindings. Taps reach _internalCallbackOnClick, which reads mEvent at tap time.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellalor.hp.sellalor.R;

public class ActivityTeamBindingImpl extends ActivityTeamBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count; the six copies of placeholder_teams_item go inside the view
        // at slot 4 and fill slots 5 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"placeholder_teams_item", "placeholder_teams_item", "placeholder_teams_item", "placeholder_teams_item", "placeholder_teams_item", "placeholder_teams_item"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.placeholder_teams_item, R.layout.placeholder_teams_item, R.layout.placeholder_teams_item, R.layout.placeholder_teams_item, R.layout.placeholder_teams_item, R.layout.placeholder_teams_item});
        // Views with an id but no expressions take slots 11 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l2, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.ed_search, 13);
        sViewsWithIds.put(R.id.LL_Map, 14);
        sViewsWithIds.put(R.id.shimmer_view_container, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding mboundView41;
    @NonNull
    private final com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding mboundView42;
    @NonNull
    private final com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding mboundView43;
    @NonNull
    private final com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding mboundView44;
    @NonNull
    private final com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding mboundView45;
    @NonNull
    private final com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding mboundView46;

    public ActivityTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16, matching the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (com.sellalor.hp.sellalor.widgets.TypefaceEditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (com.sellalor.hp.sellalor.widgets.TypefaceTextView) bindings[12]
            );
        this.imgFilter.setTag(null);
        this.imgReject.setTag(null);
        this.ivTeamsBackIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Each placeholder copy is registered as contained in this binding so the fan-out calls
        // below reach it.
        this.mboundView41 = (com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding) bindings[5];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding) bindings[6];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding) bindings[7];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding) bindings[8];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding) bindings[9];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBinding) bindings[10];
        setContainedBinding(this.mboundView46);
        setRootTag(root);
        // listeners
        mCallback24 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit and invalidates every nested binding, so the first pass
        // attaches listeners and binds all six placeholders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set here; the nested bindings keep their own flags, so each is
            // invalidated separately below.
            mDirtyFlags = 0x4L;
        }
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any placeholder has some; the first true ends the
        // checks.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 selects the view model and 14 the event handler, the same id the punch binding uses
        // for its event, so ids are shared across layouts.
        if (34 == variableId) {
            setViewModel((com.sellalor.hp.sellalor.controllers.viewmodel.TeamViewModel) variable);
        }
        else if (14 == variableId) {
            setEvent((com.sellalor.hp.sellalor.controllers.events.TeamEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only: no dirty bit, no notification and no rebind, and nothing in
     * executeBindings reads it.
     */
    public void setViewModel(@Nullable com.sellalor.hp.sellalor.controllers.viewmodel.TeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Marks 0x2, which triggers a pass that runs the nested bindings but changes no listener,
     * since listeners are attached only under 0x4; taps read mEvent at click time.
     */
    public void setEvent(@Nullable com.sellalor.hp.sellalor.controllers.events.TeamEventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every placeholder gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView46.setLifecycleOwner(lifecycleOwner);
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
        com.sellalor.hp.sellalor.controllers.events.TeamEventHandler event = mEvent;
        // The three listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgFilter.setOnClickListener(mCallback24);
            this.imgReject.setOnClickListener(mCallback25);
            this.ivTeamsBackIcon.setOnClickListener(mCallback23);
        }
        // The nested bindings run on every pass regardless of which bit in this binding was dirty.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.sellalor.hp.sellalor.controllers.events.TeamEventHandler event = null;



        // Source 1 is the back icon (mCallback23), 2 is imgFilter (mCallback24) and 3 is imgReject
        // (mCallback25); all three make the same onClick(view) call, so the handler must tell them
        // apart by the view, and a null handler makes the tap do nothing.
        switch(sourceId) {
            case 3: {
                // event
                event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // event
                event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // event
                event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) viewModel
        flag 1 (0x2L) event
        flag 2 (0x4L) invalidateAll
    flag mapping end*/
}
