/*
 * Shows one employee's attendance for the current month. bindDataWithView reads the UserDetails
 * passed in the launching intent and wires up the binding, the view model and the event handler.
 * onCreate then observes the attendance-list and date LiveData and asks the view model for the
 * current month and year. Each list emission replaces userList and installs a fresh
 * AttendanceAdapter on the RecyclerView, while each date emission is bound straight to the layout.
 */
package com.sellalor.hp.sellalor.controllers.activitiy;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.adapter.AttendanceAdapter;
import com.sellalor.hp.sellalor.controllers.base.BaseActivity;
import com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler;
import com.sellalor.hp.sellalor.controllers.viewmodel.AttendanceViewModel;
import com.sellalor.hp.sellalor.databinding.ActivityAttendanceListBinding;
import com.sellalor.hp.sellalor.model.AttendanceModuleNew;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AttendanceActivity extends BaseActivity {
    private AttendanceViewModel viewModel;
    private ActivityAttendanceListBinding binding;
    public AttendanceEventHandler eventHandler;
    AttendanceAdapter attendanceAdapter;
    UserDetails userDetails;
    /**
     * Holds the latest list delivered by the view model; each emission replaces it rather than
     * merging into it.
     */
    public List<AttendanceModuleNew> userList = new ArrayList<>();

    @Override
    protected int initViews() {
        return R.layout.activity_attendance_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this);

        // viewModel and binding are assigned only in bindDataWithView, so that method must have
        // run before these observers are registered.
        viewModel.getAttendanceList().observe(this, new Observer<List<AttendanceModuleNew>>() {
            @Override
            public void onChanged(List<AttendanceModuleNew> userList) {
                AttendanceActivity.this.userList = userList;
                binding.attendanceList.setHasFixedSize(true);
                binding.attendanceList.setLayoutManager(new LinearLayoutManager(AttendanceActivity.this));
                // A new adapter is built for every emission instead of updating the old one, so
                // the RecyclerView shows only the latest result.
                attendanceAdapter = new AttendanceAdapter(AttendanceActivity.this.userList);
                binding.attendanceList.setAdapter(attendanceAdapter);
            }
        });
        viewModel.getDateDetails().observe(this, new Observer<DateModel>() {
            @Override
            public void onChanged(DateModel dateModel) {
                binding.setDateModel(dateModel);
            }
        });
        Calendar c = Calendar.getInstance();
        Date todayDate = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String thisDate = df.format(todayDate);
        // With the dd-MM-yyyy pattern the split yields day, month and year in that order; the
        // month keeps its leading zero, such as "03", and the year has four digits.
        String[] parts = thisDate.split("-");
        String month = parts[1];
        String year = parts[2];
        System.out.println("Current DateA: " + df.format(todayDate)+" year "+year+" month "+month);
        viewModel.getViewAttendance(AttendanceActivity.this, binding, userDetails.getEmpID(), year, month);
    }

    @Override
    protected void bindDataWithView(ViewDataBinding viewDataBinding) {
        // The launching intent must carry a Serializable UserDetails under this key, or this line
        // throws; its employee ID is used for the request in onCreate.
        userDetails = (UserDetails) getIntent().getExtras().getSerializable("SERIALIZE_MODEL_KEY");
        viewModel = new ViewModelProvider(this).get(AttendanceViewModel.class);
        binding = (ActivityAttendanceListBinding) viewDataBinding;
        binding.setData(userDetails);
        eventHandler = new AttendanceEventHandler(this, binding,viewModel);
        binding.setEvent(eventHandler);
    }
}
