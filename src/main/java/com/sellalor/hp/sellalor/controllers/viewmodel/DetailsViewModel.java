/*
 * Loads a user's details for a from/to range and publishes them through the user LiveData.
 * setUserDetails creates the CommonClass helper and keeps the activity. When online, it passes the
 * API call to the inherited request method with this object as the IResponseView. Progress shows
 * and hides a dialog with the given message. The back icon's click finishes that same activity, so
 * setUserDetails must run before onClick or any callback.
 */
package com.sellalor.hp.sellalor.controllers.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.DetailsActivity;
import com.sellalor.hp.sellalor.interfaces.IResponseView;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.model.response.UserDetailsResponse;
import com.sellalor.hp.sellalor.network.RequestApi;
import com.sellalor.hp.sellalor.utility.CommonClass;

public class DetailsViewModel extends RequestApi implements IResponseView {

    private CommonClass commonClass;
    public MutableLiveData<UserDetails> user = new MutableLiveData<>();

    DetailsActivity activity;
    public MutableLiveData<UserDetails> getUserDetails() {
        if (user == null) {
            user = new MutableLiveData<>();
        }
        return user;
    }

    public void setUserDetails(DetailsActivity activity, String from, String to) {
        commonClass = new CommonClass(activity);
        this.activity = activity;
        if (CommonClass.checkInternetConnection(activity)) {
            request(this, activity._apis.getDetails(from,to), "Please wait....", 0);
        } else {
            commonClass.showToast(activity.getString(R.string.check_internate));
        }
    }


    @Override
    public void showProgress(String message) {
        commonClass.showDialog(message);
    }

    @Override
    public void dismissProgress() {
        commonClass.dismissDialog();
    }

    @Override
    public void responseOk(Object response, int requestId) {
        if (response != null) {
            if (response instanceof UserDetailsResponse) {
                UserDetailsResponse model = (UserDetailsResponse) response;
                // On a false status the server's message is shown and the published user is left
                // unchanged. A null or differently typed response is ignored.
                if (model.isStatus()) {
                    user.setValue(model.getData());
                } else {
                    commonClass.showToast(model.getMsg());
                }
            }
        }
    }

    @Override
    public void error(Object errorBody) {
        commonClass.showToast("Error Occured!!");
    }

    public void onClick(View v) {
        // Clicks on any other view do nothing.
        if (v.getId() == R.id.iv_back_icon) {
            activity.finish();
        }
    }

}
