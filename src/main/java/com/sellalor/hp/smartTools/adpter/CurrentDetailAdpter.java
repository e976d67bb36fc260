/*
 * ListView adapter over AllDatatModel rows that shows each row's status, sectorunitsplants,
 * targetdate and title. Row views are inflated once and then reused, with their ViewHolder kept in
 * the view's tag. Tapping a row's detail area starts DetailActivity with that model under the
 * "allData" extra. For putExtra to accept the model, it must be Parcelable or Serializable.
 */
package com.sellalor.hp.smartTools.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.activity.DetailActivity;
import com.sellalor.hp.smartTools.model.AllDatatModel;

import java.util.ArrayList;

public class CurrentDetailAdpter extends BaseAdapter {
    Context context;
    ArrayList<AllDatatModel> allDatatModels;
    class ViewHolder{
        TextView adpter_status_tv, adpter_cal_tv, adpter_date_tv, adpter_unit_tv, adpter_name_tv;
        LinearLayout adpter_detail_lay;
    }

    public CurrentDetailAdpter(Context context, ArrayList<AllDatatModel> allDatatModels) {
        this.context = context;
        this.allDatatModels = allDatatModels;
    }

    @Override
    public int getCount() {
        return allDatatModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the model; code that needs the model must index
        // allDatatModels.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view already carries its holder in the tag, so findViewById runs only for new
        // views.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.st_adpter_detail_layout,parent,false);

            holder.adpter_status_tv = (TextView)convertView.findViewById(R.id.adpter_status_tv);
            holder.adpter_cal_tv=(TextView)convertView.findViewById(R.id.adpter_cal_tv);
            holder.adpter_date_tv=(TextView)convertView.findViewById(R.id.adpter_date_tv);
            holder.adpter_name_tv=(TextView)convertView.findViewById(R.id.adpter_name_tv);
            holder.adpter_detail_lay = (LinearLayout)convertView.findViewById(R.id.adpter_detail_lay);

            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        holder.adpter_status_tv.setText(allDatatModels.get(position).status);
        holder.adpter_cal_tv.setText(allDatatModels.get(position).sectorunitsplants);
        holder.adpter_date_tv.setText(allDatatModels.get(position).targetdate);
        holder.adpter_name_tv.setText(allDatatModels.get(position).title);

        // The listener is replaced on every bind, so a recycled view opens the model at its
        // current position, not the one it showed before.
        holder.adpter_detail_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, DetailActivity.class);
                it.putExtra("allData",allDatatModels.get(position));
                context.startActivity(it);

            }
        });

        return convertView;
    }
}
