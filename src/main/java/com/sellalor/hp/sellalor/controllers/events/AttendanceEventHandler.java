/*
 * Handles clicks for the attendance list screen and its filter dialog. Row clicks open
 * DetailsActivity for that employee and date, and toolbar clicks close the screen or open the
 * dialog. The dialog's buttons route back into onClick through its binding's event. Sending the
 * filter asks the view model to reload attendance for the screen's employee with the chosen year
 * and month. filterDialog creates the dialog and its binding and shares them with onClick, so the
 * cancel and send cases need the dialog to have been shown first.
 */
package com.sellalor.hp.sellalor.controllers.events;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.AttendanceActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.DetailsActivity;
import com.sellalor.hp.sellalor.controllers.viewmodel.AttendanceViewModel;
import com.sellalor.hp.sellalor.databinding.ActivityAttendanceListBinding;
import com.sellalor.hp.sellalor.databinding.AttendanceFilterActivityBinding;
import com.sellalor.hp.sellalor.model.AttendanceModuleNew;
import com.sellalor.hp.sellalor.model.EmpDetails;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.utility.IntentType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AttendanceEventHandler {

    ActivityAttendanceListBinding binding;
    AttendanceActivity activity;
    Dialog dialog;
    /**
     * The index matches Calendar.MONTH, which is zero-based, so the current month can be selected
     * by position.
     */
    static final String[] Months = new String[] {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    AttendanceFilterActivityBinding filterActivityBinding;
    private CommonClass commonClass;
    private AttendanceViewModel viewModel;


    public AttendanceEventHandler(AttendanceActivity activity, ActivityAttendanceListBinding binding, AttendanceViewModel viewModel){
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
        commonClass = new CommonClass(activity);
    }

    public View.OnClickListener onItemClickListener(final Object object){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If both punch times are empty there is nothing to show, so only a toast appears;
                // one non-empty time is enough to open the details.
                if(object != null && object instanceof AttendanceModuleNew){
                    AttendanceModuleNew data = (AttendanceModuleNew) object;
                    if(TextUtils.isEmpty(data.getPunchInTime()) && TextUtils.isEmpty(data.getPunchOutTime())){
                        commonClass.showToast("Not found punch-in and punch-out");
                    }else{
                        EmpDetails empDetails = new EmpDetails();
                        empDetails.setEmpID(data.getEmp_ID());
                        empDetails.setPunchDate(data.getPunchDate());
                        CommonClass.goToNextScreen(activity, DetailsActivity.class, empDetails, IntentType.NONE);
                    }
                }
            }
        };
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back_icon:
                activity.finish();
                break;

            case R.id.img_filter:
                filterDialog();
                break;

            case R.id.iv_cancel_Dialog:
                dialog.dismiss();
                break;


            case R.id.tv_sendRequest:
                // Spinner positions are zero-based, so March at position 2 is sent as "3".
                Integer monthNo  =  filterActivityBinding.setMonthSpinner.getSelectedItemPosition() + 1;
                // The employee ID comes from the list screen's bound data, and the year from the
                // selected spinner text.
                viewModel.getViewAttendance(activity, binding, binding.getData().getEmpID(), filterActivityBinding.setYearSpinner.getSelectedItem().toString(), String.valueOf(monthNo));
                dialog.dismiss();
                break;
        }
    }

    public void filterDialog() {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        // Not cancelable, so the dialog closes only through the cancel or send buttons handled in
        // onClick.
        dialog.setCancelable(false);
        filterActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.attendance_filter_activity, null, false);
        dialog.setContentView(filterActivityBinding.getRoot());
        // Routes the dialog's button clicks to this handler's onClick.
        filterActivityBinding.setEvent(this);
        setMonthSpinnerData();
        setYearSpinnerData();
        dialog.show();
    }

    public void setMonthSpinnerData(){
        int curMonth = Calendar.getInstance().get(Calendar.MONTH);
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, Months);
        adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterActivityBinding.setMonthSpinner.setAdapter(adp1);
        filterActivityBinding.setMonthSpinner.setSelection(curMonth);
    }

    public void setYearSpinnerData(){
        List<String> yearlist = new ArrayList<>();
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        for(int i=0; i<5; i++){
            // Current year first, then the four before it; for year Y the list is Y, Y-1, Y-2,
            // Y-3, Y-4.
            yearlist.add(curYear-i+"");
        }
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearlist);
        adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterActivityBinding.setYearSpinner.setAdapter(adp1);
        // The current year is always first, so this selects position 0.
        filterActivityBinding.setYearSpinner.setSelection(adp1.getPosition(String.valueOf(curYear)));
    }
}
