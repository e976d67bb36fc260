/*
 * Base for data-bound screens: onCreate sets the shared API provider and preferences. Subclasses
 * call setContentView when ready, which inflates the layout id from initViews and hands its
 * binding to bindDataWithView.
 */
package com.sellalor.hp.sellalor.controllers.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.database.AppPreferences;
import com.sellalor.hp.sellalor.network.APIs;
import com.sellalor.hp.sellalor.network.NetworkService;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int initViews();

    public APIs _apis;
    public AppPreferences _preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _apis        = NetworkService.getInstance().getProvider(this);
        _preferences = AppPreferences.getInstance(this);
    }
    /**
     * bindDataWithView runs inside this call, so any fields it sets are ready when this returns.
     */
    protected void setContentView(Activity activity) {
        this.bindDataWithView(DataBindingUtil.setContentView(activity, this.initViews()));
    }

    protected abstract void bindDataWithView(ViewDataBinding viewDataBinding);
}
