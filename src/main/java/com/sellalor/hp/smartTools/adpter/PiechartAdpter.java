/*
 * Draws one pie chart per PieChartModel in a RecyclerView, with the model's sector/unit/plant
 * title above each chart. onCreateViewHolder inflates the row, and the ViewHolder finds its views
 * once. onBindViewHolder then sets the title and builds fresh PieChartData every time a position
 * is bound.
 */
package com.sellalor.hp.smartTools.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.model.PieChartModel;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class PiechartAdpter extends RecyclerView.Adapter<PiechartAdpter.ViewHolder> {
    /**
     * The list is held by reference, and getItemCount reads its size on each call.
     */
    private ArrayList<PieChartModel> dbModle;
    Context context;


    public PiechartAdpter(Context context, ArrayList<PieChartModel> calendarModels) {
        this.context = context;
        this.dbModle = calendarModels;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adpter_piechart_detail, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.pc_title_tv.setText(dbModle.get(i).sectorunitsplantsTitle);
        List<SliceValue> values = new ArrayList<>();

        // The chart gets a single slice of value 70. With only one slice, that slice is the whole
        // total, so the ring is filled in green whatever the number is. Context.getColor needs API
        // level 23 or higher.
        values.add(new SliceValue(70, context.getColor(R.color.green)));
        PieChartData data = new PieChartData(values);

        // The center text is the model's entity followed by two spaces and "Total". For example,
        // an entity of "Plant" shows as "Plant  Total".
        data.setHasCenterCircle(true)
                .setCenterText1(dbModle.get(i).entity + "  Total")
                .setCenterText1FontSize(13)
                .setCenterText1Color(Color.parseColor("#ffffffff"));


        // Setting new data replaces whatever chart a recycled holder showed for its previous
        // position.
        viewHolder.pc_chart.setPieChartData(data);
    }

    @Override
    public int getItemCount() {
        return dbModle.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView pc_progress_tv;
        public TextView pc_pending_tv;
        public TextView pc_completed_tv;
        public TextView pc_title_tv;
        ImageView completed_img;
        LinearLayout detail_lay;
        PieChartView pc_chart;

        /**
         * The lookups run once per holder. After that, binds only write into the cached views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            pc_progress_tv = (TextView) itemView.findViewById(R.id.pc_progress_tv);
            pc_pending_tv = (TextView) itemView.findViewById(R.id.pc_pending_tv);
            pc_completed_tv = (TextView) itemView.findViewById(R.id.pc_completed_tv);
            pc_chart = (PieChartView) itemView.findViewById(R.id.pcAdpter_chart);
            pc_title_tv = (TextView) itemView.findViewById(R.id.pc_title_tv);
        }
    }


}
