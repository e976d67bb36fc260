/*
 * Declares the binding for the top-contributor list item. It holds the three views of that layout
 * and the contributor User. Its static inflate and bind methods create an instance of a concrete
 * subclass for layout single_item_top_contributors_layout through ViewDataBinding. Subclasses must
 * implement setContributor so that setting the user schedules a rebind.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;
import com.syberex.ui.idea.ideamodel.User;

public abstract class SingleItemTopContributorsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout singleItemLay;
    public final TextView departmentTv;
    public final TextView nameTv;
    /**
     * Bindable holder read by getContributor. Only the subclass setter writes it, and it stays
     * null until a contributor is set.
     */
    @Bindable
    protected User mContributor;
    /**
     * The views arrive already located by the subclass. The field count passes through to
     * ViewDataBinding unchanged.
     */
    protected SingleItemTopContributorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView departmentTv, TextView nameTv, LinearLayout singleItemLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departmentTv = departmentTv;
        this.nameTv = nameTv;
        this.singleItemLay = singleItemLay;
    }
    public abstract void setContributor(@Nullable User contributor);
    @Nullable
    public User getContributor() {
        return mContributor;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
     * only supplies layout parameters and the caller must add the returned root view itself.
     */
    public static SingleItemTopContributorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemTopContributorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SingleItemTopContributorsLayoutBinding>inflateInternal(inflater, R.layout.single_item_top_contributors_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the item root's layout parameters are not
     * resolved against a parent.
     */
    public static SingleItemTopContributorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemTopContributorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SingleItemTopContributorsLayoutBinding>inflateInternal(inflater, R.layout.single_item_top_contributors_layout, null, false, bindingComponent);
    }
    /**
     * The cast assumes view was inflated from single_item_top_contributors_layout.
     */
    public static SingleItemTopContributorsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemTopContributorsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SingleItemTopContributorsLayoutBinding)bind(bindingComponent, view, R.layout.single_item_top_contributors_layout);
    }
}
