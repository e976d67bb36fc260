/*
 * Shows the task records behind one pie chart slice and lets the user narrow them by line of
 * business and then by sector. On creation it reads the slice title, period and filters from the
 * launching intent and takes the shared task list from whichever chart screen launched it. When a
 * network is up, it POSTs the user's email, month and year to the server. The returned JSON array
 * is sorted into completed, not applicable, delayed, pending and not started lists, and the
 * business titles of the category named by the screen title fill a horizontal row. Picking a
 * business through onClickCalled filters the shown records and fills the sector row, and picking a
 * sector through sector_onClickCalled narrows them further, so the business pick has to come
 * first.
 */
package com.sellalor.hp.smartTools.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.sellalor.hp.smartTools.adpter.BussinessAdpter;
import com.sellalor.hp.smartTools.adpter.PieChartDetailAdpter;
import com.sellalor.hp.smartTools.adpter.SectorAdpter;
import com.sellalor.hp.smartTools.model.AllDatatModel;
import com.sellalor.hp.smartTools.model.PieChartModel;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PieChartDetail extends AppCompatActivity implements View.OnClickListener {
    ListView TaskLv;
    TextView title_tv;
    /**
     * Distinct sector titles among the records of the business last picked.
     * getFilterData_bussiness builds it and getFilterData_sector reads it, so it is null until a
     * business has been picked.
     */
    ArrayList<String> sectorTitleList;
    Preferences pref;
    String current_yearPicker = "";
    /**
     * Business picked in the title row. It starts empty and is set by getFilterData_bussiness, and
     * getFilterData_sector matches records against it.
     */
    String bussinessName_selected = "";
    ImageView back_img;
    LinearLayout selectType_lay;
    AllDatatModel datatModel;
    /**
     * Every record parsed from the last response, in response order. It is recreated on each
     * response, so a second response replaces the first rather than appending to it.
     */
    ArrayList<PieChartModel> datataArrayList;
    ArrayList<PieChartModel> filtered_datataArrayList;
    ArrayList<PieChartModel> bussinessName_Arraylist;
    /**
     * The five per-category lists below hold only the records that pass the business and sector
     * filter from the intent. They are rebuilt on every response and stay null until the first one
     * is parsed.
     */
    ArrayList<PieChartModel> completed_Arraylist;
    ArrayList<PieChartModel> pending_DetailArraylist;
    ArrayList<PieChartModel> delayed_Arraylist;
    ArrayList<PieChartModel> notStarted_Arraylist;
    ArrayList<PieChartModel> notApplicable_DetailArraylist;
    /**
     * Records handed over by the launching screen. The list view and both filters show records
     * from this list, not from the parsed response.
     */
    ArrayList<PieChartModel> taskList;
    String currentDate;
    RecyclerView bussinessTitle_rv, sector_rv;
    /**
     * Screen title from the "TaskName" extra. It is matched against exact strings to choose which
     * category's business titles and filtered list are used, and a title matching none of them
     * leaves the views without adapters.
     */
    String title = "";


    /**
     * Wires the views, reads the intent extras and starts the download. The list view stays empty
     * until the response arrives and is parsed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piechat_detail);

        TaskLv = (ListView) findViewById(R.id.TaskLv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        back_img = (ImageView) findViewById(R.id.back_img);
        sector_rv = (RecyclerView) findViewById(R.id.db_sector_rv);
        bussinessTitle_rv = (RecyclerView) findViewById(R.id.db_bussiness_rv);
        selectType_lay = (LinearLayout) findViewById(R.id.selectType_lay);

        // Both title rows use horizontal linear layouts, so business titles and, below, sector
        // titles each scroll sideways in a single row.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(PieChartDetail.this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        bussinessTitle_rv.setLayoutManager(layoutManager2);


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(PieChartDetail.this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        sector_rv.setLayoutManager(layoutManager3);


        // Month and year go into the request body, while the business and sector names only filter
        // the category lists. An empty string means no filter, and a null name would throw later
        // when equals is called on it.
        title = getIntent().getStringExtra("TaskName");
        String month = getIntent().getStringExtra("month");
        String year = getIntent().getStringExtra("year");
        String bussinesskName = getIntent().getStringExtra("bussinesskName");
        String sectorkName = getIntent().getStringExtra("sectorkName");
        String type = getIntent().getStringExtra("type");
        // The "from" extra must be present, because equals is called on it. Its value chooses
        // which chart screen's static selectedCockpit supplies taskList, and that reference is
        // shared, not copied.
        if (getIntent().getStringExtra("from").equals("PieChartDashboard")) {
            taskList = PiechartDashboad.selectedCockpit;

        } else {
            taskList = PieChartActivity.selectedCockpit;
        }
        // A "User" type shows the type selector layout and any other non-null value hides it.
        if (type.equals("User"))
            selectType_lay.setVisibility(View.VISIBLE);
        else
            selectType_lay.setVisibility(View.GONE);


        title_tv.setText(title);

        pref = new Preferences(PieChartDetail.this);

        // When offline no request is made, so no dialog or message appears and the rows stay
        // empty.
        if (isOnline()) {
            getAllActivitiestData(month, year, bussinesskName, sectorkName);
        }


        // The back image is the only view given this listener, and onClick finishes the activity
        // for it.
        back_img.setOnClickListener(this);

    }


    /**
     * Parses the response, sorts each record into one status category and fills that category's
     * filtered list and its distinct business title list. It then binds the list view and the
     * business title row for the category named by the screen title.
     */
    private void jsonDataResponse(JSONArray response, String bussinesskName, String sectorkName) {
        try {
            ArrayList<String> bussinessTitleList, pendingTilteList, delayedBussinessTitle, notApplicableBussinessTitleList, notStartedTitleList;
            // These locals include one named title, which hides the field of the same name inside
            // this method. The final dispatch therefore reads this.title.
            String id, dbid, activityId, moduleId, status, activityStatus, listName, title,
                    actualDate, documentId, documentImageExtension, emailId, lineOfBussiness,
                    sectorunitsplants, entity, module, subprocess, startdate, targetdate,
                    frequency, loginUserName, loginUserEmail, lineOfBussinessTitle, sectorunitsplantsTitle, year, month;
            // All lists are created afresh here, so counts and titles reflect only the latest
            // response.
            datataArrayList = new ArrayList<>();
            bussinessTitleList = new ArrayList<>();
            pendingTilteList = new ArrayList<>();
            notStartedTitleList = new ArrayList<>();
            delayedBussinessTitle = new ArrayList<>();
            notApplicableBussinessTitleList = new ArrayList<>();

            bussinessName_Arraylist = new ArrayList<>();
            completed_Arraylist = new ArrayList<>();

            pending_DetailArraylist = new ArrayList<>();
            notStarted_Arraylist = new ArrayList<>();
            delayed_Arraylist = new ArrayList<>();
            notApplicable_DetailArraylist = new ArrayList<>();

            for (int i = 0; i < response.length(); i++) {

                JSONObject detailObj = response.getJSONObject(i);
                // getString throws JSONException for a missing key. The catch at the end then
                // abandons the rest of the loop and the adapter binding, leaving earlier records
                // already added to the lists.
                id = detailObj.getString("ID");
                dbid = detailObj.getString("DBID");
                activityId = detailObj.getString("ActivityId");
                moduleId = detailObj.getString("moduleId");
                status = detailObj.getString("Status");
                activityStatus = detailObj.getString("ActivityStatus");
                listName = detailObj.getString("ListName");
                title = detailObj.getString("Title");
                actualDate = detailObj.getString("ActualDate");
                documentId = detailObj.getString("DocumentId");
                documentImageExtension = detailObj.getString("DocumentImageExtension");
                emailId = detailObj.getString("EmailId");
                lineOfBussiness = detailObj.getString("LineOfBussiness");
                sectorunitsplants = detailObj.getString("sectorunitsplants");
                entity = detailObj.getString("entity");
                module = detailObj.getString("module");
                subprocess = detailObj.getString("subprocess");
                startdate = detailObj.getString("startdate");
                targetdate = detailObj.getString("targetdate");
                frequency = detailObj.getString("frequency");
                loginUserName = detailObj.getString("LoginUserName");
                loginUserEmail = detailObj.getString("LoginUserEmail");
                lineOfBussinessTitle = detailObj.getString("LineOfBussinessTitle");
                sectorunitsplantsTitle = detailObj.getString("sectorunitsplantsTitle");
                year = detailObj.getString("Year");
                month = detailObj.getString("Month");
                // One record is added per iteration before get(i) is read, so index i in
                // datataArrayList is always the record just parsed.
                datataArrayList.add(new PieChartModel(
                        id, dbid, activityId,
                        moduleId, status, activityStatus,
                        listName, title, actualDate,
                        documentId, documentImageExtension, emailId,
                        lineOfBussiness, sectorunitsplants, entity,
                        module, subprocess, startdate,
                        targetdate, frequency, loginUserName,
                        loginUserEmail, lineOfBussinessTitle, sectorunitsplantsTitle,
                        year, month));

                // ActivityStatus is checked for Completed, NotApplicable and Delayed in that
                // order. Only a record matching none of them is tested on Status for Pending, and
                // a record that fails every test stays only in datataArrayList.
                if (datataArrayList.get(i).activityStatus.equals("Completed")) {
                    // Filter rule shared by every category: a record is kept when both business
                    // and sector match, when both filters are empty, or when the business matches
                    // and the sector filter is empty. For example, business "A" with sector ""
                    // keeps every record of A, while business "" with sector "S1" keeps none.
                    if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals(sectorunitsplantsTitle)) {
                        completed_Arraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    } else if (bussinesskName.equals("") && sectorkName.equals("")) {
                        completed_Arraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    } else if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals("")) {
                        completed_Arraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    }
                    // Business titles are collected for every completed record whether or not it
                    // passed the filter, once each in first-seen order.
                    if (!bussinessTitleList.contains(lineOfBussinessTitle))
                        bussinessTitleList.add(lineOfBussinessTitle);
                } else if (datataArrayList.get(i).activityStatus.equals("NotApplicable")) {
                    if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals(sectorunitsplantsTitle)) {
                        notApplicable_DetailArraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    } else if (bussinesskName.equals("") && sectorkName.equals("")) {
                        notApplicable_DetailArraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    } else if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals("")) {
                        notApplicable_DetailArraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    }
                    // Distinct business titles of all not applicable records, gathered without
                    // regard to the filter, as for completed ones.
                    if (!notApplicableBussinessTitleList.contains(lineOfBussinessTitle))
                        notApplicableBussinessTitleList.add(lineOfBussinessTitle);
                } else if (datataArrayList.get(i).activityStatus.equals("Delayed")) {
                    // Delayed titles are added before the filter is checked, so the row lists
                    // every business that has a delayed record.
                    if (!delayedBussinessTitle.contains(lineOfBussinessTitle))
                        delayedBussinessTitle.add(lineOfBussinessTitle);

                    if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals(sectorunitsplantsTitle)) {
                        delayed_Arraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    } else if (bussinesskName.equals("") && sectorkName.equals("")) {
                        delayed_Arraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    } else if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals("")) {
                        delayed_Arraylist.add(new PieChartModel(
                                id, dbid, activityId,
                                moduleId, status, activityStatus, listName,
                                title, actualDate, documentId, documentImageExtension,
                                emailId, lineOfBussiness, sectorunitsplants,
                                entity, module, subprocess, startdate,
                                targetdate, frequency, loginUserName,
                                loginUserEmail, lineOfBussinessTitle,
                                sectorunitsplantsTitle, year, month));
                    }

                } else if (datataArrayList.get(i).status.equals("Pending")) {

                    // Past target date counts as pending, target date today or later as not started,
                    // as on the screens that hand the list over
                    try {
                        // Targets must be in month-day-year form. A target that does not parse
                        // throws ParseException, which is caught per record below, so that record
                        // lands in no category and the loop goes on to the next one.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                        Date date2 = sdf.parse(datataArrayList.get(i).targetdate);
                        // Formatting now and parsing it back drops the time of day. A target equal
                        // to today's date then compares equal rather than earlier, and stays
                        // not started all day.
                        Date newCurrentDate = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));

                        // Both dates are midnight values in the same format. After the target date
                        // means the target has passed, so the record counts as pending. Otherwise
                        // today is on or before it and it counts as not started.
                        if (newCurrentDate.after(date2)) {

                            if (newCurrentDate.after(date2)) {

                                // The business is listed once among pending titles, whatever the
                                // filter outcome below.
                                if (!pendingTilteList.contains(lineOfBussinessTitle))
                                    pendingTilteList.add(lineOfBussinessTitle);

                                if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals(sectorunitsplantsTitle)) {
                                    pending_DetailArraylist.add(new PieChartModel(
                                            id, dbid, activityId,
                                            moduleId, status, activityStatus, listName,
                                            title, actualDate, documentId, documentImageExtension,
                                            emailId, lineOfBussiness, sectorunitsplants,
                                            entity, module, subprocess, startdate,
                                            targetdate, frequency, loginUserName,
                                            loginUserEmail, lineOfBussinessTitle,
                                            sectorunitsplantsTitle, year, month));
                                } else if (bussinesskName.equals("") && sectorkName.equals("")) {
                                    pending_DetailArraylist.add(new PieChartModel(
                                            id, dbid, activityId,
                                            moduleId, status, activityStatus, listName,
                                            title, actualDate, documentId, documentImageExtension,
                                            emailId, lineOfBussiness, sectorunitsplants,
                                            entity, module, subprocess, startdate,
                                            targetdate, frequency, loginUserName,
                                            loginUserEmail, lineOfBussinessTitle,
                                            sectorunitsplantsTitle, year, month));
                                } else if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals("")) {
                                    pending_DetailArraylist.add(new PieChartModel(
                                            id, dbid, activityId,
                                            moduleId, status, activityStatus, listName,
                                            title, actualDate, documentId, documentImageExtension,
                                            emailId, lineOfBussiness, sectorunitsplants,
                                            entity, module, subprocess, startdate,
                                            targetdate, frequency, loginUserName,
                                            loginUserEmail, lineOfBussinessTitle,
                                            sectorunitsplantsTitle, year, month));
                                }

                            } else {
                                Log.d("EqualDate", datataArrayList.get(i).targetdate);
                            }
                        } else {
                            // A target of today or later puts the business among not started
                            // titles. For example, a target one day after today is not started,
                            // and a target one day before today is pending.
                            if (!notStartedTitleList.contains(lineOfBussinessTitle))
                                notStartedTitleList.add(lineOfBussinessTitle);
                            if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals(sectorunitsplantsTitle)) {
                                notStarted_Arraylist.add(new PieChartModel(
                                        id, dbid, activityId,
                                        moduleId, status, activityStatus, listName,
                                        title, actualDate, documentId, documentImageExtension,
                                        emailId, lineOfBussiness, sectorunitsplants,
                                        entity, module, subprocess, startdate,
                                        targetdate, frequency, loginUserName,
                                        loginUserEmail, lineOfBussinessTitle,
                                        sectorunitsplantsTitle, year, month));
                            } else if (bussinesskName.equals("") && sectorkName.equals("")) {
                                notStarted_Arraylist.add(new PieChartModel(
                                        id, dbid, activityId,
                                        moduleId, status, activityStatus, listName,
                                        title, actualDate, documentId, documentImageExtension,
                                        emailId, lineOfBussiness, sectorunitsplants,
                                        entity, module, subprocess, startdate,
                                        targetdate, frequency, loginUserName,
                                        loginUserEmail, lineOfBussinessTitle,
                                        sectorunitsplantsTitle, year, month));
                            } else if (bussinesskName.equals(lineOfBussinessTitle) && sectorkName.equals("")) {
                                notStarted_Arraylist.add(new PieChartModel(
                                        id, dbid, activityId,
                                        moduleId, status, activityStatus, listName,
                                        title, actualDate, documentId, documentImageExtension,
                                        emailId, lineOfBussiness, sectorunitsplants,
                                        entity, module, subprocess, startdate,
                                        targetdate, frequency, loginUserName,
                                        loginUserEmail, lineOfBussinessTitle,
                                        sectorunitsplantsTitle, year, month));
                            }

                        }
                    } catch (ParseException e) {
                        // Only the unparsable record is skipped, because the catch sits inside the
                        // loop.
                        e.printStackTrace();
                    }
                }


            }

            // The field, not the local, selects the category. In each branch the list view shows
            // taskList from the launching screen, and the response decides only which business
            // titles appear in the row.
            if (this.title.equals("Pending Task")) {
                PieChartDetailAdpter adpter = new PieChartDetailAdpter(PieChartDetail.this, taskList);
                TaskLv.setAdapter(adpter);
                bussinessTitle_rv.setAdapter(new BussinessAdpter(PieChartDetail.this, pendingTilteList));
            } else if (this.title.equals("Not Started Task")) {
                PieChartDetailAdpter adpter = new PieChartDetailAdpter(PieChartDetail.this, taskList);
                TaskLv.setAdapter(adpter);
                bussinessTitle_rv.setAdapter(new BussinessAdpter(PieChartDetail.this, notStartedTitleList));
            } else if (this.title.equals("Deleyed Task")) {
                PieChartDetailAdpter adpter = new PieChartDetailAdpter(PieChartDetail.this, taskList);
                TaskLv.setAdapter(adpter);
                bussinessTitle_rv.setAdapter(new BussinessAdpter(PieChartDetail.this, delayedBussinessTitle));
            } else if (this.title.equals("Not Applicable Task")) {
                PieChartDetailAdpter adpter = new PieChartDetailAdpter(PieChartDetail.this, taskList);
                TaskLv.setAdapter(adpter);
                bussinessTitle_rv.setAdapter(new BussinessAdpter(PieChartDetail.this, notApplicableBussinessTitleList));
            } else if (this.title.equals("Completed Task")) {
                PieChartDetailAdpter adpter = new PieChartDetailAdpter(PieChartDetail.this, taskList);
                TaskLv.setAdapter(adpter);
                bussinessTitle_rv.setAdapter(new BussinessAdpter(PieChartDetail.this, bussinessTitleList));
            }


        } catch (JSONException e) {
            // On a JSON error nothing below the failing record is parsed and no adapter is set, so
            // the screen keeps its empty views.
            e.printStackTrace();
        }
    }

    /**
     * Sends a POST whose JSON body holds the stored user email, month and year, and parses the
     * returned array. The business and sector names are captured for the listener and passed on to
     * jsonDataResponse.
     */
    private void getAllActivitiestData(final String month, final String year, final String bussinesskName, final String sectorkName) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("EmailId", pref.get("user_email"));
            dataJson.put("Month", month);
            dataJson.put("Year", year);

        } catch (Exception e) {
            // A failed put is only logged, and the request still goes out with whatever keys were
            // added.
            e.printStackTrace();
        }
        final String requestBody = dataJson.toString();
        // The dialog cannot be cancelled by the user, so it stays up until one of the two
        // listeners dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();


        // The JSON request argument is null because the body is supplied by the getBody override
        // below.
        JsonArrayRequest jsonObjReq = new JsonArrayRequest(Request.Method.POST,
                "https://tasks.example/api/Mobile/GetAllActivitiesAcToMonthAndYearNew", null,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        // Volley delivers responses on the main thread, so the dialog is dismissed
                        // and the views are updated there.
                        pDialog.dismiss();
                        jsonDataResponse(response, bussinesskName, sectorkName);

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or server error ends with this message, and the lists are not
                // touched.
                Toast.makeText(PieChartDetail.this, "there is no detail", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        }) {


            // Returns no form parameters, since the body comes from getBody.
            @Override
            protected Map getParams() {

                return new HashMap();
            }

            @Override
            public byte[] getBody() {
                try {
                    // Encodes the JSON text as UTF-8, matching the charset declared by
                    // getBodyContentType.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    // If the encoding is unavailable the failure is logged and the request is sent
                    // with no body.
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // Each attempt waits up to 50000 milliseconds. Because retry rethrows the error it
        // receives, a timeout is not retried and goes straight to the error listener.
        jsonObjReq.setRetryPolicy(new RetryPolicy() {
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
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Reports true when the active network is connected or connecting, and false when there is no
     * active network.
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

    /**
     * Only the back image registers this listener, and tapping it closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Entry point for a business title pick. It chooses the category list by the exact screen
     * title and hands it with the picked business to the filter.
     */
    public void onClickCalled(String s) {
        if (title.equals("Pending Task")) {
            getFilterData_bussiness(pending_DetailArraylist, s);
        } else if (title.equals("Not Started Task")) {
            getFilterData_bussiness(notStarted_Arraylist, s);
        } else if (title.equals("Deleyed Task")) {
            getFilterData_bussiness(delayed_Arraylist, s);
        } else if (title.equals("Not Applicable Task")) {
            getFilterData_bussiness(notApplicable_DetailArraylist, s);
        } else if (title.equals("Completed Task")) {
            getFilterData_bussiness(completed_Arraylist, s);
        }
    }

    /**
     * Shows the records of taskList whose business title equals s and collects their distinct
     * sector titles for the sector row. It also records s so that a later sector pick can combine
     * both filters.
     */
    private void getFilterData_bussiness(ArrayList<PieChartModel> arrayList, String s) {
        ArrayList<PieChartModel> data = taskList;
        sectorTitleList = new ArrayList<>();
        ArrayList<PieChartModel> arrayList1 = new ArrayList<>();
        filtered_datataArrayList = new ArrayList<>();
        bussinessName_selected = s;
        // Example: for taskList records (A,S1), (A,S2), (B,S1), (A,S1) and s = "A", three records
        // are shown and the sector row holds S1 and S2 in first-seen order.
        for (int i = 0; i < data.size(); i++) {
            if (s.equals(data.get(i).lineOfBussinessTitle)) {
                if (!sectorTitleList.contains(data.get(i).sectorunitsplantsTitle))
                    sectorTitleList.add(data.get(i).sectorunitsplantsTitle);

                // Each field is copied into a new model, so the shown list holds fresh model
                // objects rather than the ones in taskList.
                String id = data.get(i).id;
                String dbid = data.get(i).dbid;
                String activityId = data.get(i).activityId;
                String moduleId = data.get(i).moduleId;
                String status = data.get(i).status;
                String activityStatus = data.get(i).activityStatus;
                String listName = data.get(i).listName;
                String title = data.get(i).title;
                String actualDate = data.get(i).actualDate;
                String documentId = data.get(i).documentId;
                String documentImageExtension = data.get(i).documentImageExtension;
                String emailId = data.get(i).emailId;
                String lineOfBussiness = data.get(i).lineOfBussiness;
                String sectorunitsplants = data.get(i).sectorunitsplants;
                String entity = data.get(i).entity;
                String module = data.get(i).module;
                String subprocess = data.get(i).subprocess;
                String startdate = data.get(i).startdate;
                String targetdate = data.get(i).targetdate;
                String frequency = data.get(i).frequency;
                String loginUserName = data.get(i).loginUserName;
                String loginUserEmail = data.get(i).loginUserEmail;
                String lineOfBussinessTitle = data.get(i).lineOfBussinessTitle;
                String sectorunitsplantsTitle = data.get(i).sectorunitsplantsTitle;
                String year = data.get(i).year;
                String month = data.get(i).month;

                arrayList1.add(new PieChartModel(
                        id, dbid, activityId,
                        moduleId, status, activityStatus, listName,
                        title, actualDate, documentId, documentImageExtension,
                        emailId, lineOfBussiness, sectorunitsplants,
                        entity, module, subprocess, startdate,
                        targetdate, frequency, loginUserName,
                        loginUserEmail, lineOfBussinessTitle,
                        sectorunitsplantsTitle, year, month));
            }

        }
        // A new adapter replaces the list's contents with the business matches alone.
        PieChartDetailAdpter adpter = new PieChartDetailAdpter(PieChartDetail.this, arrayList1);
        TaskLv.setAdapter(adpter);

        // The sector row is rebuilt for this business, which replaces the sectors of any earlier
        // pick.
        sector_rv.setAdapter(new SectorAdpter(PieChartDetail.this, sectorTitleList));
    }

    /**
     * Entry point for a sector pick. It chooses the category list by screen title exactly as
     * onClickCalled does and hands it to the sector filter.
     */
    public void sector_onClickCalled(String s) {
        if (title.equals("Pending Task")) {
            getFilterData_sector(pending_DetailArraylist, s);
        } else if (title.equals("Not Started Task")) {
            getFilterData_sector(notStarted_Arraylist, s);
        } else if (title.equals("Deleyed Task")) {
            getFilterData_sector(delayed_Arraylist, s);
        } else if (title.equals("Not Applicable Task")) {
            getFilterData_sector(notApplicable_DetailArraylist, s);
        } else if (title.equals("Completed Task")) {
            getFilterData_sector(completed_Arraylist, s);
        }
    }

    /**
     * Shows the records of taskList that belong to both the picked business and sector s. It
     * depends on getFilterData_bussiness having set bussinessName_selected and sectorTitleList.
     */
    private void getFilterData_sector(ArrayList<PieChartModel> arrayList, String s) {
        ArrayList<PieChartModel> data = taskList;
        ArrayList<PieChartModel> arrayList1 = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // All three tests must pass: same business, same sector and a sector listed for that
            // business. Continuing the example, business "A" with sector "S1" shows two records.
            if (bussinessName_selected.equals(data.get(i).lineOfBussinessTitle) && s.equals(data.get(i).sectorunitsplantsTitle) && sectorTitleList.contains(data.get(i).sectorunitsplantsTitle)) {
                String id = data.get(i).id;
                String dbid = data.get(i).dbid;
                String activityId = data.get(i).activityId;
                String moduleId = data.get(i).moduleId;
                String status = data.get(i).status;
                String activityStatus = data.get(i).activityStatus;
                String listName = data.get(i).listName;
                String title = data.get(i).title;
                String actualDate = data.get(i).actualDate;
                String documentId = data.get(i).documentId;
                String documentImageExtension = data.get(i).documentImageExtension;
                String emailId = data.get(i).emailId;
                String lineOfBussiness = data.get(i).lineOfBussiness;
                String sectorunitsplants = data.get(i).sectorunitsplants;
                String entity = data.get(i).entity;
                String module = data.get(i).module;
                String subprocess = data.get(i).subprocess;
                String startdate = data.get(i).startdate;
                String targetdate = data.get(i).targetdate;
                String frequency = data.get(i).frequency;
                String loginUserName = data.get(i).loginUserName;
                String loginUserEmail = data.get(i).loginUserEmail;
                String lineOfBussinessTitle = data.get(i).lineOfBussinessTitle;
                String sectorunitsplantsTitle = data.get(i).sectorunitsplantsTitle;
                String year = data.get(i).year;
                String month = data.get(i).month;

                arrayList1.add(new PieChartModel(
                        id, dbid, activityId,
                        moduleId, status, activityStatus, listName,
                        title, actualDate, documentId, documentImageExtension,
                        emailId, lineOfBussiness, sectorunitsplants,
                        entity, module, subprocess, startdate,
                        targetdate, frequency, loginUserName,
                        loginUserEmail, lineOfBussinessTitle,
                        sectorunitsplantsTitle, year, month));
            }

        }
        // A new adapter replaces the list's contents with the business and sector matches, and the
        // sector row stays as it was.
        PieChartDetailAdpter adpter = new PieChartDetailAdpter(PieChartDetail.this, arrayList1);
        TaskLv.setAdapter(adpter);
    }
}
