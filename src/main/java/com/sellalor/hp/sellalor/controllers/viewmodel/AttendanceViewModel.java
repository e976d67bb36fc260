/*
 * Fetches one employee's attendance for a given month and year and publishes it through LiveData,
 * along with the month name and year for display. getViewAttendance is the entry point: it builds
 * the CommonClass helper, publishes the date, keeps the screen binding and, when online, passes
 * the API call to the inherited request method with this object as the IResponseView. The progress
 * callbacks swap a shimmer placeholder and the list through that binding, so getViewAttendance
 * must run before any callback.
 */
package com.sellalor.hp.sellalor.controllers.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.AttendanceActivity;
import com.sellalor.hp.sellalor.databinding.ActivityAttendanceListBinding;
import com.sellalor.hp.sellalor.interfaces.IResponseView;
import com.sellalor.hp.sellalor.model.AttendanceModuleNew;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.response.AttendanceResponse;
import com.sellalor.hp.sellalor.network.RequestApi;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.utility.Months;

import java.util.ArrayList;
import java.util.List;

public class AttendanceViewModel extends RequestApi implements IResponseView {
    public MutableLiveData<List<AttendanceModuleNew>> attendanceList = new MutableLiveData<>();
    private CommonClass commonClass;
    List<AttendanceModuleNew> list = new ArrayList<>();
    public MutableLiveData<DateModel> dateLiveData =new MutableLiveData<>();
    ActivityAttendanceListBinding binding;

    public MutableLiveData<List<AttendanceModuleNew>> getAttendanceList() {
        if (attendanceList == null) {
            attendanceList = new MutableLiveData<>();
        }
        return attendanceList;
    }

    public MutableLiveData<DateModel> getDateDetails() {
        if(dateLiveData == null){
            dateLiveData = new MutableLiveData<>();
        }
        return dateLiveData;
    }

    public void setDatedetails(String month,String year) {
        // The month string is 1-based, so "3" selects Months.values()[2]. A non-numeric string
        // throws NumberFormatException, and a value below 1 or beyond the number of constants
        // throws ArrayIndexOutOfBoundsException.
        Months months = Months.values()[Integer.parseInt(month) - 1];
        DateModel dateModel = new DateModel();
        dateModel.setMonth(months.name());
        dateModel.setYear(year);

        dateLiveData.setValue(dateModel);
    }


    @Override
    public void showProgress(String message) {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.attendanceList.setVisibility(View.GONE);
        binding.shimmerViewContainer.startShimmer();
    }

    @Override
    public void dismissProgress() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.attendanceList.setVisibility(View.VISIBLE);

    }

    @Override
    public void responseOk(Object response, int requestId) {
        commonClass.dismissDialog();
        if (response != null) {
            if (response instanceof AttendanceResponse) {
                AttendanceResponse model = (AttendanceResponse) response;
                // Only a true status publishes the list. Otherwise the server's message is shown
                // and the earlier list stays, and a null or differently typed response is ignored.
                if (model.getStatus().equals(true)) {
                    attendanceList.setValue(model.getData());
                } else {
                    commonClass.showToast(model.getMsg());
                }
            }
        }
    }

    @Override
    public void error(Object errorBody) {
        // The current list is left as it was, so observers are not told of the failure.
        commonClass.showToast("Error Occured!!");
    }


    public void getViewAttendance(AttendanceActivity activity, ActivityAttendanceListBinding binding, String empID, String year, String month) {
        commonClass = new CommonClass(activity);
        setDatedetails(month,year);
        // The binding is stored before the request because showProgress and dismissProgress
        // dereference it.
        this.binding = binding;
        if (CommonClass.checkInternetConnection(activity)) {
            request(this, activity._apis.getAttendanceList(empID,year,month), "Please wait....", 0);
        } else {
            commonClass.showToast(activity.getString(R.string.check_internate));
        }
    }
}
