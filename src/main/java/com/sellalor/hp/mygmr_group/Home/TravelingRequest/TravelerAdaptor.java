/*
 * Binds the travel events fetched by TravelerActivity into rows of the traveler_event_adaptor
 * layout, one row per TravelModel. Each holder looks up its five text views once when its row is
 * inflated, and onBindViewHolder fills them from the model at that position. The list is read-only
 * here: there are no click handlers and no filtering.
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;

import java.util.ArrayList;

public class TravelerAdaptor extends RecyclerView.Adapter<TravelerAdaptor.MyViewHolder> {
    /**
     * The reference passed by TravelerActivity, stored as given; each reply gets a new adapter
     * rather than updating this list.
     */
    private ArrayList<TravelModel> dataSet;
    private Context context;
    TravelerAdaptor(ArrayList<TravelModel> data, Context context) {
        this.dataSet = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.traveler_event_adaptor, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        TextView tv_source_date = myViewHolder.tv_source_date;
        TextView destinationDate = myViewHolder.destinationDate;
        TextView tripNumberTv = myViewHolder.tripNumberTv;
        TextView destinationTxtview = myViewHolder.destinationTxtview;
        TextView destinationTxt = myViewHolder.destinationTxt;
        // Purpose, which carries the server's "title", goes into destinationTxtview, and the
        // destination into destinationTxt.
        tv_source_date.setText(dataSet.get(position).getSource_date());
        destinationDate.setText(dataSet.get(position).getDestination_date());
        tripNumberTv.setText(dataSet.get(position).getTipnumber());
        destinationTxtview.setText(dataSet.get(position).getPurpose());
        destinationTxt.setText(dataSet.get(position).getDestination());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Caches the row's views so binding a recycled row does not repeat the findViewById lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_source_date;
        TextView destinationDate;
        TextView tripNumberTv;
        TextView destinationTxtview;
        TextView destinationTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            this.tv_source_date = itemView.findViewById(R.id.tv_source_date);
            this.destinationDate = itemView.findViewById(R.id.destinationDate);
            this.tripNumberTv = itemView.findViewById(R.id.tripNumberTv);
            this.destinationTxtview = itemView.findViewById(R.id.destinationTxtview);
            this.destinationTxt = itemView.findViewById(R.id.destinationTxt);

        }
    }
}
