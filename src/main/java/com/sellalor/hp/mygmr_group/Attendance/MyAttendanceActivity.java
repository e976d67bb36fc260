/*
 * Shows attendance records for the logged-in user or for a chosen subordinate, for the current
 * month or one of the two months before it. At startup it reads the email and manager name from
 * Preferences and posts the manager name to fetch subordinate usernames; if any come back, the
 * subordinate tab appears and the user spinner gets an adapter. userType switches between the two
 * modes. In mode "0", picking a month fetches at once for loginUser. In mode "1", picking only
 * stores mMonth/myear, and the button sends the request with mUsername and Manager. Responses go
 * through parse_Json into attendanceList, which is sorted newest-first and shown in the
 * RecyclerView.
 */
package com.sellalor.hp.mygmr_group.Attendance;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Attendance.Adapter.AttendanceAdapter;
import com.sellalor.hp.mygmr_group.Attendance.Model.Attendance;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;
import com.sellalor.hp.mygmr_group.helper.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAttendanceActivity extends AppCompatActivity {

    RelativeLayout relativeLayout;
    private RecyclerView recycler_view;
    LinearLayout linearLayout;
    public CustomLoader loader;
    private Spinner spinner_user, spinner_time;
    Button btn_attendance;
    /**
     * Owned by the activity and rebuilt by parse_Json on each attendance response; the same list
     * instance is handed to each new AttendanceAdapter.
     */
    private List<Attendance> attendanceList;
    private TextView tvMyAttendence, tvSubOrdinate;
    /**
     * arrayAdapterUser stays null until the subordinates response contains at least one row.
     */
    ArrayAdapter<String> arrayAdapter, arrayAdapterUser;
    Preferences pref;
    /**
     * Only ever added to, once per subordinate in the startup response.
     */
    ArrayList<String> usernameList = new ArrayList<>();
    /**
     * "0" means the user's own attendance and "1" means a subordinate's; it decides both when a
     * request is sent and which URL hit_get_attendance posts to.
     */
    String userType="0";

    /**
     * The spinner position doubles as the number of months to step back: 0, 1 or 2 is passed to
     * dateConvert.
     */
    String[] SPINNERLIST = {"Current Month", "Previous Month", "Before Previous Month"};
    /**
     * mMonth and myear hold the month and year parts of the dateConvert string, set only in
     * subordinate mode; loginUser and Manager stay empty if there was no network at startup.
     */
    String mUsername = "", mMonth = "", myear = "", Manager = "" , loginUser="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((R.layout.activity_my_attendance));

        relativeLayout = findViewById(R.id.rr_back);
        recycler_view = findViewById(R.id.recycler_view);
        linearLayout = findViewById(R.id.linearLayout);
        spinner_user = findViewById(R.id.spinner_user);
        spinner_time = findViewById(R.id.spinner_time);
        btn_attendance = findViewById(R.id.btn_attendance);
        tvMyAttendence = findViewById(R.id.tv_myattendance);
        tvSubOrdinate = findViewById(R.id.tv_subordinates);
        pref = new Preferences(MyAttendanceActivity.this);

        btn_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: user, then month/year, then connectivity, and each
                // stops at the first missing piece with its own toast.
                if (mUsername.isEmpty()) {
                    Toast.makeText(MyAttendanceActivity.this, "select user", Toast.LENGTH_SHORT).show();
                } else {
                    if (mMonth.isEmpty() || myear.isEmpty()) {
                        Toast.makeText(MyAttendanceActivity.this, "select time", Toast.LENGTH_SHORT).show();
                    } else {
                        if (Utils.isNetworkConnectedMainThred(MyAttendanceActivity.this)) {
                            loader.show();
                            loader.setCancelable(false);
                            loader.setCanceledOnTouchOutside(false);
                            // Passing Manager here, and not "" as the own-attendance path does,
                            // makes the request body carry ManagerName.
                            hit_get_attendance(mUsername, mMonth, myear, Manager);
                        } else {
                            Toast.makeText(MyAttendanceActivity.this, "no internet", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, SPINNERLIST);
        spinner_time.setAdapter(arrayAdapter);
        spinner_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All three branches do the same work and differ only in the offset passed to
                // dateConvert.
                if (position == 0) {

                    if (Utils.isNetworkConnectedMainThred(MyAttendanceActivity.this)) {
                        String dateBefore = dateConvert(0);
                        // For "dd/M/yyyy", index 0 is the day, index 1 the unpadded month and
                        // index 2 the year, so month two arrives as "2", not "02".
                        String[] separated = dateBefore.split("/");

                        if(userType.equals("0"))
                        {
                            loader.show();
                            loader.setCancelable(false);
                            loader.setCanceledOnTouchOutside(false);

                            // Own attendance needs no button press, so choosing a month triggers
                            // the request straight away.
                            hit_get_attendance(loginUser, separated[1], separated[2], "");
                        }
                        else{
                            // In subordinate mode nothing is sent yet; the values wait for the
                            // button handler, which requires both to be non-empty.
                            mMonth = separated[1];
                            myear = separated[2];
                        }



                    } else {
                        Toast.makeText(MyAttendanceActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                    }

                } else if (position == 1) {
                    if (Utils.isNetworkConnectedMainThred(MyAttendanceActivity.this)) {


                        String dateBefore = dateConvert(1);
                        String[] separated = dateBefore.split("/");

                        if(userType.equals("0"))
                        {
                            loader.show();
                            loader.setCancelable(false);
                            loader.setCanceledOnTouchOutside(false);
                            hit_get_attendance(loginUser, separated[1], separated[2], "");
                        }
                        else
                        {
                            mMonth = separated[1];
                            myear = separated[2];
                        }

                    } else {
                        Toast.makeText(MyAttendanceActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (Utils.isNetworkConnectedMainThred(MyAttendanceActivity.this)) {
                        String dateBefore = dateConvert(2);
                        String[] separated = dateBefore.split("/");

                        if(userType.equals("0"))
                        {

                            loader.show();
                            loader.setCancelable(false);
                            loader.setCanceledOnTouchOutside(false);
                            hit_get_attendance(loginUser, separated[1], separated[2], "");
                        }
                        else
                        {
                            mMonth = separated[1];
                            myear = separated[2];
                        }



                    } else {
                        Toast.makeText(MyAttendanceActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_user.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads from arrayAdapterUser, which is only set after a non-empty subordinates
                // response; the tab that leads here stays visible only in that case.
                mUsername = arrayAdapterUser.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The listeners above refer to loader only inside callbacks, so it must exist before any
        // of them runs.
        loader = new CustomLoader(MyAttendanceActivity.this, android.R.style.Theme_Translucent_NoTitleBar);

        recycler_view.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        recycler_view.setLayoutManager(layoutManager);
        attendanceList = new ArrayList<Attendance>();
        // Without a connection at startup, loginUser and Manager keep their empty defaults, and no
        // subordinate list is loaded.
        if (Utils.isNetworkConnectedMainThred(MyAttendanceActivity.this)) {
            loader.show();
            loader.setCancelable(false);
            loader.setCanceledOnTouchOutside(false);
            loginUser = pref.get("email");
            Manager = pref.get("managername");
            // The loader shown above is cancelled by the response parser or by the error callback.
            hit_get_GetMySubordinates(Manager);
        } else {
            Toast.makeText(MyAttendanceActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
        }


        tvMyAttendence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                tvSubOrdinate.setTextColor(getResources().getColor(R.color.text_grey));
                tvMyAttendence.setTextColor(getResources().getColor(R.color.white));
                // Switching back to own mode hides the subordinate controls and rebinds the month
                // spinner, so the next month choice fetches for loginUser.
                userType="0";

                linearLayout.setVisibility(View.GONE);


                spinner_time.setAdapter(arrayAdapter);

            }
        });
        tvSubOrdinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                tvMyAttendence.setTextColor(getResources().getColor(R.color.text_grey));
                tvSubOrdinate.setTextColor(getResources().getColor(R.color.white));
                // Clearing the month, year and user makes the button report a missing choice until
                // the spinners supply fresh values in this mode.
                userType ="1";
                myear = "";
                mMonth = "";
                mUsername = "";
                spinner_time.setAdapter(arrayAdapter);
                spinner_user.setAdapter(arrayAdapterUser);
                linearLayout.setVisibility(View.VISIBLE);

                // Empties the shared list so that earlier own-attendance rows are not carried into
                // the subordinate view.
                attendanceList.clear();

            }
        });

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    // Today's date moved back by the given number of months, as "dd/M/yyyy"
    private String dateConvert(int choice) {
        Date currentTime = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(currentTime);
        // Calendar.add carries into the year and clamps the day, so with choice 1 month 1 becomes
        // month 12 of the previous year, and day 31 of month 3 becomes the last day of month 2.
        c.add(Calendar.MONTH, -choice);

        // Only the month and year parts of this output are used by the callers.
        SimpleDateFormat s = new SimpleDateFormat("dd/M/yyyy");
        String beforeFirstDayOfMonth = s.format(c.getTime());
        Log.e("datetime", beforeFirstDayOfMonth);
        return beforeFirstDayOfMonth;

    }


    /**
     * Posts {"ManagerName": managername} and expects a JSON array of objects that each carry
     * UserName.
     */
    private void hit_get_GetMySubordinates(String managername) {

        JSONObject jsonObject = new JSONObject();
        // With an empty manager name no request is sent.
        if (!managername.equals("")) {
            try {

                jsonObject.put("ManagerName", managername);

            } catch (JSONException e) {
                e.printStackTrace();
            }


            Log.e("hit get my subordinate", "http://203.0.113.10:8088/api/Attendance/GetMySubordinates");
            AndroidNetworking.post("http://203.0.113.10:8088/api/Attendance/GetMySubordinates")
                    .addJSONObjectBody(jsonObject)
                    .setTag("test")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // On success the parser both fills the user list and cancels the
                            // loader.
                            getmySubordinates_parse_Json(response);

                        }

                        @Override
                        public void onError(ANError anError) {
                            loader.cancel();
                            // A non-zero error code is shown as a number; with a zero code the
                            // library's error detail text is shown.
                            if (anError.getErrorCode() != 0) {
                                Toast.makeText(MyAttendanceActivity.this, String.valueOf(anError.getErrorCode()), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MyAttendanceActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

    }


    /**
     * Each row's UserName is appended to usernameList, and the subordinate tab is shown only when
     * at least one row arrives.
     */
    private void getmySubordinates_parse_Json(JSONArray response) {

        try {
            // Rebuilds the array from its string form before reading it.
            JSONArray jsonArray = new JSONArray(response.toString());
            if(jsonArray.length() > 0)
            {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    usernameList.add(jsonObject.getString("UserName"));
                    // Built again on each iteration over the same growing list, so the adapter
                    // from the last row covers every name.
                    arrayAdapterUser = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, usernameList);
                    tvSubOrdinate.setVisibility(View.VISIBLE);

                }

            }
            else
                {
                // An empty array hides the subordinate tab, leaving only own attendance available.
                tvSubOrdinate.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after a JSON error too, so the loader is always dismissed once a response arrives.
        loader.cancel();

    }


    /**
     * The body always has UserName, Month and Year, plus ManagerName only when manager is
     * non-empty; the endpoint is picked by userType, not by manager.
     */
    private void hit_get_attendance(String username, String month, String year, String manager) {

        JSONObject jsonObject = new JSONObject();
        // The key order differs between the branches, but both build the same JSON fields apart
        // from ManagerName.
        if (!manager.equals("")) {
            try {
                jsonObject.put("ManagerName", manager);
                jsonObject.put("Month", month);
                jsonObject.put("Year", year);
                jsonObject.put("UserName", username);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject.put("UserName", username);
                jsonObject.put("Month", month);
                jsonObject.put("Year", year);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        String url = "";
        // "0" reads the user's own list; any other value reads the subordinate endpoint.
        if(userType.equals("0"))
        {
            url = "http://203.0.113.10:8088/api/Attendance/GetAttendanceList";
        }
        else
        {
            url = "http://203.0.113.10:8088/api/Attendance/GetSubOrdinateAttendance";
        }
        Log.e("hit_get_attendance",url);



        AndroidNetworking.post(url)
                .addJSONObjectBody(jsonObject)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // parse_Json replaces the list and cancels the loader.
                        parse_Json(response);

                    }

                    @Override
                    public void onError(ANError anError) {
                        loader.cancel();
                        if (anError.getErrorCode() != 0) {
                            Toast.makeText(MyAttendanceActivity.this, String.valueOf(anError.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyAttendanceActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Clears the list, maps each JSON row to an Attendance, sorts the rows by punch date
     * newest-first and installs a new adapter; a JSONException stops the loop and skips the
     * adapter.
     */
    private void parse_Json(JSONArray response) {
        attendanceList.clear();
        try {
            JSONArray jsonArray = new JSONArray(response.toString());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Only the first whitespace-separated token of PunchDate is kept, so a value with
                // a date followed by a time keeps only the date part.
                String date[] = jsonObject.getString("PunchDate").split("\\s+");

                String day_name = jsonObject.getString("DaysName");
                // The first three letters of DaysName give the short weekday stored in each
                // Attendance; the code expects at least three characters.
                String shortWeek = day_name.substring(0, 3);



                Attendance attendance = new Attendance(
                        jsonObject.getString("UserName"),
                        jsonObject.getString("ManagerName"),
                        date[0],
                        jsonObject.getString("Schedule"),
                        jsonObject.getString("In_Punch"),
                        jsonObject.getString("Out_Punch"),
                        jsonObject.getString("PayCode"),
                        jsonObject.getString("Shift"),
                        jsonObject.getString("Month"),
                        jsonObject.getString("Year"),
                         shortWeek
                );
                attendanceList.add(attendance);
            }

            // The comparator expects punch dates in MM/dd/yyyy form.
            Collections.sort(attendanceList, new Comparator<Attendance>() {
                // A single formatter instance is shared by every comparison in this sort.
                DateFormat f = new SimpleDateFormat("MM/dd/yyyy");

                @Override
                public int compare(Attendance o1, Attendance o2) {
                    try {
                        return f.parse(o1.getPunchdate()).compareTo(f.parse(o2.getPunchdate()));
                    } catch (ParseException e) {
                        // An unparseable date is rethrown as an unchecked exception, which ends
                        // the sort and is not caught by the JSONException handler below.
                        throw new IllegalArgumentException(e);
                    }
                }
            });

            // The sort gives oldest first, and reversing it puts the most recent punch at the top
            // of the list.
            Collections.reverse(attendanceList);

            AttendanceAdapter adapter = new AttendanceAdapter(this, attendanceList);
            recycler_view.setAdapter(adapter);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether parsing succeeded or threw a JSONException, so the loader shown before the
        // request is always closed here.
        loader.cancel();
    }
}
