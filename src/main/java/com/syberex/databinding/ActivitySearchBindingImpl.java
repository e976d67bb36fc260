/*
 * Binds activity_search by wiring three behaviours to a SearchIdeaViewModel: the back icon calls
 * onCloseClick, typing in the EditText forwards each change to onTextChanged, and the list shows
 * the model's idea suggestion adapter. The constructor maps thirteen slots, clears the tags of the
 * bound views and creates one click callback. Setting the model sets dirty bit 0x1 and requests a
 * rebind. executeBindings then attaches the text watcher and adapter, and the click listener on
 * the first full pass. Clicks read the model field at click time rather than a value captured
 * during binding.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 come from ids. Slots 0 to 3 (root, EditText, back icon, list) are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.all_tv, 4);
        sViewsWithIds.put(R.id.sector_lay, 5);
        sViewsWithIds.put(R.id.sector_tv, 6);
        sViewsWithIds.put(R.id.business_lay, 7);
        sViewsWithIds.put(R.id.business_tv, 8);
        sViewsWithIds.put(R.id.department_lay, 9);
        sViewsWithIds.put(R.id.department_tv, 10);
        sViewsWithIds.put(R.id.status_lay, 11);
        sViewsWithIds.put(R.id.status_tv, 12);
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    @Nullable
    private OnTextChangedImpl mSearchViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    // dirty flag
    private long mDirtyFlags = -1L;

    private ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Parameter order is the parent's: suggestionRv is slot 3 and backIv is slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.backIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.suggestionRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12, the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit. It is the only bit that attaches the click listener, and
            // it also satisfies the 0x3 mask.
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
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.syberex.ui.home.SearchIdeaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchViewModel(@Nullable com.syberex.ui.home.SearchIdeaViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized (this) {
            // Bit 0x1 reapplies the watcher and adapter but not the click listener, which needs no
            // rebind because it reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;
        // searchViewModel
        com.syberex.ui.home.SearchIdeaViewModel searchViewModel = mSearchViewModel;
        // text watcher forwarding to searchViewModel.onTextChanged
        OnTextChangedImpl searchViewModelOnTextChangedImpl = null;
        // searchViewModel.getIdeasSuggestionAdapter()
        com.syberex.adapter.IdeaSearchAdapter searchViewModelGetIdeasSuggestionAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
            if (searchViewModelJavaLangObjectNull) {
                // Reuses the cached forwarder. Because this branch runs only for a non-null model,
                // setValue returns the instance and not null.
                searchViewModelOnTextChangedImpl = ((mSearchViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mSearchViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mSearchViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(searchViewModel);
                searchViewModelGetIdeasSuggestionAdapter = searchViewModel.getIdeasSuggestionAdapter();
            }
        }
        // Only a full invalidation attaches the listener. Example: flags 0x1 & 0x2 is 0, so a
        // model change skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the OnTextChanged argument is null, so no text callback is passed
            // to the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(searchViewModelOnTextChangedImpl), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.suggestionRv.setAdapter(searchViewModelGetIdeasSuggestionAdapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only callback 1 exists. A null model at click time makes
        // the click do nothing.
        com.syberex.ui.home.SearchIdeaViewModel searchViewModel = mSearchViewModel;
        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;

        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {
            searchViewModel.onCloseClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that typed text is forwarded to; it is replaced on every binding pass.
         */
        private com.syberex.ui.home.SearchIdeaViewModel value;
        /**
         * Returning null for a null model hands the adapter no listener, instead of one whose
         * onTextChanged would dereference null.
         */
        public OnTextChangedImpl setValue(com.syberex.ui.home.SearchIdeaViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Passes the text and the start, before and count values through unchanged.
            this.value.onTextChanged(text, start, before, count);
        }
    }
}
