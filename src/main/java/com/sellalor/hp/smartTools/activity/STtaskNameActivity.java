/*
 * Lists the signed-in user's activities for one status, whose name arrives in the "TaskName" extra
 * and also titles the screen. On start it records today's date and month, then, if a network is
 * present, posts the stored user email with a month and year to the activities endpoint. The JSON
 * array reply is filtered to rows whose Status equals that name and handed to CurrentDetailAdpter
 * for the ListView. Picking a date from either date control updates the label and repeats the
 * request for the chosen month and year. pref and myCalendar must exist before any request is
 * built, because the request body reads both.
 */
package com.sellalor.hp.smartTools.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class STtaskNameActivity extends AppCompatActivity implements View.OnClickListener
{
    ImageView back_img, datePicker_img;
    TextView title_tv, datePicker_tv;
    LinearLayout datePickerTask_lay;

    Preferences pref;
    MySessionManager mySessionManager;
    /**
     * Today as dd-MM-yyyy, filled by calanderDate and compared with each row's targetdate string.
     */
    String currentDate = "";
    /**
     * Status name from the launching intent: the screen title and the filter for every reply. If
     * the extra is absent it stays null, equals never matches, and the list comes out empty.
     */
    String StatusReport = "";
    /**
     * One listener shared by both date controls, so the icon and the row behave the same.
     */
    DatePickerDialog.OnDateSetListener date;
    /**
     * Starts at now and then holds the last picked date; it supplies the Year of every request.
     */
    Calendar myCalendar;

    ListView currentLv;
    /**
     * Rebuilt from scratch on each reply, so only the latest request's rows are shown.
     */
    ArrayList<AllDatatModel> datataArrayList;

    /**
     * Month number as sent to the server, 1 to 12 with no leading zero, for example "3" for March.
     */
    String current_datePicker = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_ttask_name);

        back_img = (ImageView) findViewById(R.id.back_img);
        title_tv = (TextView) findViewById(R.id.title_tv);
        currentLv = (ListView)findViewById(R.id.TaskLv);
        datePicker_tv = (TextView) findViewById(R.id.datePicker_tv);
        datePicker_img = (ImageView)findViewById(R.id.datePicker_img);
        datePickerTask_lay = (LinearLayout) findViewById(R.id.datePickerTask_lay);

        // Must run before the first request so current_datePicker holds this month instead of the
        // empty string.
        calanderDate();
        // Created before the request below because getAllActivitiestData reads the year from it.
        myCalendar = Calendar.getInstance();
        pref = new Preferences(this);

        StatusReport = getIntent().getStringExtra("TaskName");
        title_tv.setText(StatusReport);


        back_img.setOnClickListener(this);
        datePickerTask_lay.setOnClickListener(this);

        mySessionManager = new MySessionManager(this);
        // When offline no request is made and the list stays empty; nothing retries later.
        if (isOnline())
        {
            getAllActivitiestData(StatusReport,current_datePicker);
        }


        date = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth)
            {
                // monthOfYear arrives zero-based, the same as Calendar.MONTH, so it is stored
                // unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        datePicker_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog opens on the last picked date, or on today before any pick.
                new DatePickerDialog(STtaskNameActivity.this, date,
                        myCalendar.get(Calendar.YEAR), myCalendar
                        .get(Calendar.MONTH), myCalendar
                        .get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    // date picker
    private void updateLabel()
    {
        // The label shows the whole date, for example 03/15/20. Only the month and its year go to
        // the server.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        datePicker_tv.setText(sdf.format(myCalendar.getTime()));
        SimpleDateFormat sdfMonth = new SimpleDateFormat("M", Locale.US);
        current_datePicker = sdfMonth.format(myCalendar.getTime());
        // The month changes here, while the year is read from myCalendar inside the request, so
        // picking December of the previous year sends Month "12" with that earlier year.
        getAllActivitiestData(StatusReport, current_datePicker);
    }


    @Override
    public void onClick(View v)
    {
        // Back closes the screen; the date row opens the same picker as the calendar icon.
        switch (v.getId())
        {
            case R.id.back_img:
                finish();
                break;

            case R.id.datePickerTask_lay:
                new DatePickerDialog(STtaskNameActivity.this, date,
                        myCalendar.get(Calendar.YEAR), myCalendar
                        .get(Calendar.MONTH), myCalendar
                        .get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    // current data and filter data
    private void jsonDataResponse(JSONArray jsonArray, String status)
    {
        // A missing key makes getString throw, which abandons the whole reply: the catch only
        // logs, and the ListView keeps the adapter it had before.
        try
        {
            ArrayList<String> lineOfBussinessList;
            ArrayList<String> sectorList;
            ArrayList<String> unitList;
            lineOfBussinessList = new ArrayList<>();
            sectorList = new ArrayList<>();
            unitList = new ArrayList<>();
            datataArrayList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String ID = jsonObject.getString("ID");
                String DBID = jsonObject.getString("DBID");
                String ActivityId = jsonObject.getString("ActivityId");
                String moduleId = jsonObject.getString("moduleId");
                String swithStatus = jsonObject.getString("Status");
                String ActivityStatus = jsonObject.getString("ActivityStatus");
                String ListName = jsonObject.getString("ListName");
                String Title = jsonObject.getString("Title");
                String actualDate = jsonObject.getString("ActualDate");
                String DocumentId = jsonObject.getString("DocumentId");
                String DocumentImage = jsonObject.getString("DocumentImage");
                String DocumentImageExtension = jsonObject.getString("DocumentImageExtension");
                String EmailId = jsonObject.getString("EmailId");
                String LineOfBussiness = jsonObject.getString("LineOfBussiness");
                String sectorunitsplantsObj = jsonObject.getString("sectorunitsplants");
                String entity = jsonObject.getString("entity");
                String module = jsonObject.getString("module");
                String subprocess = jsonObject.getString("subprocess");
                String startdate = jsonObject.getString("startdate");
                String targetdate = jsonObject.getString("targetdate");
                String targetdatelogic = jsonObject.getString("targetdatelogic");
                // The frequency field is what fills the isactive slot of the model.
                String isactive = jsonObject.getString("frequency");
                String LoginUserName = jsonObject.getString("LoginUserName");
                String LoginUserEmail = jsonObject.getString("LoginUserEmail");


                // Exact, case-sensitive match with the status name; rows of other statuses in the
                // same month are dropped.
                if (swithStatus.equals(status))
                {
                    // Both outcomes add an identical model, so this comparison does not change
                    // which rows appear.
                    if (targetdate.compareTo(currentDate) >= 0)
                    {
                        datataArrayList.add(new AllDatatModel(ID, DBID, ActivityId, moduleId, swithStatus, ActivityStatus,
                                ListName, Title, actualDate, DocumentId, DocumentImage, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplantsObj, entity, module, subprocess, startdate, targetdate,
                                targetdatelogic, isactive, LoginUserName, LoginUserEmail));
                    }
                    else
                    {
                        datataArrayList.add(new AllDatatModel(ID, DBID, ActivityId, moduleId, swithStatus, ActivityStatus,
                                ListName, Title, actualDate, DocumentId, DocumentImage, DocumentImageExtension, EmailId, LineOfBussiness, sectorunitsplantsObj, entity, module, subprocess, startdate, targetdate,
                                targetdatelogic, isactive, LoginUserName, LoginUserEmail));
                    }
                }
            }

            // A new adapter is set on every successful reply, replacing the earlier list contents.
            currentLv.setAdapter(new CurrentDetailAdpter(STtaskNameActivity.this, datataArrayList));

        }
        catch (JSONException je)
        {
            je.printStackTrace();
        }
    }
    /**
     * Sets currentDate and current_datePicker from the device clock; the day format uses the
     * default locale while the month format fixes US.
     */
    public void calanderDate()
    {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat timeformate = new SimpleDateFormat("hh:mm a");
        currentDate = dateformat.format(c.getTime());

        SimpleDateFormat sdfMonth = new SimpleDateFormat("M", Locale.US);
        current_datePicker = sdfMonth.format(c.getTime());

    }

    /**
     * status is only carried through to the reply filter; the request itself sends email, month
     * and year.
     */
    private void getAllActivitiestData(final String status,String month)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            // If a put throws, the partly filled object is still sent below.
            jsonObject.put("EmailId", pref.get("user_email"));
            jsonObject.put("Month", month);
            jsonObject.put("Year", new SimpleDateFormat("yyyy", Locale.US).format(myCalendar.getTime()));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final String requestBody = jsonObject.toString();
        // The dialog cannot be cancelled and covers the screen until the response or error
        // listener dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        JsonArrayRequest jsonObjReq = new JsonArrayRequest(Request.Method.POST, "https://smartform.example/api/Mobile/GetAllActivities",
                null, new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                pDialog.dismiss();
                // Parsing json array response
                jsonDataResponse(response, status);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, including a timeout or a reply that is not a JSON array, shows this
                // same toast and leaves the earlier list on screen.
                Toast.makeText(STtaskNameActivity.this, "there is no detail", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    // The JSON text goes out as the UTF-8 body, which is why null is passed as the
                    // constructor's request object.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            protected Map getParams() {
                // No form parameters; all data travels in the JSON body.
                Map params = new HashMap();
                return params;
            }
        };
        // Each attempt may wait 50000 ms (50 seconds). retry rethrows, so Volley does not send the
        // request again and the first failure goes straight to the error listener whatever the
        // retry count says.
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
        // Adding request to volley request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }
    protected boolean isOnline()
    {
        // True when an active network is connected or connecting; whether the server answers is
        // not checked.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }

    /**
     * Only shows a toast when offline; it starts no request.
     */
    public void checkConnection()
    {
        if (!isOnline())
        {
            Toast.makeText(this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
