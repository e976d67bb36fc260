/*
 * Shows travel requests as rows with route, dates, trip number, purpose, trip type and status
 * images, and handles row actions. Tapping a row opens SummaryActivity for that trip. Tapping the
 * delete image asks for confirmation, then calls the cancel endpoint with the token the owner
 * supplied. A successful cancel calls refreshInterface.Refresh so the owner can reload. dataSet is
 * the list on screen, while dataSet1 keeps the constructor's full list. filter builds subsets from
 * dataSet1 and passes them to updateList, so clearing the search text restores every row.
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.Home.Summary.SummaryActivity;
import com.sellalor.hp.mygmr_group.interfaces.RefreshInterface;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.ContentValues.TAG;

public class TravelingAdapter extends RecyclerView.Adapter<TravelingAdapter.MyViewHolder> {
    /**
     * dataSet is what is displayed; dataSet1 is the unfiltered source. Both start as the same list
     * reference, and only updateList reassigns dataSet.
     */
    private ArrayList<TravelModel> dataSet, dataSet1;
    private Context context;
    /**
     * tokenDelete comes from the constructor; tripNumberDelete is overwritten on each delete tap
     * and read when the dialog's "yes" is pressed.
     */
    private String tokenDelete = "", tripNumberDelete = "";
    private Preferences pref;
    private RefreshInterface refreshInterface;

    TravelingAdapter(ArrayList<TravelModel> data, Context context, String  tokenDelete, RefreshInterface refreshInterface) {
        this.dataSet = data;
        this.context = context;
        this.tokenDelete = tokenDelete;
        this.refreshInterface = refreshInterface;
        this.dataSet1 = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_traveling_abapter, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int listPosition) {
        pref = new Preferences(context);

        TextView source = myViewHolder.source;
        TextView destination = myViewHolder.destination;
        TextView source_date = myViewHolder.source_date;
        TextView destination_date = myViewHolder.destination_date;
        TextView tipnumber = myViewHolder.tipnumber;
        TextView purpose = myViewHolder.purpose;
        TextView tripTypeTextView = myViewHolder.tripTypeTextView;
        TextView approved = myViewHolder.approved;
        ImageView img_status = myViewHolder.img_status;
        ImageView tripImage = myViewHolder.tripImage;

        source.setText(dataSet.get(listPosition).getSource());
        destination.setText(dataSet.get(listPosition).getDestination());
        source_date.setText(dataSet.get(listPosition).getSource_date());
        destination_date.setText(dataSet.get(listPosition).getDestination_date());
        tipnumber.setText(dataSet.get(listPosition).getTipnumber());
        purpose.setText(dataSet.get(listPosition).getPurpose());
        tripTypeTextView.setText("Trip Type : " +dataSet.get(listPosition).getTripType());
        // The comparison is case-insensitive: "r" or "R" shows the train icon, "b" or "B" the bus
        // icon, and anything else, including "", shows the airport icon. A null value throws.
        if (dataSet.get(listPosition).getTripTypeImage().equalsIgnoreCase("R")){
            tripImage.setImageResource(R.drawable.train1);
        }else if (dataSet.get(listPosition).getTripTypeImage().equalsIgnoreCase("B")
        ){
            tripImage.setImageResource(R.drawable.bus1);
        }else {
            tripImage.setImageResource(R.drawable.airport);

        }
        // "Under Booking Process" selects tdap_status1, "Ready for TE" selects bkng_status, and
        // any other status selects invc_status. The label text is built the same way in all three
        // branches.
        if (dataSet.get(listPosition).getCurrent_status().equalsIgnoreCase("Under Booking Process")){
            approved.setText("Approved : "+dataSet.get(listPosition).getCurrent_status());
            img_status.setImageResource(R.drawable.tdap_status1);
        } else if (dataSet.get(listPosition).getCurrent_status().equalsIgnoreCase("Ready for TE")) {
            approved.setText("Approved : "+dataSet.get(listPosition).getCurrent_status());
            img_status.setImageResource(R.drawable.bkng_status);
        }else {
            approved.setText("Approved : "+dataSet.get(listPosition).getCurrent_status());
            img_status.setImageResource(R.drawable.invc_status);
        }

        // The trip number is captured when the image is tapped, and the network call happens only
        // after "yes"; "No" just dismisses the dialog.
        myViewHolder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tripNumberDelete = dataSet.get(listPosition).getTipnumber();
                AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
                builder.setMessage("Are you sure ? You wanted to delete travel request.");
                builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelApi(tripNumberDelete, tokenDelete);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Passes the trip number and a status flag of true to SummaryActivity, started from the
        // adapter's context.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SummaryActivity.class);
                intent.putExtra("tripNumber", dataSet.get(listPosition).getTipnumber());
                intent.putExtra("status", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Sends a GET with the trip ID and token in the query. SUCCESS toasts the server message and
     * triggers Refresh. FAILURE toasts the message only when "token" is absent or null. Any other
     * status shows "server error", and a reply without "status" does nothing. A JSONException here
     * is only logged.
     */
    private void cancelApi(String tripNumberDelete, String tokenDelete) {
        AndroidNetworking.get("http://52.172.132.205:80/api/travel/canceltravelrequest?tripID=" + tripNumberDelete + "&token=" + tokenDelete)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.has("status")) {
                            try {
                                if (response.get("status").toString().equals("SUCCESS")) {
                                    Toast.makeText(context, response.get("message").toString(), Toast.LENGTH_SHORT).show();
                                    refreshInterface.Refresh();
                                } else if (response.get("status").toString().equals("FAILURE")) {
                                    if (!(response.isNull("token"))) {

                                    } else
                                        Toast.makeText(context, response.get("message").toString(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "server error", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Unlike the success path, every network error shows a toast before the
                        // code-dependent logging.
                        Toast.makeText(context, "Unable to delete travel request", Toast.LENGTH_SHORT).show();
                        if (error.getErrorCode() != 0) {
                            Log.e(TAG, "onError errorCode : " + error.getErrorCode());
                            Log.e(TAG, "onError errorBody : " + error.getErrorBody());
                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                        } else {
                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());

                        }
                    }
                });
    }

    /**
     * Holds each row's views, looked up once per inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView source;
        TextView destination;
        TextView source_date;
        TextView destination_date;
        TextView tipnumber;
        TextView purpose;
        TextView tripTypeTextView;
        TextView approved;
        TextView current_status;
        ImageView img_remove,img_status, tripImage;

        MyViewHolder(View itemView) {
            super(itemView);
            this.source = itemView.findViewById(R.id.tv_source);
            this.destination = itemView.findViewById(R.id.tv_destination);
            this.source_date = itemView.findViewById(R.id.tv_source_date);
            this.destination_date = itemView.findViewById(R.id.tv_destination_date);
            this.tipnumber = itemView.findViewById(R.id.tip_number);
            this.purpose = itemView.findViewById(R.id.projectmonitoring);
            this.tripTypeTextView = itemView.findViewById(R.id.tripTypeTextView);
            this.approved = itemView.findViewById(R.id.approved_under_booking_process);
            this.current_status = itemView.findViewById(R.id.current_status);
            this.img_remove = itemView.findViewById(R.id.image_delete);
            this.img_status = itemView.findViewById(R.id.img_status);
            this.tripImage = itemView.findViewById(R.id.tripImage);

        }
    }

    /**
     * Replaces only the displayed reference and redraws every row; dataSet1 is left untouched, so
     * later filters still search the full list.
     */
    public void updateList(final ArrayList<TravelModel> list){
     this.dataSet = list;
     notifyDataSetChanged();
    }

    /**
     * Empty text restores dataSet1. Otherwise it keeps models whose trip number or trip type
     * contains the text, ignoring case, in dataSet1 order. For example, "r1" matches trip number
     * "TR12".
     */
    void filter(String text){
        if(!text.equals("")) {
            ArrayList<TravelModel> temp = new ArrayList<>();
            for (TravelModel d : dataSet1) {
                if (d.tipnumber.toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d);
                }
                else if (d.tripType.toLowerCase().contains(text.toLowerCase())){
                    temp.add(d);
                }
            }
            updateList(temp);
        } else {
            updateList(dataSet1);
        }
    }
}
