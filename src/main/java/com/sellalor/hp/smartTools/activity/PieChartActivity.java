/*
 * Fetches the activity records for one month and year, for the user whose email is stored in
 * preferences, and summarises them as a five-slice pie chart with a count for each status. Control
 * runs from onCreate or a date pick into getAllActivitiestData. Its Volley response goes to
 * jsonDataResponse, which parses every row into datataArrayList and lists the distinct business
 * titles. Choosing a business runs pc_onClickCalled and setBusenesssPc, and choosing a sector runs
 * pc_sector_onClickCalled; both sort the matching rows into per-status lists held in fields and
 * redraw the chart. Tapping a status row hands the matching list to PieChartDetail through a
 * static field, and the current filters go along as intent extras.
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
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sellalor.hp.smartTools.adpter.PCBussinessAdpter;
import com.sellalor.hp.smartTools.adpter.PCSectorAdpter;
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

/**
 * One instance is the click listener for most of its views, so onClick dispatches on view id; the
 * date icon alone uses its own anonymous listener.
 */
public class PieChartActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back_img,datePicker_img;
    LinearLayout pc_datePicker_lay,pc_deleyed_lay,pc_notApplicable_lay;
    TextView datePicker_tv;
    PieChartView pieChartView;
    RecyclerView bussinessTitle_rv,sector_rv;
    /**
     * Every row from the latest response, in response order. It is null until the first successful
     * response, and the business and sector handlers both iterate it.
     */
    ArrayList<PieChartModel> datataArrayList;
    Preferences pref;
    /**
     * The business list holds the distinct business titles from the latest response, in first-seen
     * order, and backs the business RecyclerView.
     */
    ArrayList<String> LineOfBussinesstitleList,sectorTitleList;
    LinearLayout pc_completed_lay,pc_pending_lay,pc_progress_lay;
    TextView pc_completed_tv,pc_titleName_tv;
    TextView pc_pending_tv,pc_progress_tv;
    TextView pc_delayed_tv;
    TextView pc_notApplicable_tv;
    MySessionManager mySessionManager;
    /**
     * Holds the date last picked and starts at now. The date dialog opens on it, while the request
     * itself reads the current_* strings.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Request filters kept as text: the month is unpadded (pattern "M", so month 3 is "3"), the
     * year has four digits and the day two. calanderDate fills them with today and updateLabel
     * with the picked date.
     */
    String current_monthPicker;
    String current_yearPicker = "";
    String current_datePicker = "";
    String currentDate = "";
    /**
     * The first two both hold the chosen business: bussinessName_selected drives the row filters,
     * and bussinessTitle_selected is what the detail screen receives. sectorTitle_selected is ""
     * until a sector is chosen and is cleared again whenever a business is chosen.
     */
    String bussinessName_selected = "";
    String bussinessTitle_selected = "";
    String sectorTitle_selected = "";

    ListView detailTask_lv;
    ImageView detail_back_img;
    TextView detail_title_tv;
    /**
     * Per-status rows for the current business or sector selection, rebuilt by setBusenesssPc and
     * pc_sector_onClickCalled. Each stays null until one of those runs, and intentDetail handles
     * that case.
     */
    ArrayList<PieChartModel> pcTotalTaskList;
    ArrayList<PieChartModel> completed_Arraylist;
    ArrayList<PieChartModel> pending_DetailArraylist;
    ArrayList<PieChartModel> notStarted_Arraylist;
    ArrayList<PieChartModel> delayed_Arraylist;
    ArrayList<PieChartModel> notApplicable_Arraylist;
     LinearLayout piechart_dashboad_lay;

    /**
     * Static, so it outlives this instance and is shared across the process. intentDetail
     * overwrites it with the list for the tapped status just before it starts the detail screen.
     */
    public static  ArrayList<PieChartModel> selectedCockpit;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);
        datePicker_tv = findViewById(R.id.pc_datePicker_tv);
        datePicker_img = findViewById(R.id.datePicker_img);
        bussinessTitle_rv = findViewById(R.id.bussiness_rv);
        back_img = findViewById(R.id.back_img);
        pc_datePicker_lay = findViewById(R.id.pc_datePicker_lay);
        sector_rv = findViewById(R.id.sector_rv);
        pieChartView = findViewById(R.id.pc_chart);
        piechart_dashboad_lay = findViewById(R.id.piechart_dashboad_lay);
        detail_title_tv = findViewById(R.id.detail_title_tv);
        detailTask_lv = findViewById(R.id.detailTask_lv);
        detail_back_img = findViewById(R.id.detail_back_img);
        pc_completed_lay = findViewById(R.id.pc_completed_lay);
        pc_pending_lay = findViewById(R.id.pc_pending_lay);
        pc_progress_lay = findViewById(R.id.pc_progress_lay);
        pc_completed_tv = findViewById(R.id.pc_completed_tv);
        pc_pending_tv = findViewById(R.id.pc_pending_tv);
        pc_progress_tv = findViewById(R.id.pc_progress_tv);
        pc_titleName_tv = findViewById(R.id.pc_titleName_tv);
        pc_delayed_tv = findViewById(R.id.pc_delayed_tv);
        pc_notApplicable_tv = findViewById(R.id.pc_notApplicable_tv);
        pc_deleyed_lay = findViewById(R.id.pc_deleyed_lay);
        pc_notApplicable_lay = findViewById(R.id.pc_notApplicable_lay);

        // The chart stays hidden until a business is chosen; the response handler fills the
        // business list and redraws only a business already chosen.
        pieChartView.setVisibility(View.GONE);
        // Both the business list and the sector list scroll horizontally.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(PieChartActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        bussinessTitle_rv.setLayoutManager(layoutManager1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(PieChartActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        sector_rv.setLayoutManager(layoutManager2);
        mySessionManager = new MySessionManager(PieChartActivity.this);
        pref = new Preferences(PieChartActivity.this);
        // checkConnection only shows a toast; the fetch itself is gated separately by the isOnline
        // check below.
        checkConnection();
        // Must run before getAllActivitiestData, which reads current_datePicker,
        // current_monthPicker and current_yearPicker for the label and the request body; without
        // it the month would still be null.
        calanderDate();


        if (isOnline()) {
            // Sets a static status flag on SToolsLandingActivity before the first fetch; nothing
            // in this class reads it.
            SToolsLandingActivity.StatusReport = "Current";
            getAllActivitiestData();
        }

        // The calendar and the date listener are created after the first fetch is queued but
        // before any click listener is attached, so a date dialog can never open without them.
        myCalendar=Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The month from the dialog is zero-based, as Calendar.MONTH is, so it can be set
                // unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();

            }

        };

        datePicker_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on myCalendar's date, which is the last pick, or today on the
                // first open.
                new DatePickerDialog(PieChartActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        back_img.setOnClickListener(this);
        pc_datePicker_lay.setOnClickListener(this);
        pc_completed_lay.setOnClickListener(this);
        pc_pending_lay.setOnClickListener(this);
        pc_progress_lay.setOnClickListener(this);
        detail_back_img.setOnClickListener(this);
        // Delayed and not-applicable register both their text and their layout, so a tap on either
        // one opens the same list.
        pc_delayed_tv.setOnClickListener(this);
        pc_notApplicable_tv.setOnClickListener(this);
        pc_deleyed_lay.setOnClickListener(this);
        pc_notApplicable_lay.setOnClickListener(this);

    }

    /**
     * Turns the picked date into the request strings, saves them in the session manager and
     * refetches. The MM/dd/yy label set first is overwritten at once by getAllActivitiestData,
     * which writes dd/M/yyyy. Picking the third of March, for example, shows "03/3/" followed by
     * the year.
     */
    private void updateLabel() {
        String myFormat="MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        datePicker_tv.setText(sdf.format(myCalendar.getTime()));
        // These are the same day, month and year patterns that calanderDate uses, so picked values
        // and initial values have the same shape.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd",Locale.getDefault());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("M",Locale.getDefault());
        SimpleDateFormat simpledateFormat = new SimpleDateFormat("yyyy",Locale.getDefault());
         current_datePicker = simpledateformat.format(myCalendar.getTime());
          current_monthPicker = simpleDateformat.format(myCalendar.getTime());
          current_yearPicker = simpledateFormat.format(myCalendar.getTime());
          // The session keeps the unpadded month, the four-digit year and the MM/dd/yy text.
          mySessionManager.setDb_Date(current_monthPicker);
          mySessionManager.setYearPicker(current_yearPicker);
          mySessionManager.setDatePicker(sdf.format(myCalendar.getTime()));
        // The refetch replaces datataArrayList, and if a business was already chosen,
        // jsonDataResponse redraws it for the new month.
        getAllActivitiestData();

    }
    /**
     * Seeds the request strings from the device clock in the default locale; currentDate keeps
     * today's date as dd-MM-yyyy.
     */
    public void calanderDate(){
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a");
        String dateTime_SS = dateTimeFormat.format(calander.getTime());
         currentDate = dateTime_SS;

        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd",Locale.getDefault());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("M",Locale.getDefault());
        SimpleDateFormat simpledateFormat = new SimpleDateFormat("yyyy",Locale.getDefault());
        String  date = simpledateformat.format(calander.getTime());
        String  month = simpleDateformat.format(calander.getTime());
        String  year = simpledateFormat.format(calander.getTime());
        current_datePicker = date;
        current_monthPicker = month;
        current_yearPicker = year;
    }
    /**
     * Rebuilds datataArrayList and the business list from scratch for each response. Every key is
     * read with getString, so a row missing any of them throws JSONException. The catch then
     * leaves datataArrayList holding only the rows parsed before that row and skips both the
     * adapter and the redraw. An empty array yields an empty business list.
     */
    private void jsonDataResponse(JSONArray response,String monthValue,String yearValue) {
        try {
            ArrayList<String> DeleteItmes = new ArrayList<>();
            ArrayList<String> BusinesslineItems = new ArrayList<>();
            ArrayList<String> SectorLineItems = new ArrayList<>();
            LineOfBussinesstitleList = new ArrayList<>();
            sectorTitleList = new ArrayList<>();
            HashMap<String, String> MapItmes = new HashMap<>();
            ArrayList<String> AttachItmes = new ArrayList<>();
            datataArrayList = new ArrayList<>();

            // Rows are kept in response order, and every field is read, even ones the chart never
            // uses, because the model objects are what the detail lists carry.
            for (int k = 0; k < response.length(); k++) {

                JSONObject values = response.getJSONObject(k);
                String id = values.getString("ID");
                String dbid = values.getString("DBID");
                String ActivityId = values.getString("ActivityId");
                String moduleId = values.getString("moduleId");
                String status = values.getString("Status");
                String ActivityStatus = values.getString("ActivityStatus");
                String ListName = values.getString("ListName");
                String title = values.getString("Title");
                String actualDate = values.getString("ActualDate");
                String documentId = values.getString("DocumentId");
                String documentImageExtension = values.getString("DocumentImageExtension");
                String emailId = values.getString("EmailId");
                String lineOfBussiness = values.getString("LineOfBussiness");
                String sectorunitsplants = values.getString("sectorunitsplants");
                String entity = values.getString("entity");
                String module = values.getString("module");
                String subprocess = values.getString("subprocess");
                String startdate = values.getString("startdate");
                String targetdate = values.getString("targetdate");
                String frequency = values.getString("frequency");
                String loginUserName = values.getString("LoginUserName");
                String loginUserEmail = values.getString("LoginUserEmail");
                String lineOfBussinessTitle = values.getString("LineOfBussinessTitle");
                String sectorunitsplantsTitle = values.getString("sectorunitsplantsTitle");
                String year = values.getString("Year");
                String month = values.getString("Month");
                datataArrayList.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                        emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                        lineOfBussinessTitle,sectorunitsplantsTitle,year,month));

                // The contains check keeps first-seen order without duplicates: titles A, B, A
                // give [A, B].
                if (!LineOfBussinesstitleList.contains(lineOfBussinessTitle))
                    LineOfBussinesstitleList.add(lineOfBussinessTitle);
            }

            // A new adapter replaces the old one on every response, so the list reflects only the
            // latest month.
            bussinessTitle_rv.setAdapter(new PCBussinessAdpter(PieChartActivity.this, LineOfBussinesstitleList));
            // Keeps the chosen business across a date change. pc_onClickCalled also clears the
            // sector, so a sector view that was open falls back to the whole business.
            if (!bussinessName_selected.isEmpty())
                pc_onClickCalled(bussinessName_selected);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Selects a business: it stores the name, builds that business's sector list, redraws the
     * chart for all of its rows and clears the sector choice. datataArrayList must already be set,
     * which is true only after a response has been parsed.
     */
    public void pc_onClickCalled(String bussinessName) {
        pc_completed_tv.setText("Completed ( "+"0"+" )");
        pc_pending_tv.setText("Pending ( "+"0"+" )");
        pc_progress_tv.setText("Not Started ( "+"0"+" )");

        // This local shadows the field of the same name. Only the local reaches the sector
        // adapter, and it lists the chosen business's sector titles in first-seen order without
        // repeats.
        ArrayList<String> sectorTitleList = new ArrayList<>();
        pieChartView.setVisibility(View.GONE);

        // Must be set before setBusenesssPc, which filters on this field rather than on the
        // argument.
        this.bussinessName_selected = bussinessName;
        for (int i = 0; i < datataArrayList.size(); i++) {
            if (bussinessName.equals(datataArrayList.get(i).lineOfBussinessTitle)) {
                if (!sectorTitleList.contains(datataArrayList.get(i).sectorunitsplantsTitle)) {
                    sectorTitleList.add(datataArrayList.get(i).sectorunitsplantsTitle);
                }
            }
        }
        setBusenesssPc();

        // Holds the same value as bussinessName_selected; this copy is what intentDetail sends.
        bussinessTitle_selected = bussinessName;
        // Clearing the sector means later detail screens receive the whole business.
        sectorTitle_selected = "";
        sector_rv.setAdapter(new PCSectorAdpter(PieChartActivity.this, sectorTitleList));
    }

    /**
     * Sorts the chosen business's rows into five statuses and draws one slice per status. The
     * checks run in order: ActivityStatus Completed, then Delayed, then NotApplicable, then Status
     * Pending split by target date. A row that matches none of these, or a pending row whose
     * target date fails to parse, is counted nowhere, so the total can be below the row count. For
     * example, rows Completed, Delayed, Pending due yesterday and Pending due today give completed
     * 1, delayed 1, not applicable 0, pending 1 and not started 1, for a total of 4.
     */
    private void setBusenesssPc() {
        ArrayList<String> completeList = new ArrayList<>();
        ArrayList<String> pendingList = new ArrayList<>();
        ArrayList<String> notstartedList = new ArrayList<>();
        ArrayList<String> delayedList = new ArrayList<>();
        ArrayList<String> notApplicableList = new ArrayList<>();
         // Fresh lists are made on every call, so nothing from an earlier selection carries over.
         pcTotalTaskList = new ArrayList<>();
         completed_Arraylist = new ArrayList<>();
         pending_DetailArraylist = new ArrayList<>();
         notStarted_Arraylist = new ArrayList<>();
         delayed_Arraylist = new ArrayList<>();
         notApplicable_Arraylist = new ArrayList<>();
        int completeInt = 0;
        int notstartedInt = 0;
        int pendingInt = 0;
        int delayedInt = 0;
        int notApplicableInt = 0;
        // Each count is set to the size of a list that grows alongside its detail list, so every
        // count matches the number of rows its detail screen will show.
        for (int i = 0; i < datataArrayList.size(); i++) {

            if (bussinessName_selected.equals(datataArrayList.get(i).lineOfBussinessTitle)) {

                String id = datataArrayList.get(i).id;
                String dbid = datataArrayList.get(i).dbid;
                String ActivityId = datataArrayList.get(i).activityId;
                String moduleId = datataArrayList.get(i).moduleId;
                String status = datataArrayList.get(i).status;
                String ActivityStatus = datataArrayList.get(i).activityStatus;
                String ListName = datataArrayList.get(i).listName;
                String title = datataArrayList.get(i).title;
                String actualDate = datataArrayList.get(i).actualDate;
                String documentId = datataArrayList.get(i).documentId;
                String documentImageExtension = datataArrayList.get(i).documentImageExtension;
                String emailId = datataArrayList.get(i).emailId;
                String lineOfBussiness = datataArrayList.get(i).lineOfBussiness;
                String sectorunitsplants = datataArrayList.get(i).sectorunitsplants;
                String entity = datataArrayList.get(i).entity;
                String module = datataArrayList.get(i).module;
                String subprocess = datataArrayList.get(i).subprocess;
                String startdate = datataArrayList.get(i).startdate;
                String targetdate = datataArrayList.get(i).targetdate;
                String frequency = datataArrayList.get(i).frequency;
                String loginUserName = datataArrayList.get(i).loginUserName;
                String loginUserEmail = datataArrayList.get(i).loginUserEmail;
                String lineOfBussinessTitle = datataArrayList.get(i).lineOfBussinessTitle;
                String sectorunitsplantsTitle = datataArrayList.get(i).sectorunitsplantsTitle;
                String year = datataArrayList.get(i).year;
                String month = datataArrayList.get(i).month;

                // The activity status is checked first, so a row with Status Pending but
                // ActivityStatus Completed counts as completed.
                if (datataArrayList.get(i).activityStatus.equals("Completed")) {
                    completeList.add(datataArrayList.get(i).targetdate);
                    completeInt = completeList.size();
                    completed_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                            emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                            lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                } else if (datataArrayList.get(i).activityStatus.equals("Delayed")) {
                    delayedList.add(datataArrayList.get(i).activityStatus);
                    delayedInt = delayedList.size();
                    delayed_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                            emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                            lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                } else if (datataArrayList.get(i).activityStatus.equals("NotApplicable")) {
                    notApplicableList.add(datataArrayList.get(i).activityStatus);
                    notApplicableInt = notApplicableList.size();
                    notApplicable_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                            emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                            lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                } else if (datataArrayList.get(i).status.equals("Pending")) {
                    try {
                        // Both dates go through the same MM-dd-yyyy pattern. Formatting now and
                        // parsing it back drops the time of day, so a target of today compares
                        // equal and counts as not started rather than pending.
                        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd-yyyy");
                        Date CurrentDate = sdf2.parse(datataArrayList.get(i).targetdate); //target date
                        Date currentDate = sdf2.parse(sdf2.format(new Date(System.currentTimeMillis()))); //current date
                        // Only a day strictly after the target day counts as overdue.
                        if (currentDate.after(CurrentDate)) {
                            // target date has already passed
                            pendingList.add(datataArrayList.get(i).targetdate);
                            pendingInt = pendingList.size();
                            pending_DetailArraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                                    emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                                    lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                            Log.d("PendingDate", datataArrayList.get(i).targetdate);

                        } else if (currentDate.before(CurrentDate) || currentDate.equals(CurrentDate)) {
                            // target date is today or later
                             notstartedList.add(datataArrayList.get(i).targetdate);
                             notstartedInt = notstartedList.size();
                             notStarted_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                                     emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                                     lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                            Log.d("NotStartedDate", datataArrayList.get(i).targetdate);

                        } else {
                            Log.d("EqualDate", datataArrayList.get(i).targetdate);
                        }

                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }

                }
            }
        }
        //setPie chart
        pieChartView.setVisibility(View.VISIBLE);
        // The chart is shown again here after pc_onClickCalled hid it, and the title carries only
        // the business name.
        pc_titleName_tv.setText(bussinessName_selected);
        List<SliceValue> pieData = new ArrayList<>();
        pc_completed_tv.setText("Completed ( "+completeInt+" )");
        pc_pending_tv.setText("Pending ( "+pendingInt+" )");
        pc_progress_tv.setText("Not Started ( "+notstartedInt+" )"); //Not Started
        pc_delayed_tv.setText("Delayed ( "+delayedInt+" )");
        pc_notApplicable_tv.setText("Not Applicable ( "+notApplicableInt+" )");

        // Slices go in this order with these colours: completed, pending, not started, delayed,
        // not applicable. A zero count gives a zero-sized slice.
        pieData.add(new SliceValue(completeInt, getColor(R.color.green)));
        pieData.add(new SliceValue(pendingInt, getColor(R.color.pie_red)));
        pieData.add(new SliceValue(notstartedInt, getColor(com.syberex.R.color.yellow)));
        pieData.add(new SliceValue(delayedInt, getColor(R.color.profto_orange)));
        pieData.add(new SliceValue(notApplicableInt, getColor(R.color.create_event_btn)));


        PieChartData pieChartData = new PieChartData(pieData);
        // The centre shows "Total", a blank line, and the sum of the five counts, so the example
        // above shows 4.
        String count = "Total\n\n"+String.valueOf(completeInt+pendingInt+notstartedInt+delayedInt+notApplicableInt);
        pieChartData.setHasCenterCircle(true).setCenterText1(count).setCenterText1FontSize(17).setCenterText1Color(Color.parseColor("#ffffff"));

        // Replaces whatever the chart held before, including a sector view.
        pieChartView.setPieChartData(pieChartData);
    }

    /**
     * Does the same classification and drawing as setBusenesssPc, narrowed to rows whose business
     * is bussinessName_selected and whose sector title equals the argument, so a business must be
     * chosen first. It stores the sector for the title and the detail screen, and leaves
     * bussinessTitle_selected as it is.
     */
    public void pc_sector_onClickCalled(String sectorTile) {
        ArrayList<String> completeList = new ArrayList<>();
        ArrayList<String> pendingList = new ArrayList<>();
        ArrayList<String> notstartedList = new ArrayList<>();
        ArrayList<String> delayedList = new ArrayList<>();
        ArrayList<String> notApplicableList = new ArrayList<>();

        pcTotalTaskList = new ArrayList<>();
        completed_Arraylist = new ArrayList<>();
        pending_DetailArraylist = new ArrayList<>();
        notStarted_Arraylist = new ArrayList<>();
        delayed_Arraylist = new ArrayList<>();
        notApplicable_Arraylist = new ArrayList<>();

        int completeInt = 0;
        int notstartedInt = 0;
        int pendingInt = 0;
        int delayedInt = 0;
        int notApplicableInt = 0;
         // Set before the loop, because the chart title below and intentDetail both read it.
         this.sectorTitle_selected = sectorTile;
        for (int i = 0; i < datataArrayList.size(); i++) {

            if (bussinessName_selected.equals(datataArrayList.get(i).lineOfBussinessTitle)) {
                if (sectorTile.equals(datataArrayList.get(i).sectorunitsplantsTitle)) {
                    if (!sectorTitleList.contains(datataArrayList.get(i).sectorunitsplantsTitle)) {

                    String id = datataArrayList.get(i).id;
                    String dbid = datataArrayList.get(i).dbid;
                    String ActivityId = datataArrayList.get(i).activityId;
                    String moduleId = datataArrayList.get(i).moduleId;
                    String status = datataArrayList.get(i).status;
                    String ActivityStatus = datataArrayList.get(i).activityStatus;
                    String ListName = datataArrayList.get(i).listName;
                    String title = datataArrayList.get(i).title;
                    String actualDate = datataArrayList.get(i).actualDate;
                    String documentId = datataArrayList.get(i).documentId;
                    String documentImageExtension = datataArrayList.get(i).documentImageExtension;
                    String emailId = datataArrayList.get(i).emailId;
                    String lineOfBussiness = datataArrayList.get(i).lineOfBussiness;
                    String sectorunitsplants = datataArrayList.get(i).sectorunitsplants;
                    String entity = datataArrayList.get(i).entity;
                    String module = datataArrayList.get(i).module;
                    String subprocess = datataArrayList.get(i).subprocess;
                    String startdate = datataArrayList.get(i).startdate;
                    String targetdate = datataArrayList.get(i).targetdate;
                    String frequency = datataArrayList.get(i).frequency;
                    String loginUserName = datataArrayList.get(i).loginUserName;
                    String loginUserEmail = datataArrayList.get(i).loginUserEmail;
                    String lineOfBussinessTitle = datataArrayList.get(i).lineOfBussinessTitle;
                    String sectorunitsplantsTitle = datataArrayList.get(i).sectorunitsplantsTitle;
                    String year = datataArrayList.get(i).year;
                    String month = datataArrayList.get(i).month;

                    if (datataArrayList.get(i).activityStatus.equals("Completed")) {
                        completeList.add(datataArrayList.get(i).targetdate);
                        completeInt = completeList.size();
                        completed_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                                emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                                lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                    } else if (datataArrayList.get(i).activityStatus.equals("Delayed")) {
                        delayedList.add(datataArrayList.get(i).activityStatus);
                        delayedInt = delayedList.size();
                        delayed_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                                emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                                lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                    } else if (datataArrayList.get(i).activityStatus.equals("NotApplicable")) {
                        notApplicableList.add(datataArrayList.get(i).activityStatus);
                        notApplicableInt = notApplicableList.size();
                        notApplicable_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                                emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                                lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                    } else if (datataArrayList.get(i).status.equals("Pending")) {
                        try {
                            SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd-yyyy");
                            Date CurrentDate = sdf2.parse(datataArrayList.get(i).targetdate); //target date
                            Date currentDate = sdf2.parse(sdf2.format(new Date(System.currentTimeMillis()))); //current date
                            // The same day-level comparison as in setBusenesssPc: past the target
                            // goes to pending, and today or later goes to not started.
                            if (currentDate.after(CurrentDate)) {
                                // target date has already passed
                                pendingList.add(datataArrayList.get(i).targetdate);
                                pendingInt = pendingList.size();
                                pending_DetailArraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                                        emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                                        lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                                Log.d("PendingDate", datataArrayList.get(i).targetdate);

                            } else if (currentDate.before(CurrentDate) || currentDate.equals(CurrentDate)) {
                                // target date is today or later
                                notstartedList.add(datataArrayList.get(i).targetdate);
                                notstartedInt = notstartedList.size();
                                notStarted_Arraylist.add(new PieChartModel(id,dbid,ActivityId,moduleId,status,ActivityStatus,ListName,title,actualDate,documentId, documentImageExtension,
                                        emailId,lineOfBussiness,sectorunitsplants,entity,module,subprocess,startdate,targetdate,frequency,loginUserName,loginUserEmail,
                                        lineOfBussinessTitle,sectorunitsplantsTitle,year,month));
                                Log.d("NotStartedDate", datataArrayList.get(i).targetdate);

                            } else {
                                Log.d("EqualDate", datataArrayList.get(i).targetdate);
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }
                }

                }
               
            }
        }

        pieChartView.setVisibility(View.VISIBLE);
        // The title reads as the business and the sector joined by " / ".
        pc_titleName_tv.setText(bussinessName_selected+" / "+sectorTitle_selected);
        List<SliceValue> pieData = new ArrayList<>();
        pc_completed_tv.setText("Completed ( "+completeInt+" )");
        pc_pending_tv.setText("Pending ( "+pendingInt+" )");
        pc_progress_tv.setText("Not Started ( "+notstartedInt+" )"); //Not Started
        pc_delayed_tv.setText("Delayed ( "+delayedInt+" )");
        pc_notApplicable_tv.setText("Not Applicable ( "+notApplicableInt+" )");

        pieData.add(new SliceValue(completeInt, getColor(R.color.green)));
        pieData.add(new SliceValue(pendingInt, getColor(R.color.pie_red)));
        pieData.add(new SliceValue(notstartedInt, getColor(com.syberex.R.color.yellow)));
        pieData.add(new SliceValue(delayedInt, getColor(R.color.profto_orange)));
        pieData.add(new SliceValue(notApplicableInt, getColor(R.color.create_event_btn)));


        PieChartData pieChartData = new PieChartData(pieData);
        String count = "Total\n\n"+String.valueOf(completeInt+pendingInt+notstartedInt+delayedInt+notApplicableInt);
        pieChartData.setHasCenterCircle(true).setCenterText1(count).setCenterText1FontSize(17).setCenterText1Color(Color.parseColor("#ffffff"));

        // Replaces the business-wide chart data drawn by setBusenesssPc.
        pieChartView.setPieChartData(pieChartData);


    }


    /**
     * Posts the month, the year and the stored user email, shows a blocking progress dialog and
     * hands the array response to jsonDataResponse. On each call the label is reset to dd/M/yyyy
     * from the current fields.
     */
    private void getAllActivitiestData() {
        datePicker_tv.setText(current_datePicker+"/"+current_monthPicker+"/"+current_yearPicker);
        // The anonymous listener captures these final copies, so the response stays paired with
        // the month and year this call sent, even if the fields change while the request is in
        // flight.
        final String finalMonth = current_monthPicker;
        final String finalYear = current_yearPicker;

        JSONObject jsonBody = new JSONObject();
        try {
            // The body has the keys EmailId, Month and Year, with the month unpadded and the year
            // in four digits, as the fields hold them.
            jsonBody.put("EmailId", pref.get("user_email"));
            jsonBody.put("Month", finalMonth);
            jsonBody.put("Year", finalYear);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String mRequestBody = jsonBody.toString();
        final ProgressDialog pDialog = new ProgressDialog(PieChartActivity.this);
        pDialog.setMessage("Loading...");
        // Not cancelable, so the screen stays blocked until one of the two listeners dismisses the
        // dialog.
        pDialog.setCancelable(false);
        pDialog.show();
        // The JSON request argument is null, so the body comes only from the getBody override
        // below.
        JsonArrayRequest postRequest = new JsonArrayRequest(Request.Method.POST, "https://smartform.example/api/Mobile/GetAllActivitiesAcToMonthAndYearNew",null,
                new Response.Listener<JSONArray>()
                {
                    @Override
                    public void onResponse(JSONArray response) {
                        pDialog.dismiss();
                        jsonDataResponse(response,finalMonth,finalYear);
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error the previous rows, chart and detail lists stay as they were.
                        Toast.makeText(PieChartActivity.this, "there is no detail", Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                // Returns empty form parameters; the body comes from the getBody override, which
                // replaces the default body that would encode these.
                Map<String, String> mHeaders = new HashMap<>();
                return mHeaders;
            }
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
            @Override
            public byte[] getBody() {
                try {
                    // Sends the JSON text as UTF-8 bytes, which matches the declared content type.
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }
        };
        postRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                // Each attempt may wait up to 50,000 ms.
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // Rethrowing ends the request on its first failure, so no retry is made and the
                // error listener runs once.
                throw error;
            }
        });
        // The call returns at once; the listeners run later, on the main thread where Volley
        // delivers responses by default.
        AppController.getInstance().addToRequestQueue(postRequest);

    }


    /**
     * Returns false when there is no active network, in which case getActiveNetworkInfo returns
     * null. A network that is still connecting counts as online.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    public void checkConnection() {
        // Only warns the user; it does not stop the caller.
        if (!isOnline()) {
            Toast.makeText(PieChartActivity.this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()){

            case R.id.back_img:
                finish();
                break;

            case R.id.pc_datePicker_lay:
                new DatePickerDialog(PieChartActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.pc_completed_lay:
                // These lists are null until a business or sector has been chosen, and
                // intentDetail sends an empty list in that case.
                intentDetail("Completed Task",completed_Arraylist);
                break;
            case R.id.pc_pending_lay:
                intentDetail("Pending Task",pending_DetailArraylist);
                break;
            case R.id.pc_progress_lay:
                intentDetail("Not Started Task",notStarted_Arraylist);
                break;

            case R.id.pc_delayed_tv:
            case R.id.pc_deleyed_lay:
                intentDetail("Deleyed Task",delayed_Arraylist);
                break;
            case R.id.pc_notApplicable_tv:
            case R.id.pc_notApplicable_lay:
                intentDetail("Not Applicable Task",notApplicable_Arraylist);
                break;

        }
    }

    /**
     * The task list travels through the static selectedCockpit rather than the intent. The intent
     * carries only strings: the task name, the chosen business and sector, the month, the year, an
     * empty type and "PieChart" as the source. The static field is replaced on every call, so it
     * holds the list for the last tap.
     */
    private void intentDetail(String taskName, ArrayList<PieChartModel> selectedCockpit) {
        if (selectedCockpit!=null)
            PieChartActivity.selectedCockpit= selectedCockpit;
        else PieChartActivity.selectedCockpit = new ArrayList<>();
        // Rewrites the date label in the same dd/M/yyyy form that getAllActivitiestData uses.
        datePicker_tv.setText(current_datePicker+"/"+current_monthPicker+"/"+current_yearPicker);
        Intent intent = new Intent(PieChartActivity.this,PieChartDetail.class);
        intent.putExtra("TaskName",taskName);
        intent.putExtra("bussinesskName",bussinessTitle_selected);
        // The sector is "" when only a business is chosen, which marks the list as business-wide.
        intent.putExtra("sectorkName",sectorTitle_selected);
        intent.putExtra("month",current_monthPicker);
        intent.putExtra("type","");
        intent.putExtra("from","PieChart");
        intent.putExtra("year",current_yearPicker);

        startActivity(intent);
    }
}
