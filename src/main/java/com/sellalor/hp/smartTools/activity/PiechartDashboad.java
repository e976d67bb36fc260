/*
 * Shows a pie chart of the signed-in user's activities for one month, split into completed,
 * pending, not started, delayed and not applicable. onCreate fills the day, month and year strings
 * with today's date. When online, it posts them with the user's email to a web service.
 * jsonDataResponse sorts the returned JSON array into five lists, whose sizes become the slices,
 * the legend counts and the centre total. Picking a date updates those strings through updateLabel
 * and fetches again, and tapping a legend row hands the matching list to the detail screen through
 * the static selectedCockpit field.
 */
package com.sellalor.hp.smartTools.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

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
import com.sellalor.hp.smartTools.model.PieChartModel;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

public class PiechartDashboad extends AppCompatActivity implements  View.OnClickListener{

    TextView datePicker_tv,pc_completed_tv,pc_pending_tv,pc_titleName_tv,pc_progress_tv,delayed_tv,notApplicable_tv;
    ImageView datePicker_img,back_img,pcFilter_img;
    PieChartView pieChartView;
    MySessionManager mySessionManager;
    LinearLayout pc_completed_lay,pc_pending_lay,pc_datePicker_lay,pc_progress_lay,deleyed_lay,notApplicable_lay;
    Preferences pref;
    /**
     * Day, month and year of the period shown. The month uses pattern M, so it has no leading
     * zero, e.g. 7 for July. The same strings feed both the request body and the detail screen
     * extras.
     */
    String  current_yearPicker="",current_datePicker="",currentDate="",current_monthPicker;
    Calendar myCalendar ;
    /**
     * Per-category records from the latest response. They are null until the first response has
     * been parsed, and each later response replaces them wholesale.
     */
    ArrayList<PieChartModel> completed_Arraylist,pending_DetailArraylist,notStarted_Arraylist,delayedList,notApplicableList;
    ArrayList<PieChartModel> pcTotalTaskList;
    ArrayList<PieChartModel> datataArrayList;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Hand-off to the detail screen: intentDetail sets it just before startActivity, since the
     * list is not put into the intent. Being static, it outlives this activity instance.
     */
    public static ArrayList<PieChartModel> selectedCockpit;
    /**
     * Distinct line-of-business titles, in order of first appearance in the latest response.
     */
    ArrayList<String> LineOfBussinesstitleList;

    /**
     * Context.getColor(int), used when building the slices, exists only from API level 23, which
     * matches this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piechart_dashboad);

        deleyed_lay = (LinearLayout)findViewById(R.id.deleyed_lay);
        notApplicable_lay = (LinearLayout)findViewById(R.id.notApplicable_lay);

        delayed_tv = (TextView)findViewById(R.id.delayed_tv);
        notApplicable_tv = (TextView)findViewById(R.id.notApplicable_tv);
        datePicker_tv = (TextView)findViewById(R.id.dashBoad_datePicker_tv);

        datePicker_img = (ImageView)findViewById(R.id.dashBoad_datePicker_img);
        back_img = (ImageView)findViewById(R.id.dashBoad_back_img);

        pc_datePicker_lay = (LinearLayout)findViewById(R.id.dashBoad_datePicker_lay);
        pieChartView = (PieChartView)findViewById(R.id.dashBoad_chart);
        pcFilter_img = (ImageView) findViewById(R.id.pcFilter_img);

        pc_completed_lay = (LinearLayout)findViewById(R.id.dashBoad_completed_lay);
        pc_pending_lay = (LinearLayout)findViewById(R.id.dashBoad_pending_lay);
        pc_progress_lay = (LinearLayout)findViewById(R.id.dashBoad_progress_lay);



        pc_completed_tv = (TextView)findViewById(R.id.dashBoad_completed_tv);
        pc_pending_tv = (TextView)findViewById(R.id.dashBoad_pending_tv);
        pc_progress_tv = (TextView)findViewById(R.id.dashBoad_progress_tv);

        // Hidden until a response has been parsed, so no empty chart shows while loading or when
        // offline.
        pieChartView.setVisibility(View.GONE);

        mySessionManager = new MySessionManager(PiechartDashboad.this);

        pref = new Preferences(PiechartDashboad.this);
        // Only warns the user; the fetch below checks the connection again on its own.
        checkConnection();

        // Must run before the fetch, which reads the day, month and year strings filled here.
        calanderDate();
        if (isOnline()) {
            SToolsLandingActivity.StatusReport = "Current";
            getAllActivitiestData();
        }


        // Starts at the current time, so the picker first opens on today; the listener below then
        // keeps it at the last date chosen.
        myCalendar = Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Refreshes the period strings from the picked date and fetches the data again.
                updateLabel();
            }

        };
        datePicker_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                new DatePickerDialog(PiechartDashboad.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });
        back_img.setOnClickListener(this);
        pc_datePicker_lay.setOnClickListener(this);
        pc_completed_lay.setOnClickListener(this);
        pc_pending_lay.setOnClickListener(this);
        deleyed_lay.setOnClickListener(this);
        pc_progress_lay.setOnClickListener(this);
        notApplicable_lay.setOnClickListener(this);
        pcFilter_img.setOnClickListener(this);


    }
    /**
     * Opens the detail screen for one category. A null list, which occurs when no response has
     * been parsed yet, is replaced by an empty one, so the static field is never null here.
     * Business and sector names go as empty strings and type as User. Month and year travel as the
     * same strings used in the request.
     */
    private void intentDetail(String title, ArrayList<PieChartModel> array) {

        datePicker_tv.setText(current_datePicker + "/" + current_monthPicker + "/" + current_yearPicker);
        if (array != null) {
           selectedCockpit = array;
        } else {

            selectedCockpit = new ArrayList<PieChartModel>();
        }
        Intent intent = new Intent(PiechartDashboad.this, PieChartDetail.class);
        intent.putExtra("bussinesskName", "");
        intent.putExtra("sectorkName", "");
        intent.putExtra("TaskName", title);
        intent.putExtra("month", current_monthPicker);
        intent.putExtra("type", "User");
        intent.putExtra("from", "PieChartDashboard");
        intent.putExtra("year", current_yearPicker);

        // A failure to start the activity is only logged, leaving the user on the chart.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Copies the picked date into the day, month and year strings, stores the month, the year and
     * the MM/dd/yy text in the session manager, and then fetches again. The MM/dd/yy label set
     * here is overwritten at once by getAllActivitiestData, which writes day/month/year with an
     * unpadded month.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
        datePicker_tv.setText(sdf.format(myCalendar.getTime()));
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd",Locale.getDefault()); //for date
        SimpleDateFormat sdf2 = new SimpleDateFormat("M",Locale.getDefault()); //for month
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy",Locale.getDefault()); //for year

        current_datePicker = sdf1.format(myCalendar.getTime());
        current_monthPicker = sdf2.format(myCalendar.getTime());
        current_yearPicker = sdf3.format(myCalendar.getTime());
        mySessionManager.setDb_Date(current_monthPicker);
        mySessionManager.setYearPicker(current_yearPicker);
        mySessionManager.setDatePicker(sdf.format(myCalendar.getTime()));
        getAllActivitiestData();
    }
    /**
     * Sets the day, month and year strings and currentDate (dd-MM-yyyy) from the device clock.
     * Unlike updateLabel, it neither writes to the session manager nor fetches.
     */
    public void calanderDate(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        currentDate = df.format(c.getTime());
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd",Locale.getDefault()); //for date
        SimpleDateFormat sdf2 = new SimpleDateFormat("M",Locale.getDefault()); //for month
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy",Locale.getDefault()); //for year
        current_datePicker = sdf1.format(c.getTime());
        current_monthPicker = sdf2.format(c.getTime());
        current_yearPicker = sdf3.format(c.getTime());
    }
    /**
     * Rebuilds every list from scratch, so each response fully replaces the previous one. Each
     * record lands in at most one category. activityStatus is tested first for Completed, Delayed
     * and NotApplicable, and only after that is the separate status field tested for Pending. A
     * record matching none of these stays only in datataArrayList and counts toward no slice and
     * no total.
     */
    private void jsonDataResponse(JSONArray response, String m, String y) {
        try {
            ArrayList<String> completed_AL = new ArrayList<String>();
            ArrayList<String> pending_AL = new ArrayList<String>();
            ArrayList<String> notStarted_AL = new ArrayList<String>();
            ArrayList<String> delayed_AL = new ArrayList<String>();
            ArrayList<String> notApplicable_AL = new ArrayList<String>();

            pcTotalTaskList = new ArrayList<PieChartModel>();
            completed_Arraylist = new ArrayList<PieChartModel>();
            pending_DetailArraylist = new ArrayList<PieChartModel>();
            notStarted_Arraylist = new ArrayList<PieChartModel>();
            delayedList = new ArrayList<PieChartModel>();
            notApplicableList = new ArrayList<PieChartModel>();
            datataArrayList = new ArrayList<PieChartModel>();
            LineOfBussinesstitleList = new ArrayList<String>();

            // Each count is copied from the size of its parallel string list after every add, so
            // it equals the size of the matching model list. For example, after the third
            // Completed record, completedListSize is 3.
            int completedListSize=0,notSatrtedListSize=0,pendingListSize=0,delayedListsize=0,notApplicableListsize=0;



            for (int i = 0; i < response.length(); i++) {

                JSONObject object = response.getJSONObject(i);
                // getString throws JSONException when a key is absent. That ends the loop and
                // skips the chart update below, leaving the lists holding only the records read so
                // far.
                String ID = object.getString("ID");
                String DBID = object.getString("DBID");
                String ActivityId = object.getString("ActivityId");
                String moduleId = object.getString("moduleId");
                String Status = object.getString("Status");
                String ActivityStatus = object.getString("ActivityStatus");
                String ListName = object.getString("ListName");
                String Title = object.getString("Title");
                String ActualDate = object.getString("ActualDate");
                String DocumentId = object.getString("DocumentId");
                String DocumentImageExtension = object.getString("DocumentImageExtension");
                String EmailId = object.getString("EmailId");
                String LineOfBussiness = object.getString("LineOfBussiness");
                String sectorunitsplants = object.getString("sectorunitsplants");
                String entity = object.getString("entity");
                String module = object.getString("module");
                String subprocess = object.getString("subprocess");
                String startdate = object.getString("startdate");
                String targetdate = object.getString("targetdate");
                String frequency = object.getString("frequency");
                String LoginUserName = object.getString("LoginUserName");
                String LoginUserEmail = object.getString("LoginUserEmail");
                String LineOfBussinessTitle = object.getString("LineOfBussinessTitle");
                String sectorunitsplantsTitle = object.getString("sectorunitsplantsTitle");
                String Eyear = object.getString("Year");
                String Emonth = object.getString("Month");
                datataArrayList.add(new PieChartModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title,
                        ActualDate, DocumentId, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess,
                        startdate, targetdate, frequency, LoginUserName, LoginUserEmail, LineOfBussinessTitle, sectorunitsplantsTitle, Eyear, Emonth));


                if(!LineOfBussinesstitleList.contains(LineOfBussinessTitle)){
                    LineOfBussinesstitleList.add(LineOfBussinessTitle);
                }

                // The model at index i is the one just added, because exactly one model is
                // appended to datataArrayList per iteration.
                if (datataArrayList.get(i).activityStatus.equals("Completed")) {
                    completed_AL.add(datataArrayList.get(i).targetdate);
                    completedListSize = completed_AL.size();
                    completed_Arraylist.add(new PieChartModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title,
                            ActualDate, DocumentId, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess,
                            startdate, targetdate, frequency, LoginUserName, LoginUserEmail, LineOfBussinessTitle, sectorunitsplantsTitle, Eyear, Emonth));

                }else if(datataArrayList.get(i).activityStatus.equals("Delayed")) {
                    delayed_AL.add(datataArrayList.get(i).activityStatus);
                    delayedListsize = delayed_AL.size();
                    delayedList.add(new PieChartModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title,
                            ActualDate, DocumentId, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess,
                            startdate, targetdate, frequency, LoginUserName, LoginUserEmail, LineOfBussinessTitle, sectorunitsplantsTitle, Eyear, Emonth));
                }else if(datataArrayList.get(i).activityStatus.equals("NotApplicable")) {
                    notApplicable_AL.add(datataArrayList.get(i).activityStatus);
                    notApplicableListsize = notApplicable_AL.size();
                    notApplicableList.add(new PieChartModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title,
                            ActualDate, DocumentId, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess,
                            startdate, targetdate, frequency, LoginUserName, LoginUserEmail, LineOfBussinessTitle, sectorunitsplantsTitle, Eyear, Emonth));
                }else if(datataArrayList.get(i).status.equals("Pending")){
                    // pending tasks past their target date count as pending, the rest as not started
                    try
                    {
                        // Target dates must be in MM-dd-yyyy form. A string that does not parse
                        // throws ParseException, and that record is put in no list.
                        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");

                        Date dateObj1 = formatter.parse(datataArrayList.get(i).targetdate);

                        // Formatting today and parsing it back drops the time of day, so both
                        // dates are midnight and compare by day only. A target of yesterday is
                        // pending; a target of today or later is not started.
                        Date dateObj2 = formatter.parse(formatter.format(new Date(System.currentTimeMillis())));

                        if (dateObj2.after(dateObj1))
                        {
                            pending_AL.add(datataArrayList.get(i).targetdate);
                            pendingListSize = pending_AL.size();
                            pending_DetailArraylist.add(new PieChartModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title,
                                    ActualDate, DocumentId, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess,
                                    startdate, targetdate, frequency, LoginUserName, LoginUserEmail, LineOfBussinessTitle, sectorunitsplantsTitle, Eyear, Emonth));
                            Log.d("PendingDate",datataArrayList.get(i).targetdate);
                        }
                        else if (dateObj2.before(dateObj1) || dateObj2.equals(dateObj1))
                        {
                            notStarted_AL.add(datataArrayList.get(i).targetdate);
                            notSatrtedListSize = notStarted_AL.size();
                            notStarted_Arraylist.add(new PieChartModel(ID, DBID, ActivityId, moduleId, Status, ActivityStatus, ListName, Title,
                                    ActualDate, DocumentId, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplants, entity, module, subprocess,
                                    startdate, targetdate, frequency, LoginUserName, LoginUserEmail, LineOfBussinessTitle, sectorunitsplantsTitle, Eyear, Emonth));
                            Log.d("NotStartedDate",datataArrayList.get(i).targetdate);

                        }
                        else
                        {
                            Log.d("EqualDate",datataArrayList.get(i).targetdate);
                        }

                    }
                    catch (ParseException ex)
                    {
                        ex.printStackTrace();
                    }
                }

            }

            // Reached only when every record was read without a JSON error.
            pieChartView.setVisibility(View.VISIBLE);
            List<SliceValue> pieData = new ArrayList<>();
            pc_completed_tv.setText("Completed ( " + completedListSize + " )");
            pc_pending_tv.setText("Pending ( " + pendingListSize + " )");
            pc_progress_tv.setText("Not Started ( " + notSatrtedListSize + " )");
            delayed_tv.setText("Delayed ( " + delayedListsize + " )");
            notApplicable_tv.setText("Not Applicable ( " + notApplicableListsize + " )");
            // Slices keep a fixed order and colour, and a zero count still adds a slice. For
            // example, counts 4, 2, 3, 1 and 0 give five slices, the last with value 0.
            pieData.add(new SliceValue(completedListSize, getColor(R.color.green)));
            pieData.add(new SliceValue(pendingListSize, getColor(R.color.pie_red)));
            pieData.add(new SliceValue(notSatrtedListSize, getColor(com.syberex.R.color.yellow)));
            pieData.add(new SliceValue(delayedListsize, getColor(R.color.profto_orange)));
            pieData.add(new SliceValue(notApplicableListsize, getColor(R.color.create_event_btn)));



            PieChartData pieChartData = new PieChartData(pieData);
            // The total sums the five counts only, so unclassified records are left out. For the
            // counts above, the centre reads Total, a blank line, then 10.
            CharSequence pieTitle = "Total\n\n" + (completedListSize + pendingListSize + notSatrtedListSize + delayedListsize + notApplicableListsize);
            pieChartData.setHasCenterCircle(true).setCenterText1(String.valueOf(pieTitle)).setCenterText1FontSize(17).setCenterText1Color(Color.parseColor("#ffffff"));
            pieChartView.setPieChartData(pieChartData);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Posts the user's email, month and year as JSON and hands the returned array to
     * jsonDataResponse. Month and year are captured into finals at call time so the anonymous
     * listener can pass them on. The label is refreshed first, so it shows the requested period
     * even before the response arrives.
     */
    private void getAllActivitiestData() {

        datePicker_tv.setText(current_datePicker + "/" + current_monthPicker + "/" + current_yearPicker);

        final String m = current_monthPicker;
        final String y = current_yearPicker;
        JSONObject obj = new JSONObject();
        try {
            // The email is read from the stored preferences under user_email. An exception while
            // building the body is only logged, and the request still goes out with whatever keys
            // were added.
            obj.put("EmailId", pref.get("user_email"));
            obj.put("Month", m);
            obj.put("Year", y);

        } catch (Exception e) {
            e.printStackTrace();
        }
        final String requestBody = obj.toString();
        // Not cancelable, so the screen stays blocked until the response or error listener
        // dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(PiechartDashboad.this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        // The JSON body argument is null; the getBody override below supplies the body instead.
        JsonArrayRequest jsonArrayReq = new JsonArrayRequest(Request.Method.POST,
                "https://portal.example/api/Mobile/GetAllActivitiesAcToMonthAndYearNew", null,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        // Volley delivers responses on the main thread, so the views can be
                        // updated directly from here.
                        pDialog.dismiss();
                        jsonDataResponse(response, m, y);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


                // On error the previous chart and counts stay as they were, and the dialog is
                // dismissed.
                Toast.makeText(PiechartDashboad.this, "there is no detail", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }


            // Sends the JSON built above as UTF-8 bytes, matching the content type declared below.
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
        // The timeout is 50 seconds. retry rethrows the error, so a timeout or failure goes
        // straight to the error listener with no second attempt. The retry count value is only
        // reported, not used to repeat.
        jsonArrayReq.setRetryPolicy(new RetryPolicy() {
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
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrayReq);
    }
    /**
     * Returns true when an active network exists and is connected or connecting. Because
     * connecting counts, a request can still fail right after this returns true.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public void checkConnection() {
        if (!isOnline()) {
            Toast.makeText(PiechartDashboad.this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes taps for every view registered in onCreate except the date image, which has its own
     * listener that opens the same dialog. Each legend row passes its category list, which is
     * still null before the first response.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dashBoad_datePicker_lay:
                new DatePickerDialog(PiechartDashboad.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.dashBoad_completed_lay:
                intentDetail("Completed Task",completed_Arraylist);
                break;
            case R.id.dashBoad_pending_lay:
                intentDetail("Pending Task",pending_DetailArraylist);
                break;
            case R.id.dashBoad_progress_lay:
                intentDetail("Not Started Task",notStarted_Arraylist);
                break;
            case R.id.deleyed_lay:
                intentDetail("Deleyed Task",delayedList);
                break;
            case R.id.notApplicable_lay:
                intentDetail("Not Applicable Task",notApplicableList);
                break;
            case R.id.pcFilter_img:
                // Opens the filter screen without passing any data to it.
                startActivity(new Intent(PiechartDashboad.this, PieChartActivity.class));
                break;

            case R.id.dashBoad_back_img:
                finish();
                break;
        }
    }
}
