/*
 * Shows attendance reminder notifications when an alarm broadcast arrives, picking the message
 * from the integer "msg" extra. A reminder is skipped when the stored user details already hold
 * the matching punch time, and LandingActivity is passed to CommonClass.showNotification with each
 * one.
 */
package com.sellalor.hp.sellalor.receviers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity;
import com.sellalor.hp.sellalor.database.AppPreferences;
import com.sellalor.hp.sellalor.utility.CommonClass;

public class AlarmPunchReceiver extends BroadcastReceiver {
    public AppPreferences _preferences;
    String TAG = "AlarmReceiver";

    public AlarmPunchReceiver() {
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        _preferences = AppPreferences.getInstance(context);
        int value = intent.getIntExtra("msg", 0);
        // Codes 0 and 1 check the punch-in time and codes 2 and 3 the punch-out time; even codes
        // send the on-time prompt and odd codes the missed message. A missing extra defaults to 0,
        // and any other value shows nothing.
        switch (value) {
            case 0:
                if (TextUtils.isEmpty(_preferences.getUserDetails().getPunchInTime())) {
                    CommonClass.showNotification(context, LandingActivity.class, "Reminder:",
                            "Please mark your attendance on time.");
                }
                break;
            case 1:
                if (TextUtils.isEmpty(_preferences.getUserDetails().getPunchInTime())) {
                    CommonClass.showNotification(context, LandingActivity.class, "Reminder:",
                            "You missed to mark your attendance.");
                }
                break;
            case 2:
                if (TextUtils.isEmpty(_preferences.getUserDetails().getPunchOutTime()))
                    CommonClass.showNotification(context, LandingActivity.class, "Reminder:",
                            "Please mark your attendance on time.");
                break;

            case 3:
                if (TextUtils.isEmpty(_preferences.getUserDetails().getPunchOutTime()))
                    CommonClass.showNotification(context, LandingActivity.class, "Reminder:",
                            "You missed to mark your attendance.");
                break;
        }
    }
}
