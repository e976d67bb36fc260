/*
 * Declares the six view fields and two variables, an Idea and a User, for the suggestions row
 * layout. It also offers static helpers that inflate R.layout.single_item_suggestions_layout or
 * bind a view already inflated from it. Helpers without a component argument pass the default
 * component to the overloads that take one, which call the ViewDataBinding inflate and bind
 * routines. Storing the variables and filling the views is left to a concrete subclass, which must
 * implement setIdeaModel and setUser.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;
import com.syberex.ui.idea.model.restmodel.Idea;
import com.syberex.ui.model.User;

public abstract class SingleItemSuggestionsLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; bannerIv is the only ImageView, and the rest of the row is text
     * views inside one LinearLayout.
     */
    @NonNull
    public final ImageView bannerIv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView departmentTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout singleItemLay;
    @NonNull
    public final TextView titleTv;
    @Bindable
    protected Idea mIdeaModel;
    @Bindable
    protected User mUser;
    /**
     * The subclass must pass the views in this exact order; four are TextViews, so a swap among
     * them would still compile.
     */
    protected SingleItemSuggestionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bannerIv, TextView dateTv, TextView departmentTv, TextView nameTv,
        LinearLayout singleItemLay, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIv = bannerIv;
        this.dateTv = dateTv;
        this.departmentTv = departmentTv;
        this.nameTv = nameTv;
        this.singleItemLay = singleItemLay;
        this.titleTv = titleTv;
    }
    public abstract void setIdeaModel(@Nullable Idea ideaModel);
    @Nullable
    public Idea getIdeaModel() {
        return mIdeaModel;
    }
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }
    @NonNull
    public static SingleItemSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only gives layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleItemSuggestionsLayoutBinding>inflateInternal(inflater, R.layout.single_item_suggestions_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SingleItemSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<SingleItemSuggestionsLayoutBinding>inflateInternal(inflater, R.layout.single_item_suggestions_layout, null, false, component);
    }
    @NonNull
    public static SingleItemSuggestionsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemSuggestionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (SingleItemSuggestionsLayoutBinding)bind(component, view, R.layout.single_item_suggestions_layout);
    }
}
