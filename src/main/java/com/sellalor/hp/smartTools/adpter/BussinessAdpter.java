/*
 * RecyclerView adapter that shows one tappable title for each line-of-business string and
 * highlights a single selection. A tap stores the row's position in row_index and calls
 * notifyDataSetChanged. The rebind then colors that row blue on a white background and reports its
 * text to the hosting PieChartDetail through onClickCalled. Every other row gets white text on an
 * outlined background. The context passed in must be a PieChartDetail, or the cast fails as soon
 * as a row is selected.
 */
package com.sellalor.hp.smartTools.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.activity.PieChartDetail;
import com.sellalor.hp.smartTools.model.PieChartModel;

import java.util.ArrayList;

import lecho.lib.hellocharts.view.PieChartView;

public class BussinessAdpter extends RecyclerView.Adapter<BussinessAdpter.ViewHolder>
{
    PieChartView pieChartView;
    ArrayList<PieChartModel> datataArrayList;
    RecyclerView sectorunitTitle_rv;
    String finalYear, finalMonth;
    TextView pc_completed_tv, pc_progress_tv, pc_pending_tv, pc_titleName_tv;
    ArrayList<String> lineOfBussinesstitleList;

    /**
     * -1 means nothing is selected, so no callback fires until the first tap.
     */
    int row_index=-1;
    Context context;

    public BussinessAdpter(Context context, ArrayList<String> lineOfBussinesstitleList)
    {
        this.context = context;
        this.lineOfBussinesstitleList = lineOfBussinesstitleList;
    }


    @Override
    public BussinessAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_piechart_select, parent, false);
        return new BussinessAdpter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final BussinessAdpter.ViewHolder holder, final int position)
    {
        holder.pcAdpter_title_tv.setText(lineOfBussinesstitleList.get(position));
        String lineOfBussinessName = holder.pcAdpter_title_tv.getText().toString();
        ArrayList<String> sectorList = new ArrayList<>();


        holder.pcAdpter_title_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                row_index = position;
                notifyDataSetChanged();
            }
        });

        // The callback runs while binding, so it fires again each time the selected row is
        // rebound, for example after scrolling back to it or after another notifyDataSetChanged.
        if( row_index== position){

            ((PieChartDetail)context).onClickCalled(holder.pcAdpter_title_tv.getText().toString());

            holder.pcAdpter_title_tv.setTextColor(context.getResources().getColor(R.color.bg_blue));
            holder.pcAdpter_title_tv.setBackground(context.getResources().getDrawable(R.drawable.white_bg));

        }
        else{

            holder.pcAdpter_title_tv.setTextColor(context.getResources().getColor(R.color.white));
            holder.pcAdpter_title_tv.setBackground(context.getResources().getDrawable(R.drawable.white_stroke_bg));
        }

    }


    @Override
    public int getItemCount()
    {
        return lineOfBussinesstitleList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView pcAdpter_title_tv;

        public ViewHolder(View pcAdapter)
        {
            super(pcAdapter);
            pcAdpter_title_tv = (TextView) pcAdapter.findViewById(R.id.pcAdpter_title_tv);
        }
    }
}
