/*
 * Runs the landing dashboard. onCreate derives the employee ID from the stored email preference.
 * It shows the layout only when every permission in appPermissions is granted, asking for any
 * missing ones first on API 23 and above. bindDataWithView wires up the binding, the event handler
 * and pull-to-refresh, observes user and date details from LandingViewModel and starts both loads.
 * Each non-null user emission saves and binds the details and, when reminders are enabled, resets
 * four shift reminders through setNotification; a null emission closes the screen.
 */
package com.sellalor.hp.sellalor.controllers.activitiy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.base.BaseActivity;
import com.sellalor.hp.sellalor.controllers.events.LandingEventHandler;
import com.sellalor.hp.sellalor.controllers.viewmodel.LandingViewModel;
import com.sellalor.hp.sellalor.databinding.ActivityLandingBinding;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.receviers.AlarmPunchReceiver;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.mygmr_group.Common.Preferences;

public class LandingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private LandingViewModel viewModel;
    private ActivityLandingBinding binding;
    private LandingEventHandler eventHandler;
    private Preferences pref;
    private  final int permissions_request_code = 100;
    CommonClass commonClass;

    @Override
    protected int initViews() {
        return R.layout.activity_landing;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonClass = new CommonClass(this);
        pref = new Preferences(this);
        String emp_email = pref.get("email");
        // Strip leading zero padding to get the employee ID
        if (emp_email.startsWith("0000")) {
            emp_email = emp_email.replaceFirst("0000", "");
            _preferences.setEmpID(emp_email);
        }
        else if (emp_email.startsWith("000")) {
            emp_email = emp_email.replaceFirst("000", "");
            _preferences.setEmpID(emp_email);
        } else
            _preferences.setEmpID(emp_email);


        // Below API 23 permissions are granted at install time, so the layout is set at once. From
        // API 23 on, the layout waits for the permission result whenever anything is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (allPermissionsGranted()) {
                setContentView(this);
            }
            else {
                ActivityCompat.requestPermissions(this, appPermissions, permissions_request_code);
            }
        } else {
            setContentView(this);
        }
    }

    @Override
    protected void bindDataWithView(ViewDataBinding viewDataBinding) {
        viewModel = new ViewModelProvider(this).get(LandingViewModel.class);
        binding = (ActivityLandingBinding) viewDataBinding;

        binding.landingBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        eventHandler = new LandingEventHandler(this, viewModel);
        binding.setEvent(eventHandler);
        binding.pullToRefresh.setOnRefreshListener(this);

        viewModel.getUserDetails().observe(this, new Observer<UserDetails>() {
            @Override
            public void onChanged(UserDetails userDetails) {
                // A null user result ends the activity instead of showing an empty dashboard.
                if(userDetails != null) {
                    // Reminders are scheduled only when the flag is "1" in any letter case and
                    // both shift times exist. The times are lowercased first, so "09:30 AM" is
                    // passed as "09:30 am".
                    if (userDetails.getIsNotificationReminder().equalsIgnoreCase("1")) {
                        if (userDetails.getShiftInTime() != null && userDetails.getShiftOutTime() != null)
                            setNotification(userDetails.getShiftInTime().toLowerCase(), userDetails.getShiftOutTime().toLowerCase());
                    }
                    _preferences.saveUserDetails(userDetails);
                    binding.setData(userDetails);
                }else{
                    finish();
                }
            }
        });

        viewModel.getDateDetails().observe(this, new Observer<DateModel>() {
            @Override
            public void onChanged(DateModel dateModel) {
                binding.setDateModel(dateModel);
            }
        });
        // Both loads start only after both observers are attached.
        viewModel.setUserDetails(this);
        viewModel.setDatedetails();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant state is re-read through allPermissionsGranted rather than taken from
        // grantResults. If any permission is still missing, the user sees a toast and the screen
        // closes without content.
        if (requestCode==permissions_request_code){
            if (allPermissionsGranted()) {
                setContentView(this);
            } else {
                commonClass.showToast("Required permission not granted !");
                finish();
            }
        }
    }

    /**
     * Stops at the first permission that is not granted; an empty appPermissions array would count
     * as all granted.
     */
    private boolean allPermissionsGranted() {
        for (String permission : appPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Field initializers run at construction, so this array is filled before onCreate and
     * onRequestPermissionsResult use it, even though it is declared below them.
     */
    String[] appPermissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onRefresh() {
        // Reloads the dashboard; its own progress dialog shows the load, so the spinner is hidden at once.
        viewModel.setUserDetails(this);
        binding.pullToRefresh.setRefreshing(false);
    }

    public void setNotification(String shiftInTime, String getShiftOutTime){
        // The same four request codes, 0 to 3, are cancelled here and set again below, so each
        // call reuses those slots. Codes 0 and 1 take the before and after values for the shift
        // start, and codes 2 and 3 take those for the shift end.
        CommonClass.cancelReminder(this, AlarmPunchReceiver.class,0);
        CommonClass.cancelReminder(this, AlarmPunchReceiver.class,1);
        CommonClass.cancelReminder(this, AlarmPunchReceiver.class,2);
        CommonClass.cancelReminder(this, AlarmPunchReceiver.class,3);
        String beforeInTime = CommonClass.getBefore30MinTime(shiftInTime);
        String afterInTime = CommonClass.getAfter30MinTime(shiftInTime);
        String beforeOutTime = CommonClass.getBefore30MinTime( getShiftOutTime);
        String afterOutTime = CommonClass.getAfter30MinTime( getShiftOutTime);

        System.out.println("Notification <><><>"+beforeInTime+" <><> "+afterOutTime);
        CommonClass.setReminder(this, AlarmPunchReceiver.class, beforeInTime,0);
        CommonClass.setReminder(this, AlarmPunchReceiver.class, afterInTime,1);
        CommonClass.setReminder(this, AlarmPunchReceiver.class, beforeOutTime,2);
        CommonClass.setReminder(this, AlarmPunchReceiver.class, afterOutTime,3);
    }
}
