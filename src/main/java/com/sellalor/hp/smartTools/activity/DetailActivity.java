/*
 * Detail and submission screen for one activity record. It reads an AllDatatModel from the
 * "allData" intent extra, fills the text views, and hides submit when the record is already
 * Completed. The user may tick Not Applicable, pick an actual date within two days of today, and
 * attach an image, which onActivityResult turns into a base64 string. Submit computes Completed or
 * Delayed from the target date. submitData then posts a JSON document through the app's Volley
 * queue and, on success, shows a dialog that leads to SToolsLandingActivity.
 */
package com.sellalor.hp.smartTools.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.sellalor.hp.sellalor.AppController;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.ExtraClass.ImageUtil;
import com.sellalor.hp.smartTools.model.AllDatatModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout submit_lay,attachment_lay,actualDate_lay;
    ImageView back_img,attachment_img;
    TextView cancel_tv,title_name_tv,business_name_tv,unity_name_tv,entity_name_tv,module_name_tv,
            sub_process_name_tv,activity_name_tv,applicablity_name_tv,targetDate_name_tv,targetDateLogic_name_tv,
            startDate_name_tv, spoc_name_tv,remarks_name_tv,greguency_name_tv,actualDate_tv;
    CheckBox notApplicable_checkBox;
    AllDatatModel datatModel;
    /**
     * Request code that lets onActivityResult recognise the image-chooser result; both uses must
     * carry the same value.
     */
    private static final int SELECT_PICTURE=100;
    /**
     * Starts empty, so a submission without an attachment sends an empty DocumentImage. It is
     * replaced when an image is read and reset to empty if reading fails.
     */
    String base64String="";
    DatePickerDialog.OnDateSetListener date;
    Calendar myCalendar;
    /**
     * Sent as Remark: empty until the checkbox is touched, then NotApplicable while it is ticked
     * and yes after it is unticked.
     */
    String REMARK="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        initializ();
    }

    private void initializ(){
        submit_lay=findViewById(R.id.submit_lay);
        back_img=findViewById(R.id.back_img);
        cancel_tv=findViewById(R.id.cancel_tv);
        title_name_tv=findViewById(R.id.title_name_tv);
        business_name_tv=findViewById(R.id.business_name_tv);
        unity_name_tv=findViewById(R.id.unity_name_tv);
        entity_name_tv=findViewById(R.id.entity_name_tv);
        module_name_tv=findViewById(R.id.module_name_tv);
        sub_process_name_tv=findViewById(R.id.sub_process_name_tv);
        activity_name_tv=findViewById(R.id.activity_name_tv);
        applicablity_name_tv=findViewById(R.id.applicablity_name_tv);
        targetDate_name_tv=findViewById(R.id.targetDate_name_tv);
        targetDateLogic_name_tv=findViewById(R.id.targetDateLogic_name_tv);
        startDate_name_tv=findViewById(R.id.startDate_name_tv);
        spoc_name_tv=findViewById(R.id.spoc_name_tv);
        remarks_name_tv=findViewById(R.id.remarks_name_tv);
        greguency_name_tv=findViewById(R.id.greguency_name_tv);
        actualDate_tv=findViewById(R.id.actualDate_tv);
        notApplicable_checkBox=findViewById(R.id.notApplicable_checkBox);
        attachment_lay=findViewById(R.id.attachment_lay);
        actualDate_lay=findViewById(R.id.actualDate_lay);
        attachment_img=findViewById(R.id.attachment_img);

        Intent intent=getIntent();
        // Precondition: the caller must put the model as a Serializable under "allData", since
        // every field below is read from it.
        datatModel = (AllDatatModel) intent.getSerializableExtra("allData");
        // A Completed record is read-only here, because hiding submit_lay removes the only path to
        // submitData.
        if (datatModel.status.equals("Completed")){
            submit_lay.setVisibility(View.GONE);
        }else {
            submit_lay.setVisibility(View.VISIBLE);
        }
        title_name_tv.setText(datatModel.title);
        business_name_tv.setText(datatModel.lineOfBussiness);
        unity_name_tv.setText(datatModel.sectorunitsplants);
        entity_name_tv.setText(datatModel.entity);
        module_name_tv.setText(datatModel.module);
        sub_process_name_tv.setText(datatModel.subprocess);
        activity_name_tv.setText(datatModel.activityStatus);
        targetDate_name_tv.setText(datatModel.targetdate);
        targetDateLogic_name_tv.setText(datatModel.targetdatelogic);
        startDate_name_tv.setText(datatModel.startdate);
        greguency_name_tv.setText(datatModel.frequency);

        // Both input sections start visible, matching the unticked checkbox.
        attachment_lay.setVisibility(View.VISIBLE);
        actualDate_lay.setVisibility(View.VISIBLE);

        myCalendar = Calendar.getInstance();

        notApplicable_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding the sections only limits what the user can edit; a date or image chosen
                // before ticking is still sent on submit.
                if (isChecked){
                    REMARK="NotApplicable";
                    attachment_lay.setVisibility(View.GONE);
                    actualDate_lay.setVisibility(View.GONE);
                }else {
                    REMARK="yes";
                    attachment_lay.setVisibility(View.VISIBLE);
                    actualDate_lay.setVisibility(View.VISIBLE);
                }
            }
        });


        submit_lay.setOnClickListener(this);
        back_img.setOnClickListener(this);
        actualDate_tv.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        attachment_lay.setOnClickListener(this);
        actualDate_lay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.actualDate_lay:
                // The picker opens on today's date each time, not on a previous pick.
                Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(
                        this,
                        new DatePickerDialog.OnDateSetListener(){
                            @Override
                            public void onDateSet(
                                    DatePicker datePicker,
                                    int year,
                                    int month,
                                    int day
                            ) {
                                // Set the date into date picker edit text
                                String year1  = String.valueOf(year);
                                // The picker's month is zero-based, hence the +1.
                                String month1 = String.valueOf((month + 1));
                                String day1   = String.valueOf(day);

                                // Padding keeps a fixed yyyy-MM-dd width; for example, month index
                                // 2 and day 5 become "03" and "05".
                                if ((month + 1) < 10) {
                                    month1 = "0" + month1;
                                }
                                if (day < 10) {
                                    day1 = "0" + day1;
                                }
                                String date = year1+"-"+month1 +
                                        "-"+day1;
                                Log.e("PickedDate: ","Date: "+date);
                                actualDate_tv.setText(date);
                            }


                        },
                        mYear,mMonth,mDay
                );

                // Limit selection to two days either side of today
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000 * 60 * 60 * 24 *2);
                // 1000*60*60*24*2 is 172,800,000 ms (two days). It fits in int range and is
                // widened to long when combined with the timestamp.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24 *2);



                dialog.show();
                break;
            case R.id.attachment_lay:
                openImageChooser();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.cancel_tv:
                setDialogcancel();
                break;
            case R.id.submit_lay:
                String actualdate=actualDate_tv.getText().toString();
                // Text still reading "Select Actual Date " (trailing space included) is treated as
                // no pick. In that case the model's stored date is sent instead, with the literal
                // string "null" mapped to empty.
                if (actualdate.equals("Select Actual Date ")){
                    if (datatModel.actualDate.equals("null")){
                        actualdate="";
                    }else {
                        actualdate=datatModel.actualDate;
                    }

                }else {
                    actualdate=actualDate_tv.getText().toString();
                }

                String status="";
                // checkConnection only shows the offline toast; the isOnline test below is what
                // actually holds the submission back.
                checkConnection();
                if (isOnline()){

                    // Target dates arrive as MM-dd-yyyy, and parsing without a time gives local
                    // midnight at the start of that day.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                    Date c = null;
                    try {
                        c = sdf.parse(datatModel.targetdate);
                        // Submitting before or at that midnight gives Completed and anything later
                        // gives Delayed, so a submission later on the target day itself is
                        // Delayed. If parsing fails, status stays empty and is still submitted.
                        if (System.currentTimeMillis() < c.getTime()) {
                            status="Completed";
                        }
                        else if (System.currentTimeMillis() <= c.getTime()){
                            status="Completed";
                        }
                        else
                        {
                            status="Delayed";
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    submitData(actualdate,base64String,status);
                }

                break;
        }
    }

    /**
     * Opens a system chooser for any image type; the pick comes back to onActivityResult under
     * SELECT_PICTURE.
     */
    void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // Cancelled picks and other request codes are ignored, so base64String keeps its previous
        // value.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                Uri selectedImageUri = data.getData();
                Bitmap bm= null;
                if (null != selectedImageUri) {
                    // The preview is set from the URI before decoding, so it can show an image
                    // even when the bitmap read below fails and nothing is attached.
                    attachment_img.setImageURI(selectedImageUri);
                    try {
                        // The full bitmap is decoded in memory and encoded by ImageUtil.convert;
                        // the result is sent as DocumentImage on submit.
                        bm = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                        base64String= ImageUtil.convert(bm);
                    } catch (IOException e) {
                        e.printStackTrace();
                        base64String="";
                        Toast.makeText(DetailActivity.this, "Unable to read the selected image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Compresses to JPEG at quality 60 and returns base64 with Base64.DEFAULT, which inserts a
     * newline every 76 characters.
     */
    public static String convert(Bitmap bitmap)
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);

        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }



    /**
     * Builds the JSON payload, shows a "Loading..." dialog and queues a POST; the dialog is
     * dismissed in both the success and the error listener.
     */
    private void submitData(String actualdate,String base64String,String status)  {
        final String requestBody;
        JSONObject  jsonObject=new JSONObject();
        try
        {
            // The extension is always sent as .jpg, whether or not an image is attached.
            jsonObject.put("DocumentImageExtension",".jpg");
            jsonObject.put("ActualDate",actualdate);
            jsonObject.put("ID",datatModel.dbid);
            // Status is always Completed; the computed Completed or Delayed value travels
            // separately as ActivityStatus.
            jsonObject.put("Status","Completed");
            jsonObject.put("ActivityStatus",status);
            jsonObject.put("DocumentImage",base64String);
            jsonObject.put("ModuleId",datatModel.moduleId);
            jsonObject.put("Remark",REMARK);
            jsonObject.put("LoginUserName",datatModel.loginUserName);
            jsonObject.put("LoginUserEmail",datatModel.loginUserEmail);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Serialised once here; getBody returns these same bytes for the request.
        requestBody = jsonObject.toString();

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        StringRequest smartToolsStringrequest = new StringRequest(Request.Method.POST, "https://smartform.example/api/Mobile/SaveDocument", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any successful reply counts as saved; the response text is not inspected.
                pDialog.dismiss();
                setDialogSave();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                    error.printStackTrace();
                Toast.makeText(DetailActivity.this, "Unable to save. Please try again.", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {

                    // UTF-8 matches the charset declared in getBodyContentType.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        // This policy allows a 50,000 ms timeout with no retries. retry rethrows the error at
        // once, so a slow or failed attempt goes straight to the error listener and the POST is
        // never sent twice.
        smartToolsStringrequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 0;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        // Enqueued on the app-wide queue held by AppController; the call returns at once and the
        // listeners fire later.
        AppController.getInstance().addToRequestQueue(smartToolsStringrequest);
    }




    /**
     * Unlike Utils.isNetworkConnectedMainThred, this also requires the active network to be
     * connected or connecting.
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
        if (isOnline()) {

        } else {
            Toast.makeText(DetailActivity.this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Success dialog that the back key can close but a touch outside cannot; closing it with back
     * leaves the user on this screen.
     */
    private void setDialogSave() {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = layoutInflaterAndroid.inflate(R.layout.alert_dialog_layout, null);
        TextView ok_tv = (TextView) mView.findViewById(R.id.alert_ok_tv);
        TextView message_tv=mView.findViewById(R.id.mesg_tv);


        final Dialog dialog = new Dialog(this);
        dialog.setContentView(mView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        message_tv.setText("Saved  Succesfully");
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // OK opens the landing screen and finishes this one, so back does not return to
                // the submitted record.
                Intent intent=new Intent(DetailActivity.this,SToolsLandingActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Exit confirmation built from st_alert_dialog_layout: the single OK button is hidden and the
     * two-button row is shown instead.
     */
    private void setDialogcancel() {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = layoutInflaterAndroid.inflate(R.layout.st_alert_dialog_layout, null);
        TextView ok_tv = (TextView) mView.findViewById(R.id.alert_ok_tv);
        LinearLayout logout_layout = (LinearLayout) mView.findViewById(R.id.alert_logOut_layout);
        TextView cancel_tv = (TextView) mView.findViewById(R.id.alert_cancel_tv);
        TextView logOut_tv = (TextView) mView.findViewById(R.id.alert_logOut_tv);
        TextView message_tv=mView.findViewById(R.id.mesg_tv);

        ok_tv.setVisibility(View.GONE);
        logout_layout.setVisibility(View.VISIBLE);


        final Dialog dialog = new Dialog(this);
        dialog.setContentView(mView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        message_tv.setText("Do You Want To Exit !!!");



        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        logOut_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Finishing discards any picked date, image and remark, since nothing is saved
                // until submit.
                finish();
            }
        });
    }
}
