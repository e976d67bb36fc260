/*
 * Shows a list of sector titles where one can be selected. Tapping a title stores its position in
 * row_index and rebinds every row. While binding, the selected position highlights itself and
 * reports its title to the hosting PieChartDetail activity through sector_onClickCalled. All other
 * rows are drawn in the unselected style.
 */
package com.sellalor.hp.smartTools.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.activity.PieChartDetail;

import java.util.ArrayList;

public class SectorAdpter extends RecyclerView.Adapter<SectorAdpter.ViewHolder> {
    ArrayList<String> sectorTitleList;
    Context context;
    /**
     * -1 matches no position, so until the first tap no row is highlighted and no callback fires.
     */
    int row_index = -1;

    public SectorAdpter(Context context, ArrayList<String> sectorTitleList) {
        this.context = context;
        this.sectorTitleList = sectorTitleList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adpter_piechart_select, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.pcAdpter_title_tv.setText(sectorTitleList.get(position));
        viewHolder.pcAdpter_title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the selection. The highlight itself
                // is applied only in the rebind that follows.
                row_index = position;
                // Rebinding every row lets the previously selected row fall back to the unselected
                // style.
                notifyDataSetChanged();
            }
        });
        // This branch runs on every bind of the selected position, so the callback fires again
        // whenever that row is rebound, for example after scrolling. The cast requires the context
        // to be a PieChartDetail; any other context throws ClassCastException.
        if (row_index == position) {
            ((PieChartDetail) context).sector_onClickCalled(viewHolder.pcAdpter_title_tv.getText().toString());
            viewHolder.pcAdpter_title_tv.setTextColor(context.getResources().getColor(R.color.bg_blue));
            viewHolder.pcAdpter_title_tv.setBackground(context.getResources().getDrawable(R.drawable.white_bg));
        } else {
            // Both text color and background are reset because a recycled holder may still carry
            // the selected style.
            viewHolder.pcAdpter_title_tv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.pcAdpter_title_tv.setBackground(context.getResources().getDrawable(R.drawable.white_stroke_bg));
        }
    }


    @Override
    public int getItemCount() {
        return sectorTitleList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView pcAdpter_title_tv;


        public ViewHolder(View itemView) {
            super(itemView);
            pcAdpter_title_tv = (TextView) itemView.findViewById(R.id.pcAdpter_title_tv);

        }
    }


}
