/*
 * Routes clicks on the landing screen to the team, attendance, punch and punch-details screens. It
 * extends PunchEventHandler through its no-argument constructor and overrides onClick, so the
 * parent's click handling is never reached from here. Its own activity and commonClass fields hide
 * the parent's same-named fields, which stay null. The punch and location cases expect the click's
 * object to be a UserDetails and ignore anything else.
 */
package com.sellalor.hp.sellalor.controllers.events;

import android.view.View;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.AttendanceActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.DetailsActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.PunchActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.TeamActivity;
import com.sellalor.hp.sellalor.controllers.viewmodel.LandingViewModel;
import com.sellalor.hp.sellalor.model.EmpDetails;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.utility.IntentType;

public class LandingEventHandler extends PunchEventHandler {
    private LandingActivity activity;
    private CommonClass commonClass;
    LandingViewModel viewModel;

    public LandingEventHandler(LandingActivity landingActivity, LandingViewModel landingViewModel) {
        this.activity = landingActivity;
        this.viewModel = landingViewModel;
        commonClass = new CommonClass(landingActivity);
    }

    @Override
    public void onClick(View view, Object object) {
        switch (view.getId()) {
            case R.id.landingBackImg:
                activity.finish();
                break;
            case R.id.tv_my_team:
                CommonClass.goToNextScreen(activity, TeamActivity.class, null, IntentType.NONE);
                break;
            // Opens the user's own attendance with an empty name and the employee ID from
            // preferences.
            case R.id.tv_entire:
                UserDetails details = new UserDetails();
                details.setEmpName("");
                details.setEmpID(activity._preferences.getEmpID());
                CommonClass.goToNextScreen(activity, AttendanceActivity.class, details, IntentType.NONE);
                break;
            // Punching requires IsMobilePunch equal to "1", ignoring case. If IsLocationFreePunch
            // is "0", IsInLocation must also be 1. Any other IsLocationFreePunch value, including
            // null, opens PunchActivity without the location check. For example, "1"/"0"/0 shows
            // the location toast, and "1"/"1"/0 opens PunchActivity.
            case R.id.im_punch:
                if (object instanceof UserDetails) {
                    UserDetails userDetails = (UserDetails) object;

                    if (userDetails.getIsMobilePunch() != null && userDetails.getIsMobilePunch().equalsIgnoreCase("1")) {

                        if (userDetails.getIsLocationFreePunch() != null && userDetails.getIsLocationFreePunch().equalsIgnoreCase("0")) {

                            if (userDetails.getIsInLocation() == 1) {
                                CommonClass.goToNextScreen(activity, PunchActivity.class, userDetails, IntentType.NONE);
                            } else {
                                commonClass.showToast("Location not match, You are allowed to punch from GMR location only.");
                            }

                        } else {
                            CommonClass.goToNextScreen(activity, PunchActivity.class, userDetails, IntentType.NONE);
                        }
                    } else {
                        commonClass.showToast("You are not allowed to punch from app.");
                    }
                }
                break;
            case R.id.im_punch_error:
                commonClass.showToast("Something went wrong!");
                break;
            // The punch-in details use the employee ID from preferences.
            case R.id.punchInLocation:
                if (object instanceof UserDetails) {
                    UserDetails details1 = (UserDetails) object;
                    if (details1 != null) {
                        EmpDetails empDetails = new EmpDetails();
                        empDetails.setEmpID(activity._preferences.getEmpID());
                        // getDate2 converts the punch date before it is passed to DetailsActivity.
                        empDetails.setPunchDate(CommonClass.getDate2(details1.getPunchDate()));
                        CommonClass.goToNextScreen(activity, DetailsActivity.class, empDetails, IntentType.NONE);
                    }
                }
                break;
            // Unlike punchInLocation, this case takes the employee ID from the clicked
            // UserDetails.
            case R.id.punchOutLocation:
                if (object instanceof UserDetails) {
                    UserDetails details1 = (UserDetails) object;
                    if (details1 != null) {
                        EmpDetails empDetails = new EmpDetails();
                        empDetails.setEmpID(details1.getEmpID());
                        empDetails.setPunchDate(CommonClass.getDate2(details1.getPunchDate()));
                        CommonClass.goToNextScreen(activity, DetailsActivity.class, empDetails, IntentType.NONE);
                    }
                }
                break;
            default:
                break;
        }
    }


}
