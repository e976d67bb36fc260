/*
 * Supplies the landing screen with today's date and with the dashboard details of the employee
 * whose ID is stored in preferences. setDatedetails can be called on its own. setUserDetails
 * builds the CommonClass helper that every callback uses and, when online, passes the dashboard
 * call to the inherited request method with this object as the IResponseView.
 */
package com.sellalor.hp.sellalor.controllers.viewmodel;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity;
import com.sellalor.hp.sellalor.interfaces.IResponseView;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.model.response.UserDetailsResponse;
import com.sellalor.hp.sellalor.network.RequestApi;
import com.sellalor.hp.sellalor.utility.CommonClass;

public class LandingViewModel extends RequestApi implements IResponseView {

    private CommonClass commonClass;
    public MutableLiveData<UserDetails> user = new MutableLiveData<>();
    public MutableLiveData<DateModel> dateLiveData = new MutableLiveData<>();
    Location location;

    public MutableLiveData<UserDetails> getUserDetails() {
        if (user == null) {
            user = new MutableLiveData<>();
        }
        return user;
    }

    public MutableLiveData<DateModel> getDateDetails() {
        if (dateLiveData == null) {
            dateLiveData = new MutableLiveData<>();
        }
        return dateLiveData;
    }

    public void setDatedetails() {
        String date = CommonClass.getFullDate();
        // getFullDate must give at least three dash-separated parts, read in order as day, month
        // and year. Fewer parts throw ArrayIndexOutOfBoundsException, and any extra parts are
        // ignored.
        String[] dateSplit = date.split("-");
        DateModel dateModel = new DateModel();
        dateModel.setDate(dateSplit[0]);
        dateModel.setMonth(dateSplit[1]);
        dateModel.setYear(dateSplit[2]);
        dateLiveData.setValue(dateModel);
    }

    public void setUserDetails(LandingActivity activity) {
        commonClass = new CommonClass(activity);
        if (CommonClass.checkInternetConnection(activity)) {
            this.location = location;
            // The employee ID is read from the activity's preferences rather than passed in.
            request(this, activity._apis.getDashboard(activity._preferences.getEmpID()), "Please wait....", 0);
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
                // A false status only shows the server's message and leaves the published user as
                // it was.
                if (model.isStatus()) {
                    user.setValue(model.getData());
                } else {
                    commonClass.showToast(model.getMsg());
                }
            }
        } else {
            // Both a null response and an error publish null, so observers can tell a failed load
            // from one still pending.
            commonClass.showToast("Error Occured!!");
            user.setValue(null);
        }
    }

    @Override
    public void error(Object errorBody) {
        commonClass.showToast("Error Occured!!");
        user.setValue(null);
    }
}
