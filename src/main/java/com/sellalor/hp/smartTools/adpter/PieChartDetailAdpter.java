/*
 * Shows one row per PieChartModel with its status, sector/unit/plant title, target date and title.
 * getView reuses recycled row views through a ViewHolder kept in each view's tag. Tapping a row's
 * detail layout opens PCListDetailActivity with that row's model passed as the "allData" extra.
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
import com.sellalor.hp.smartTools.activity.PCListDetailActivity;
import com.sellalor.hp.smartTools.model.PieChartModel;

import java.util.ArrayList;

public class PieChartDetailAdpter extends BaseAdapter {
    Context context;
    ArrayList<PieChartModel> allDatatModels;

    public PieChartDetailAdpter(Context context, ArrayList<PieChartModel> datataModels) {
        this.context = context;
        this.allDatatModels = datataModels;
    }


    @Override
    public int getCount() {
        return allDatatModels.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the PieChartModel, so any caller of getItem gets back
        // an Integer index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A null view means there is no recycled row to reuse. The parent is passed only for
        // layout params, since attachToRoot is false and the list attaches the row itself.
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.st_adpter_detail_layout, viewGroup, false);
            mHolder.adpter_status_tv = (TextView) view.findViewById(R.id.adpter_status_tv);
            mHolder.adpter_cal_tv = (TextView) view.findViewById(R.id.adpter_cal_tv);
            mHolder.adpter_date_tv = (TextView) view.findViewById(R.id.adpter_date_tv);
            mHolder.adpter_name_tv = (TextView) view.findViewById(R.id.adpter_name_tv);
            mHolder.adpter_detail_lay = (LinearLayout) view.findViewById(R.id.adpter_detail_lay);
            // Storing the holder in the tag lets later binds of this recycled view skip the
            // findViewById lookups.
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        mHolder.adpter_status_tv.setText(allDatatModels.get(position).activityStatus);
        mHolder.adpter_cal_tv.setText(allDatatModels.get(position).sectorunitsplantsTitle);
        mHolder.adpter_date_tv.setText(allDatatModels.get(position).targetdate);
        mHolder.adpter_name_tv.setText(allDatatModels.get(position).title);
        // A new listener is set on every bind and replaces the one left on a recycled row, so a
        // click always uses the position of the current bind rather than the first one.
        mHolder.adpter_detail_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PCListDetailActivity.class);
                // Passes the whole model for this position, so the detail screen receives the same
                // record the row displays.
                intent.putExtra("allData", allDatatModels.get(position));
                context.startActivity(intent);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView adpter_status_tv, adpter_cal_tv, adpter_date_tv, adpter_name_tv, adpter_unit_tv;
        LinearLayout adpter_detail_lay;
    }
}
