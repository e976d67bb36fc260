/*
 * RecyclerView adapter that lists sector titles as tappable chips with one selection at a time. A
 * tap records its position in row_index and rebinds every row. The selected row is drawn blue on a
 * white background and sends its text to the hosting PieChartActivity through
 * pc_sector_onClickCalled, while the others are drawn white on an outlined background. The context
 * must be a PieChartActivity for that cast to succeed.
 */
package com.sellalor.hp.smartTools.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.activity.PieChartActivity;

import java.util.ArrayList;

public class PCSectorAdpter extends RecyclerView.Adapter<PCSectorAdpter.ViewHolder>
{
    ArrayList<String> sectorTitleList;
    /**
     * -1 means no sector is selected, so nothing is highlighted or reported at first.
     */
    int row_index=-1;

    Context context;
    public PCSectorAdpter(Context context, ArrayList<String> sectorTitleList)
    {
        this.context = context;
        this.sectorTitleList = sectorTitleList;
    }

    @Override
    public PCSectorAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_piechart_select, parent, false);
        return new PCSectorAdpter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final PCSectorAdpter.ViewHolder holder, final int position)
    {
        holder.pcAdpter_title_tv.setText(sectorTitleList.get(position));

        holder.pcAdpter_title_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound; notifyDataSetChanged then
                // redraws every row to move the highlight.
                row_index = position;
                notifyDataSetChanged();
            }
        });

        // The callback fires from binding, so rebinding the selected row, for example after it
        // scrolls back into view, reports the same sector again.
        if( row_index== position){

            ((PieChartActivity)context).pc_sector_onClickCalled(holder.pcAdpter_title_tv.getText().toString());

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
        return sectorTitleList.size();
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
