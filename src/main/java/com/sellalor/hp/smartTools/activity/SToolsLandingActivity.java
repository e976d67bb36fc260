/*
 * Shows the signed-in user's activities for one month as a filterable list plus a
 * completed/pending/current pie chart, fetched from a web API. onCreate fills the date fields from
 * today, then requests the data for the "Current" tab. Tab taps, and date picks made in the
 * dialog, send a new POST for the stored month and year. Each response is parsed by
 * jsonDataResponse, which counts every status for the chart but lists only rows matching the tab.
 * The static StatusReport field carries the selected tab between the click handlers and the
 * date-pick reload.
 */
package com.sellalor.hp.smartTools.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.sellalor.hp.sellalor.AppController;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.smartTools.ExtraClass.MySessionManager;
import com.sellalor.hp.smartTools.adpter.CurrentDetailAdpter;
import com.sellalor.hp.smartTools.model.AllDatatModel;
import com.google.android.material.navigation.NavigationView;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener: one switch in onClick handles the tabs, the toolbar, the
 * drawer header rows and the chart icon.
 */
public class SToolsLandingActivity extends AppCompatActivity implements View.OnClickListener {
    PieChartView pieChartView;
    private DrawerLayout mDrawer;
    Preferences pref;
    TextView current_tv, pending_tv, completed_tv, completed_pieChart_tv, pending_pieChart_tv, progress_pieChart_tv;
    ListView currentLv;
    ArrayList<AllDatatModel> datataArrayList;
    /**
     * Holds the selected tab's status text ("Current", "Pending" or "Completed"). Because the
     * field is static, it is shared by every instance of this activity, and updateLabel reuses it
     * to reload whichever tab is selected.
     */
    public static String StatusReport;
    /**
     * Per-status counts from the last parsed response, shown on the chart and its three labels;
     * onResponse resets them to 0 before each parse, so a status absent from the response shows 0.
     */
    Integer completedSize = 0, pending = 0, currentSize = 0;
    /**
     * Today as dd-MM-yyyy, set by calanderDate; jsonDataResponse compares each row's target date
     * against it.
     */
    String currentDate = "";
    String taskName = "";
    TextView datePicker_tv;
    ImageView toolbar_menu_img, backTB_img;
    MySessionManager mySessionManager;
    private Toolbar toolbar;
    private NavigationView nvView;
    LinearLayout drawer_home_lay, drawer_current_lay, drawer_Pending_lay, drawer_completed_lay, drawer_logout_lay;
    ImageView pc_img;
    ImageView datePicker_img;
    LinearLayout datePicker_lay;
    /**
     * Day ("dd"), month ("M", not zero-padded) and year ("yyyy") strings that build the request
     * and the date label; current_monthPicker stays null until calanderDate or updateLabel runs.
     */
    String current_datePicker = "", current_monthPicker, current_yearPicker = "";

    /**
     * Back first closes an open navigation drawer and only leaves the screen when the drawer is
     * already closed.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_tools_landing);
        current_tv = findViewById(R.id.current_tv);
        pending_tv = findViewById(R.id.pending_tv);
        completed_tv = findViewById(R.id.completed_tv);
        datePicker_tv = findViewById(R.id.datePicker_tv);
        datePicker_lay = findViewById(R.id.datePicker_lay);
        pending_pieChart_tv = findViewById(R.id.pending_pieChart_tv);
        completed_pieChart_tv = findViewById(R.id.completed_pieChart_tv);
        progress_pieChart_tv = findViewById(R.id.progress_pieChart_tv);
        currentLv = findViewById(R.id.currentLv);
        datePicker_img = findViewById(R.id.datePicker_img);
        pieChartView = findViewById(R.id.chart);
        // The chart stays hidden until jsonDataResponse parses a response, so a failed or offline
        // load never shows an empty chart.
        pieChartView.setVisibility(View.GONE);

        mySessionManager = new MySessionManager(this);
        pref = new Preferences(this);
        // Starts with the Current tab highlighted (dark blue on the white drawable), matching the
        // "Current" request sent below.
        current_tv.setTextColor(getResources().getColor(R.color.dark_blue));
        current_tv.setBackground(getDrawable(R.drawable.white_bg));
        pending_tv.setTextColor(getResources().getColor(R.color.white));
        pending_tv.setBackground(null);
        completed_tv.setTextColor(getResources().getColor(R.color.white));
        completed_tv.setBackground(null);


        // calanderDate must run before the first request, because getAllActivitiestData reads the
        // month and year fields it fills.
        checkConnection();
        calanderDate();
        // Offline, no request is made and the list and chart stay empty, though checkConnection
        // has already shown a toast.
        if (isOnline()) {
            StatusReport = "Current";
            getAllActivitiestData(StatusReport);
        }
        // datePicker_img is registered here, but the listener set further down replaces this one,
        // so the icon opens the dialog directly.
        current_tv.setOnClickListener(this);
        pending_tv.setOnClickListener(this);
        completed_tv.setOnClickListener(this);
        datePicker_img.setOnClickListener(this);
        datePicker_lay.setOnClickListener(this);
        setupDrawer();

        // myCalendar and date are only assigned here, after the listeners are registered; that is
        // enough because no click can run before onCreate returns.
        myCalendar = Calendar.getInstance();

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        // Opens the dialog preset to the last picked date, or to today before any pick, since
        // myCalendar keeps whatever onDateSet wrote into it.
        datePicker_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(SToolsLandingActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Holds the picked date between dialog openings; the date listener writes to it and
     * updateLabel formats it.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;

    /**
     * Turns the picked date into the day/month/year fields and session values, then reloads the
     * selected tab for that month.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // This MM/dd/yy text is shown only briefly: getAllActivitiestData rewrites datePicker_tv
        // as day/month/year right after.
        datePicker_tv.setText(sdf.format(myCalendar.getTime()));

        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd", Locale.getDefault());
//For month
        SimpleDateFormat simpledateformat_month = new SimpleDateFormat("M", Locale.getDefault());
//For year
        SimpleDateFormat simpledateformat_year = new SimpleDateFormat("yyyy", Locale.getDefault());
        // Only the month and year reach the request; the day only appears in the label.
        current_datePicker = simpledateformat.format(myCalendar.getTime());
        current_monthPicker = simpledateformat_month.format(myCalendar.getTime());
        current_yearPicker = simpledateformat_year.format(myCalendar.getTime());
        // Stores the picked month, year and MM/dd/yy text in the session manager, under the setter
        // names shown.
        mySessionManager.setDb_Date(current_monthPicker);
        mySessionManager.setYearPicker(current_yearPicker);
        mySessionManager.setDatePicker(sdf.format(myCalendar.getTime()));

        // Reloads the chosen month for the tab that is selected.
        getAllActivitiestData(StatusReport);

    }

    /**
     * Fills currentDate and the day/month/year fields from the device clock; the hh:mm a formatter
     * is created but never applied.
     */
    public void calanderDate() {
        Calendar c = Calendar.getInstance();
        // Without an explicit locale these patterns use the device default, while the
        // day/month/year formatters below name it.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat tf = new SimpleDateFormat("hh:mm a");
        currentDate = df.format(c.getTime());
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd", Locale.getDefault());
//For month
        SimpleDateFormat simpledateformat_month = new SimpleDateFormat("M", Locale.getDefault());
//For year
        SimpleDateFormat simpledateformat_year = new SimpleDateFormat("yyyy", Locale.getDefault());
        current_datePicker = simpledateformat.format(c.getTime());
        current_monthPicker = simpledateformat_month.format(c.getTime());
        current_yearPicker = simpledateformat_year.format(c.getTime());
    }

    /**
     * Binds the toolbar icons and the drawer rows, which live in the navigation view's header
     * layout, not in the menu.
     */
    private void setupDrawer() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        toolbar_menu_img = findViewById(R.id.toolbarMenu_img);
        backTB_img = findViewById(R.id.backTB_img);

        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout_id);

        nvView = (NavigationView) findViewById(R.id.nvView);
        // The drawer rows are looked up inside header view 0, so they must be in that header
        // layout, or these calls return null.
        View headerLayout = nvView.getHeaderView(0);
        drawer_logout_lay = headerLayout.findViewById(R.id.drawer_logout_lay);
        drawer_home_lay = headerLayout.findViewById(R.id.drawer_home_lay);
        drawer_current_lay = headerLayout.findViewById(R.id.drawer_current_lay);
        drawer_Pending_lay = headerLayout.findViewById(R.id.drawer_Pending_lay);
        drawer_completed_lay = headerLayout.findViewById(R.id.drawer_completed_lay);
        pc_img = findViewById(R.id.pc_img);
        pc_img.setOnClickListener(this);
        drawer_home_lay.setOnClickListener(this);
        drawer_current_lay.setOnClickListener(this);
        drawer_Pending_lay.setOnClickListener(this);
        drawer_completed_lay.setOnClickListener(this);
        toolbar_menu_img.setOnClickListener(this);
        backTB_img.setOnClickListener(this);
        drawer_logout_lay.setOnClickListener(this);
    }

    /**
     * Each tab case restyles all three tabs so only the tapped one is highlighted, stores its
     * status, and reloads when online.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backTB_img:
                finish();
                break;
            case R.id.current_tv:
                current_tv.setTextColor(getResources().getColor(R.color.dark_blue));
                current_tv.setBackground(getDrawable(R.drawable.white_bg));
                pending_tv.setTextColor(getResources().getColor(R.color.white));
                pending_tv.setBackground(null);
                completed_tv.setTextColor(getResources().getColor(R.color.white));
                completed_tv.setBackground(null);
                // StatusReport is set even when offline, so a later date pick reloads the newly
                // selected tab.
                StatusReport = "Current";
                if (isOnline()) {
                    getAllActivitiestData(StatusReport);
                }
                break;
            case R.id.pending_tv:
                pending_tv.setTextColor(getResources().getColor(R.color.dark_blue));
                pending_tv.setBackground(getDrawable(R.drawable.white_bg));
                current_tv.setTextColor(getResources().getColor(R.color.white));
                current_tv.setBackground(null);
                completed_tv.setTextColor(getResources().getColor(R.color.white));
                completed_tv.setBackground(null);
                StatusReport = "Pending";
                if (isOnline()) {
                    getAllActivitiestData(StatusReport);
                }
                break;
            case R.id.completed_tv:
                completed_tv.setTextColor(getResources().getColor(R.color.dark_blue));
                completed_tv.setBackground(getDrawable(R.drawable.white_bg));
                pending_tv.setTextColor(getResources().getColor(R.color.white));
                pending_tv.setBackground(null);
                current_tv.setTextColor(getResources().getColor(R.color.white));
                current_tv.setBackground(null);
                StatusReport = "Completed";
                if (isOnline()) {
                    getAllActivitiestData(StatusReport);
                }
                break;
            // Drawer entries other than home close the drawer and open the task list screen for
            // the matching status.
            case R.id.toolbarMenu_img:
                mDrawer.openDrawer(GravityCompat.START);
                break;
            case R.id.drawer_current_lay:
                mDrawer.closeDrawer(GravityCompat.START);
                taskName = "Current";
                intentDetail(taskName);
                break;
            case R.id.drawer_Pending_lay:
                mDrawer.closeDrawer(GravityCompat.START);
                taskName = "Pending";
                intentDetail(taskName);
                break;
            case R.id.drawer_completed_lay:
                mDrawer.closeDrawer(GravityCompat.START);
                taskName = "Completed";
                intentDetail(taskName);
                break;
            case R.id.drawer_home_lay:
                mDrawer.closeDrawer(GravityCompat.START);
                break;
            // Opens the separate pie chart screen with no extras.
            case R.id.pc_img:
                Intent intent = new Intent(this, PieChartActivity.class);
                startActivity(intent);
                break;
            // The layout around the date label opens the same dialog as the date icon, sharing its
            // listener and calendar.
            case R.id.datePicker_lay:
                new DatePickerDialog(SToolsLandingActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Passes the status under the "TaskName" extra key, which STtaskNameActivity has to read under
     * the same name.
     */
    private void intentDetail(String taskName) {
        Intent i1 = new Intent(this, STtaskNameActivity.class);
        i1.putExtra("TaskName", taskName);
        startActivity(i1);
    }


    /**
     * Rebuilds the list and chart from one response: every row is counted by its status, but only
     * rows whose status equals the status argument go to the list.
     */
    private void jsonDataResponse(JSONArray jsonArray, String status) {
        try {
            String ID,
                    DBID,
                    ActivityId,
                    moduleId,
                    Status,
                    ActivityStatus,
                    ListName,
                    Title,
                    ActualDate,
                    DocumentId,
                    DocumentImage,
                    DocumentImageExtension,
                    EmailId,
                    LineOfBussiness,
                    sectorunitsplants,
                    entity,
                    module,
                    subprocess,
                    startdate,
                    targetdate,
                    targetdatelogic,
                    frequency,
                    LoginUserName,
                    LoginUserEmail;
            // Each counter is the size of its list after every add, so after the loop it equals
            // the number of rows with that status.
            ArrayList<String> completedDetailArray = new ArrayList<>();
            ArrayList<String> pendingDetailArray = new ArrayList<>();
            ArrayList<String> currnetDetailArray = new ArrayList<>();
            // A fresh list each call, so the adapter never mixes rows from two responses.
            datataArrayList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ID = jsonObject.getString("ID");
                DBID = jsonObject.getString("DBID");
                ActivityId = jsonObject.getString("ActivityId");
                moduleId = jsonObject.getString("moduleId");
                Status = jsonObject.getString("Status");
                ActivityStatus = jsonObject.getString("ActivityStatus");
                ListName = jsonObject.getString("ListName");
                Title = jsonObject.getString("Title");
                ActualDate = jsonObject.getString("ActualDate");
                DocumentId = jsonObject.getString("DocumentId");
                DocumentImage = jsonObject.getString("DocumentImage");
                DocumentImageExtension = jsonObject.getString("DocumentImageExtension");
                EmailId = jsonObject.getString("EmailId");
                LineOfBussiness = jsonObject.getString("LineOfBussiness");
                sectorunitsplants = jsonObject.getString("sectorunitsplants");
                entity = jsonObject.getString("entity");
                module = jsonObject.getString("module");
                subprocess = jsonObject.getString("subprocess");
                startdate = jsonObject.getString("startdate");
                targetdate = jsonObject.getString("targetdate");
                targetdatelogic = jsonObject.getString("targetdatelogic");
                frequency = jsonObject.getString("frequency");
                LoginUserName = jsonObject.getString("LoginUserName");
                LoginUserEmail = jsonObject.getString("LoginUserEmail");


                // Status matching is exact and case-sensitive; for example "pending" matches
                // neither the tab nor any counter.
                if (Status.equals(status)) {
                    if (targetdate.compareTo(currentDate) >= 0) {
                        datataArrayList.add(new AllDatatModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title, ActualDate, DocumentId,
                                DocumentImage, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess, startdate, targetdate, targetdatelogic,
                                frequency, LoginUserName, LoginUserEmail));
                    } else {
                        datataArrayList.add(new AllDatatModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title, ActualDate, DocumentId,
                                DocumentImage, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess, startdate, targetdate, targetdatelogic,
                                frequency, LoginUserName, LoginUserEmail));
                    }
                }

                // Rows whose status is none of the three values go into no slice: with 3
                // Completed, 2 Pending, 1 Current and 1 other row, the slices are 3, 2 and 1.
                if (Status.equals("Completed")) {
                    completedDetailArray.add(Status);
                    completedSize = completedDetailArray.size();
                } else if (Status.equals("Pending")) {
                    pendingDetailArray.add(Status);
                    pending = pendingDetailArray.size();
                } else if (Status.equals("Current")) {
                    currnetDetailArray.add(Status);
                    currentSize = currnetDetailArray.size();
                }

            }
            // Reached only if every element had all the keys read above; one missing key makes
            // getString throw, and the views keep their previous state.
            pieChartView.setVisibility(View.VISIBLE);
            pending_pieChart_tv.setText(pending.toString());
            progress_pieChart_tv.setText(currentSize.toString());
            completed_pieChart_tv.setText(completedSize.toString());

            // Slice order is completed (green), pending (red), current (yellow); the chart sizes
            // each slice by its share of the three counts.
            List<SliceValue> values = new ArrayList<>();
            values.add(new SliceValue(completedSize, getColor(R.color.green)));
            values.add(new SliceValue(pending, getColor(R.color.pie_red)));
            values.add(new SliceValue(currentSize, getColor(com.syberex.R.color.yellow)));
            // The center hole shows the word "Total" in white, not a number.
            PieChartData data = new PieChartData(values);
            data.setHasCenterCircle(true).setCenterText1("Total").setCenterText1FontSize(15)
                    .setCenterText1Color(Color.parseColor("#ffffff"));
            pieChartView.setPieChartData(data);
            // A new adapter on every parse replaces the whole list rather than updating it.
            currentLv.setAdapter(new CurrentDetailAdpter(this, datataArrayList));

        } catch (JSONException e) {
            // A malformed response is only printed to the log; the user sees no message, and the
            // loading dialog was already dismissed.
            e.printStackTrace();
        }

    }


    /**
     * Posts the user's email, month and year as JSON and expects a JSON array. The parameter
     * shadows the static field, so onResponse filters by the tab that was selected when the
     * request was sent.
     */
    private void getAllActivitiestData(String StatusReport) {
        // The label shows day/month/year as stored, for example day 5 in month 3 gives "05/3/"
        // followed by the year.
        datePicker_tv.setText(current_datePicker + "/" + current_monthPicker + "/" + current_yearPicker);
        // Copies the month and year when the request is built, so a later date pick doesn't change
        // this request's body.
        final String filterMonth = current_monthPicker;
        final String filterYear = current_yearPicker;
        String url = "https://smartform.example/api/Mobile/GetAllActivities";
        // If "user_email" is absent from preferences, the value put may be null, and JSONObject
        // drops keys whose value is null.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("EmailId", pref.get("user_email"));
            jsonBody.put("Month", filterMonth);
            jsonBody.put("Year", filterYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String requestBody = jsonBody.toString();
        // The non-cancelable dialog blocks the screen until one of the two listeners below
        // dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.POST, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                pDialog.dismiss();

                // The counters are reset before parsing; jsonDataResponse sets a counter only when
                // it sees that status.
                completedSize = 0;
                pending = 0;
                currentSize = 0;
                jsonDataResponse(response, StatusReport);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network, HTTP or parse failure from Volley shows this same toast.
                Toast.makeText(SToolsLandingActivity.this, "there is no detail", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        }) {
            // Returns no form parameters, since the request content comes entirely from getBody.
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }

            // Sends the JSON built above as UTF-8, replacing the null body given to the
            // constructor.
            @Override
            public byte[] getBody() {
                try {
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // Each attempt waits up to 50000 ms; retry rethrows the error, so Volley reports the first
        // failure to the error listener without trying again.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        // Adds the request to the app-wide Volley queue held by AppController; both listeners then
        // run on the main thread.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which counts as offline;
     * a connection still being set up counts as online.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Shows a toast only when offline and does nothing otherwise; it never blocks or retries the
     * load.
     */
    public void checkConnection() {
        if (isOnline()) {

        } else {
            Toast.makeText(SToolsLandingActivity.this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
