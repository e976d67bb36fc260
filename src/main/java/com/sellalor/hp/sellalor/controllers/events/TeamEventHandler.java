/*
 * Handles the team screen. It toggles the search bar between filter and reject states and builds
 * per-row click listeners that open a member's attendance. Each row listener copies the
 * TeamModule's name and employee ID into a new UserDetails passed to AttendanceActivity.
 */
package com.sellalor.hp.sellalor.controllers.events;

import android.view.View;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.AttendanceActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.TeamActivity;
import com.sellalor.hp.sellalor.databinding.ActivityTeamBinding;
import com.sellalor.hp.sellalor.model.TeamModule;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.utility.IntentType;

public class TeamEventHandler {
    private TeamActivity activity;
    private CommonClass commonClass;
    private ActivityTeamBinding binding;

    public TeamEventHandler(TeamActivity teamActivity, ActivityTeamBinding bind) {
        this.activity = teamActivity;
        this.binding = bind;
        commonClass = new CommonClass(activity);
    }


    /**
     * The returned listener captures the row's object. A null or non-TeamModule object makes the
     * click do nothing.
     */
    public View.OnClickListener onItemClickListener(final Object object) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (object != null && object instanceof TeamModule) {
                    TeamModule module = (TeamModule) object;
                    UserDetails details = new UserDetails();
                    details.setEmpName(module.getEmpName());
                    details.setEmpID(module.getEmpID());
                    CommonClass.goToNextScreen(activity, AttendanceActivity.class, details, IntentType.NONE);
                }
            }
        };
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_teamsBack_icon:
                activity.finish();
                break;
            // Swaps the filter icon for the reject icon and shows the search field.
            case R.id.img_filter:
                binding.imgFilter.setVisibility(View.GONE);
                binding.imgReject.setVisibility(View.VISIBLE);
                binding.edSearch.setVisibility(View.VISIBLE);
                break;
            // Reverses the filter state and clears the search text, so a reopened search starts
            // empty.
            case R.id.img_reject:
                binding.imgReject.setVisibility(View.GONE);
                binding.edSearch.setVisibility(View.GONE);
                binding.imgFilter.setVisibility(View.VISIBLE);
                binding.edSearch.setText("");
                break;
            default:
                break;
        }
    }


}
