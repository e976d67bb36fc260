/*
 * Lets the user pick a start and end date, fetches the travel events in that range from the server
 * and lists them. Tapping either date field records which one is being set in check_text_view and
 * opens a date picker. The shared date listener reads that marker, writes the chosen date into the
 * matching field and calls validation. Once both fields are filled and a network is present,
 * eventApi sends the request. parse_Json turns the reply into TravelModel rows for a new
 * TravelerAdaptor.
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.helper.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.ContentValues.TAG;

public class TravelerActivity extends AppCompatActivity {
    private TextView startdateTextView, endDateTextView;
    private Preferences pref;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    /**
     * Marker shared by the two click handlers and mDateSetListener: "onwards date" sends the
     * picked date to the start field, any other value to the end field.
     */
    private String check_text_view = "";
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveler);
        // Supplies the stored "token" value that eventApi appends to the request.
        pref = new Preferences(this);
        startdateTextView = (TextView) findViewById(R.id.startdateTextView);
        endDateTextView = (TextView) findViewById(R.id.endDateTextView);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Opens TravelingRequestActivity and finishes this one, so back navigation does not return
        // to this screen.
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TravelerActivity.this, TravelingRequestActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int month, int day) {
                // DatePicker months are zero-based, so 5 March 2021 arrives as month 2 and becomes
                // "5/3/2021"; numbers are not zero-padded.
                month = month + 1;
                Log.e(TAG, "onDateSet: dd/mm/yyyy: " + month + "/" + day + "/" + i);
                String date = day + "/" + month + "/" + i;
                // Validation runs after every pick, so picking only the start date first shows the
                // "select End Date" toast instead of sending a request.
                if (check_text_view.equalsIgnoreCase("onwards date")) {
                    startdateTextView.setText(date);
                    validation();
                } else {
                    endDateTextView.setText(date);
                    validation();
                }
            }
        };
        startdateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marker must be set before showDate, because the single shared listener
                // decides the target field from it.
                check_text_view = "onwards date";
                showDate();
            }
        });
        endDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_text_view = "returns date";
                showDate();
            }
        });
    }

    /**
     * Opens a picker preset to today's date with a transparent window background; requireNonNull
     * throws if the dialog has no window.
     */
    void showDate() {
        final Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, mDateSetListener, year, month, day);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        datePickerDialog.show();
    }

    /**
     * Checks run in order: start date, end date, then connectivity. Only when all three pass is
     * eventApi called; each failure shows its own toast and nothing is sent.
     */
    public void validation() {
        String onDate = startdateTextView.getText().toString().trim();
        String returnDate = endDateTextView.getText().toString().trim();
        if (onDate.equals("")) {
            Toast.makeText(TravelerActivity.this, "Please! select Start Date", Toast.LENGTH_SHORT).show();
        } else if (returnDate.equals("")) {
            Toast.makeText(TravelerActivity.this, "Please! select End Date", Toast.LENGTH_SHORT).show();
        } else if (Utils.isNetworkConnectedMainThred(TravelerActivity.this)) {
            eventApi(onDate,returnDate);
        } else {
            Toast.makeText(TravelerActivity.this, "no internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The d/m/yyyy dates go into the query string as they are, without URL encoding. A successful
     * reply is handed to parse_Json; failures are handled in onError.
     */
    public void  eventApi(String startDate, String endDate){
        String url = "http://52.172.132.205:80/api/travel/trEvents?startDate="+startDate+"&endDate="+endDate+"&token="+pref.get("token");
        // the token part is left out of the log
        Log.e("eventApi", url.substring(0, url.indexOf("&token=")));
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parse_Json(response);
                    }
                    @Override
                    public void onError(ANError error) {
                        // A non-zero code logs the code, body and detail and shows the code in a
                        // toast. Code 0 only logs the detail, so the user sees nothing and the
                        // list stays as it was.
                        if (error.getErrorCode() != 0) {
                            Log.e(TAG, "onError errorCode : " + error.getErrorCode());
                            Log.e(TAG, "onError errorBody : " + error.getErrorBody());
                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                            Toast.makeText(TravelerActivity.this, "" + error.getErrorCode(), Toast.LENGTH_SHORT).show();

                        } else {
                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Expects "status", plus "data" and "message" as needed. A reply with no "status" key does
     * nothing at all.
     */
    private void parse_Json(JSONObject jsonObject) {
        try {
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equals("SUCCESS")) {
                    // A JSON null for "data" turns into the text "null", which selects the
                    // message-toast branch instead of building a list.
                    if (jsonObject.get("data").toString().equals("null")) {
                        Toast.makeText(this, "" + jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                        ArrayList<TravelModel> travels = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // The inner catch skips only the entry missing destination, startDate,
                            // endDate, tripNumber or title; the remaining entries are still added.
                            try {
                                // Mapping: startDate into source_date, endDate into
                                // destination_date, tripNumber into tipnumber, title into purpose.
                                // Source, trip type, image letter and status are left empty.
                                travels.add(new TravelModel(
                                        "",
                                        jsonObject1.getString("destination"),
                                        jsonObject1.getString("startDate"),
                                        jsonObject1.getString("endDate"),
                                        "",
                                        jsonObject1.getString("tripNumber"),
                                        "",
                                        jsonObject1.get("title").toString(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                ));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Only reverses the server's order, for example [A, B, C] becomes [C, B,
                        // A]; no date sorting is applied.
                        Collections.reverse(travels);
                        // A fresh adapter per reply replaces whatever list was shown before.
                        TravelerAdaptor travelerAdaptor = new TravelerAdaptor(travels, TravelerActivity.this);
                        recyclerView.setAdapter(travelerAdaptor);
                    }
                } else if (jsonObject.get("status").toString().equals("FAILURE")) {
                    // isNull is true when "token" is absent or null, so the message is shown only
                    // then; a FAILURE carrying a token shows nothing.
                    if (!(jsonObject.isNull("token"))) {
                    } else
                        Toast.makeText(this, jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                } else {
                    // Any status other than SUCCESS or FAILURE is reported generically.
                    Toast.makeText(this, "server error", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // Reached when a required key such as "data" or "message" is missing; the exception
            // text is shown in a toast.
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
