/*
 * Fetches the team list for the employee whose ID is stored in preferences and publishes it
 * through userAttendanceList. init builds the CommonClass helper, keeps the screen binding and,
 * when online, passes the API call to the inherited request method with this object as the
 * IResponseView, so it must run before any callback. Progress starts and stops a shimmer
 * placeholder but does not change the list's own visibility.
 */
package com.sellalor.hp.sellalor.controllers.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.TeamActivity;
import com.sellalor.hp.sellalor.databinding.ActivityTeamBinding;
import com.sellalor.hp.sellalor.interfaces.IResponseView;
import com.sellalor.hp.sellalor.model.TeamModule;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.model.response.TeamsResponse;
import com.sellalor.hp.sellalor.network.RequestApi;
import com.sellalor.hp.sellalor.utility.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class TeamViewModel extends RequestApi implements IResponseView {
    public MutableLiveData<List<TeamModule>> userAttendanceList = new MutableLiveData<>();
    private CommonClass commonClass;
    List<UserDetails> list = new ArrayList<>();

    ActivityTeamBinding binding;

    public MutableLiveData<List<TeamModule>> getTeam() {
        if (userAttendanceList == null) {
            userAttendanceList = new MutableLiveData<>();
        }
        return userAttendanceList;
    }


    public void init(TeamActivity activity, ActivityTeamBinding binding) {
        commonClass = new CommonClass(activity);
        // The binding is stored before the request because showProgress and dismissProgress
        // dereference it.
        this.binding = binding;
        if (CommonClass.checkInternetConnection(activity)) {
            request(this, activity._apis.getTeamList(activity._preferences.getEmpID()), "Please wait....", 0);
        } else {
            commonClass.showToast(activity.getString(R.string.check_internate));
        }
    }

    @Override
    public void showProgress(String message) {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
    }

    @Override
    public void dismissProgress() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void responseOk(Object response, int requestId) {
        commonClass.dismissDialog();
        if (response != null) {
            if (response instanceof TeamsResponse) {
                TeamsResponse model = (TeamsResponse) response;
                // Only a true status publishes the list. Otherwise the server's message is shown
                // and any earlier list stays, and a null or other response type is ignored.
                if (model.getStatus()) {
                    userAttendanceList.setValue(model.getData());
                } else {
                    commonClass.showToast(model.getMsg());
                }
            }
        }
    }

    @Override
    public void error(Object errorBody) {
        // Observers are not notified, and the last published list remains.
        commonClass.showToast("Error Occured!!");
    }
}
