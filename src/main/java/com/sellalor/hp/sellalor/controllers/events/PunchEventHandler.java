/*
 * Backs the punch screen. It publishes the current date and time through dateLiveData, and its
 * camera button either submits attendance straight away with an empty selfie or opens
 * CameraActivity when face recognition is on. Requests go through the inherited request method
 * with this object as the IResponseView, so progress, success and error are reported back here. A
 * successful save clears the back stack to LandingActivity.
 */
package com.sellalor.hp.sellalor.controllers.events;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.CameraActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.PunchActivity;
import com.sellalor.hp.sellalor.interfaces.IResponseView;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.model.request.SaveAttendanceRequest;
import com.sellalor.hp.sellalor.model.response.UserDetailsResponse;
import com.sellalor.hp.sellalor.network.RequestApi;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.utility.IntentType;
import com.google.gson.Gson;

public class PunchEventHandler extends RequestApi implements IResponseView {
    PunchActivity activity;

    public MutableLiveData<DateModel> dateLiveData = new MutableLiveData<>();
    CommonClass commonClass;

    /**
     * Leaves activity and commonClass null, so requestSavePunch, the callbacks and onClick's
     * navigation only work on an instance built with the PunchActivity constructor.
     */
    public PunchEventHandler() {
    }

    public PunchEventHandler(PunchActivity activity) {
        this.activity = activity;
        commonClass = new CommonClass(activity);
    }


    /**
     * Returns the same LiveData instance that setDatedetails fills, so observers attached here see
     * each later update.
     */
    public MutableLiveData<DateModel> getDateDetails() {
        if (dateLiveData == null) {
            dateLiveData = new MutableLiveData<>();
        }
        return dateLiveData;
    }

    /**
     * Splits getFullDate the same way as CameraEventHandler, so fewer than three dash-separated
     * parts throws. setValue must be called on the main thread.
     */
    public void setDatedetails() {
        String[] data = CommonClass.getFullDate().split("-");
        DateModel model = new DateModel();
        model.setDate(data[0]);
        model.setMonth(data[1]);
        model.setYear(data[2]);
        model.setTime(CommonClass.getDisplayTime());
        dateLiveData.setValue(model);

    }

    /**
     * Every case, including the back icon, is ignored unless the object is a UserDetails.
     */
    public void onClick(View view, Object object) {
        if (object instanceof UserDetails) {
            UserDetails details = (UserDetails) object;
            switch (view.getId()) {
                case R.id.iv_nav_icon:
                    activity.finish();
                    break;
                case R.id.tv_camera:
                    // A face-recognition flag of "0" saves the punch with no selfie. Any other
                    // value opens CameraActivity with the same details and finishes this screen.
                    if (details.getIsFaceRecognition().equalsIgnoreCase("0")) {
                        requestSavePunch(details);
                    } else {
                        CommonClass.goToNextScreen(activity, CameraActivity.class, details, IntentType.FINISH_CURRENT);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Chooses punch-out when the punch status is true and punch-in otherwise. The selfie and its
     * hash are sent as empty strings.
     */
    public void requestSavePunch(UserDetails userDetails) {
        if (CommonClass.checkInternetConnection(activity)) {
            SaveAttendanceRequest request = new SaveAttendanceRequest();
            if (userDetails.getPunchStatus()) {
                request.setActionType("punch-out");
            } else {
                request.setActionType("punch-in");
            }
            request.setEmpID(activity._preferences.getEmpID());
            request.setDeviceGEOCode(userDetails.getLocation());
            request.setGMROfficeGEOCode(userDetails.getGMRLocationGEOCodeLocationID());
            request.setDate(CommonClass.getDate());
            request.setTime(CommonClass.getTime());
            request.setSelfieImage("");
            request.setSelfieImageHashCode("");
            System.out.println("Request <><><> " + new Gson().toJson(request));
            request(this, activity._apis.getSaveAttendance(request), "Please wait....", 0);
        } else {
            commonClass.showToast(activity.getString(R.string.check_internate));
        }
    }

    @Override
    public void showProgress(String progressMessage) {
        commonClass.showDialog(progressMessage);
    }

    @Override
    public void dismissProgress() {
        commonClass.dismissDialog();
    }

    /**
     * Only a UserDetailsResponse is handled. On a false status the server message is shown and the
     * user stays on this screen.
     */
    @Override
    public void responseOk(Object obj, int mAPIId) {
        if (obj != null && obj instanceof UserDetailsResponse) {
            UserDetailsResponse response = (UserDetailsResponse) obj;
            if (response.isStatus()) {
                commonClass.showToast(response.getMsg());
                CommonClass.goToNextScreen(activity, LandingActivity.class, null, IntentType.FINISH_ALL_PREVIOUS);
            } else {
                commonClass.showToast(response.getMsg());
            }
        }
    }

    @Override
    public void error(Object obj) {
        commonClass.showToast("Error Occured!!");
    }
}
