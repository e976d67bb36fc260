/*
 * Binds TravelModel items into rows of the shared traveling-request layout for a list of cancelled
 * trips, and narrows that list by search text. The constructor stores one list in two fields.
 * dataSet is what the rows show, and filter swaps it through updateList. dataSet1 keeps the full
 * list, so an empty query can restore it. onBindViewHolder reads each row's model, reformats the
 * source date with getStd3SysDateTime, picks a travel-mode icon and a status icon, and always
 * shows the text "Approved : Cancelled".
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CancelledFragmentAdaptor  extends RecyclerView.Adapter<CancelledFragmentAdaptor.MyViewHolder>{
        /**
         * Full list exactly as given to the constructor. filter always searches this list and
         * never the one on screen, so a new query starts from every item instead of narrowing the
         * previous result.
         */
        private ArrayList<TravelModel> dataSet1;
        /**
         * List currently on screen. getItemCount and onBindViewHolder read it, and updateList
         * replaces it.
         */
        private ArrayList<TravelModel> dataSet;

        /**
         * Both fields start as the same list reference. The Context argument is accepted but not
         * stored.
         */
        CancelledFragmentAdaptor(ArrayList<TravelModel> data, Context context) {
            this.dataSet = data;
            this.dataSet1=data;

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_traveling_abapter, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int listPosition) {


          final TextView source = holder.source;
            final TextView destination = holder.destination;
            final TextView source_date = holder.source_date;
            final TextView destination_date = holder.destination_date;
            final TextView tipnumber = holder.tipnumber;
            final TextView purpose = holder.purpose;
            final TextView approved = holder.approved;
            final ImageView img_status = holder.img_status;
            final TextView tripTypeTextView = holder.tripTypeTextView;
            final ImageView tripImage = holder.tripImage;

            source.setText(dataSet.get(listPosition).getSource());
            destination.setText(dataSet.get(listPosition).getDestination());
            // Only the source date is reformatted. The destination date is shown exactly as it
            // arrives in the model.
            source_date.setText(getStd3SysDateTime(dataSet.get(listPosition).getSource_date()));
            destination_date.setText(dataSet.get(listPosition).getDestination_date());
            tipnumber.setText(dataSet.get(listPosition).getTipnumber());
            purpose.setText(dataSet.get(listPosition).getPurpose());
            tripTypeTextView.setText("Trip Type : "+dataSet.get(listPosition).getTripType());

            // The shared row layout has a remove icon, and it is hidden on every row of this list.
            holder.img_remove.setVisibility(View.GONE);

            // The travel-mode code picks the icon, ignoring case. R gives the train icon and B
            // gives the bus icon. Any other value, including an empty one, gives the airport icon.
            if (dataSet.get(listPosition).getTripTypeImage().equalsIgnoreCase("R")) {

                tripImage.setImageResource(R.drawable.train1);
            } else if (dataSet.get(listPosition).getTripTypeImage().equalsIgnoreCase("B")) {

                tripImage.setImageResource(R.drawable.bus1);
            } else {

                tripImage.setImageResource(R.drawable.airport);
            }


            // Statuses are compared ignoring case and include a leading space. All three branches
            // set the same text and differ only in which status icon they show.
            if (dataSet.get(listPosition).getCurrent_status().equalsIgnoreCase(" Approver 1")) {


               approved.setText("Approved : Cancelled");
                img_status.setImageResource(R.drawable.tdap_status1);


            } else if (dataSet.get(listPosition).getCurrent_status().equalsIgnoreCase(" Approver 2")) {

                approved.setText("Approved : Cancelled");

                img_status.setImageResource(R.drawable.bkng_status);

           }else {

                approved.setText("Approved : Cancelled");

                img_status.setImageResource(R.drawable.invc_status);
            }


            holder.img_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });



        }




        /**
         * Parses a year-month-day string with dashes and writes it back as day-month-year with
         * dashes. For example, parts Y-M-D come out as D-M-Y. If parsing throws ParseException,
         * the stack trace is printed and the empty string is returned, so the row shows a blank
         * date.
         */
        private static String getStd3SysDateTime(String d) {

            String formattedDate="";
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat nt = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date newDate = null;
            try {
                newDate = dt.parse(d);

                formattedDate = nt.format(newDate);
                formattedDate = formattedDate.replace("a.m.", "AM").replace("p.m.", "PM");

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return formattedDate;

        }


        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        private void updateList(ArrayList<TravelModel> list) {
            dataSet = list;
            notifyDataSetChanged();
        }
        void filter(String text) {
            // An empty query shows the full dataSet1 again. Any other text builds a fresh list
            // from dataSet1.
            if (!text.equals("")) {
                ArrayList<TravelModel> temp = new ArrayList();
                for (TravelModel d : dataSet1) {
                    // Matches are case-insensitive substrings, checked on trip number first and
                    // then on trip type. For example, query "ab" matches trip number "XAB12". The
                    // else-if adds an item only once even when both fields match.
                    if (d.tipnumber.toLowerCase().contains(text.toLowerCase())) {
                        temp.add(d);
                    } else if (d.tripType.toLowerCase().contains(text.toLowerCase())) {
                        temp.add(d);
                    }
                }
                updateList(temp);
            } else {
                updateList(dataSet1);
            }
        }
        /**
         * Each row's views are looked up once when the holder is created, so binding only has to
         * set values on them.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {

            TextView source;
            TextView destination;
            TextView source_date;
            TextView destination_date;
            TextView purpose;
            TextView tipnumber;
            TextView approved;
            TextView current_status;
            ImageView img_remove;
            ImageView img_status;
            TextView tripTypeTextView;
            ImageView tripImage;

            MyViewHolder(View itemView) {
                super(itemView);

                this.source = itemView.findViewById(R.id.tv_source);
                this.destination = itemView.findViewById(R.id.tv_destination);
                this.source_date = itemView.findViewById(R.id.tv_source_date);
                this.destination_date = itemView.findViewById(R.id.tv_destination_date);
                this.tipnumber = itemView.findViewById(R.id.tip_number);
                this.purpose = itemView.findViewById(R.id.projectmonitoring);
                this.approved = itemView.findViewById(R.id.approved_under_booking_process);
                this.current_status=itemView.findViewById(R.id.current_status);
                this.img_remove=itemView.findViewById(R.id.image_delete);
                this.img_status=itemView.findViewById(R.id.img_status);
                this.tripTypeTextView = itemView.findViewById(R.id.tripTypeTextView);
                this.tripImage = itemView.findViewById(R.id.tripImage);

            }
        }

}
