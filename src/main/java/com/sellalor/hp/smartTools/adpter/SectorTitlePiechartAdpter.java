/*
 * Lists business/sector titles, and for the selected one drives a pie chart and three count labels
 * that live outside the list, in views the caller passes in. Tapping a title copies it into
 * pc_titleName_tv, stores its position in row_index and rebinds all rows. The bind for that
 * position then rebuilds the chart with completed, pending and not-started slices and a center
 * total. Month and year from the constructor are read only by intentDetail, which passes them to
 * PieChartDetail.
 */
package com.sellalor.hp.smartTools.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.activity.PieChartDetail;
import com.sellalor.hp.smartTools.model.PieChartModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class SectorTitlePiechartAdpter extends RecyclerView.Adapter<SectorTitlePiechartAdpter.ViewHolder> {
    ArrayList<String> sectorTitleList;
    ArrayList<PieChartModel> datataArrayList;
    Context context;
    /**
     * -1 matches no position, so initially no row is selected and the external chart is left
     * untouched.
     */
    int row_index = -1;
    /**
     * This chart and the four TextViews below belong to the host screen. The adapter only writes
     * into them, so every row shares the same chart and labels.
     */
    PieChartView pieChartView;
    TextView pc_completed_tv;
    TextView pc_pending_tv;
    TextView pc_progress_tv;
    TextView pc_titleName_tv;
    /**
     * Rewritten by calanderDate on every bind as day, month and four-digit year separated by
     * dashes.
     */
    String currentDate = "";
    String moth, year;
    String BussinessTitlName;

    public SectorTitlePiechartAdpter(Context context, ArrayList<String> sectorTitleList, PieChartView pieChartView,
                                     ArrayList<PieChartModel> datataArrayList, TextView pc_completed_tv,
                                     TextView pc_pending_tv, TextView pc_progress_tv, TextView pc_titleName_tv, String bussinessTitlName, String mth, String yr
    ) {
        this.context = context;
        this.sectorTitleList = sectorTitleList;
        this.datataArrayList = datataArrayList;
        this.pieChartView = pieChartView;
        this.pc_completed_tv = pc_completed_tv;
        this.pc_pending_tv = pc_pending_tv;
        this.pc_progress_tv = pc_progress_tv;
        this.pc_titleName_tv = pc_titleName_tv;
        this.BussinessTitlName = bussinessTitlName;
        this.moth = mth;
        this.year = yr;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adpter_piechart_business, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.pcAdpter_title_tv.setText(sectorTitleList.get(position));
        // Runs on every bind, so currentDate holds the time of the most recent bind.
        calanderDate();
        viewHolder.pcAdpter_title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view text equals sectorTitleList.get(position), set at the top of this bind.
                String sectorTitleName = viewHolder.pcAdpter_title_tv.getText().toString();
                pc_titleName_tv.setText(sectorTitleName);
                row_index = position;
                Toast.makeText(context, "Sector", Toast.LENGTH_SHORT).show();
                // Rebinding all rows moves the highlight and makes the new selected position
                // rebuild the shared chart.
                notifyDataSetChanged();
            }
        });


        if (row_index == position) {

            String sectorTitleName = viewHolder.pcAdpter_title_tv.getText().toString();
            // The labels, the slices and the center total below are all derived from these three
            // counters.
            int completed = 0, pending = 0, notstated = 0;
            ArrayList<String> piechartUnitList = new ArrayList<>();
            ArrayList<String> piechartUnitPendingList = new ArrayList<>();
            ArrayList<String> piechartUnitNotStartedList = new ArrayList<>();
            ArrayList<String> piechartUnitCompletedList = new ArrayList<>();

            List<SliceValue> values = new ArrayList<>();

            // Each label wraps its count in spaced parentheses. For example, a completed count of
            // 3 gives "Completed ( 3 )".
            pc_completed_tv.setText("Completed " + "( " + completed + " )");
            pc_pending_tv.setText("Pending " + "( " + pending + " )");
            pc_progress_tv.setText("Not Started " + "( " + notstated + " )");


            // Slices are added in the order completed, pending, not started, paired with green,
            // red and yellow in that order.
            values.add(new SliceValue(completed, context.getColor(R.color.green)));
            values.add(new SliceValue(pending, context.getColor(R.color.pie_red)));
            // The yellow colour comes from the com.syberex resource class, not this app's R.
            values.add(new SliceValue(notstated, context.getColor(com.syberex.R.color.yellow)));
            PieChartData data = new PieChartData(values);

            // The center text is the plain sum. For example, 3 completed, 2 pending and 1 not
            // started gives "6".
            String total = String.valueOf(completed + pending + notstated);

            data.setHasCenterCircle(true)
                    .setCenterText1(total)
                    .setCenterText1FontSize(15)
                    .setCenterText1Color(Color.parseColor("#ffffff"));

            // Replaces the data on the single shared chart view, so only the last selected title's
            // figures are shown.
            pieChartView.setPieChartData(data);
            // The selected row gets white text on the white-stroke background. The else branch
            // restores blue text and the blue stroke, since holders are recycled between
            // positions.
            viewHolder.pcAdpter_title_tv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.pcAdpter_title_tv.setBackground(context.getResources().getDrawable(R.drawable.white_stroke_bg));
        } else {
            viewHolder.pcAdpter_title_tv.setTextColor(context.getResources().getColor(R.color.bg_blue));
            viewHolder.pcAdpter_title_tv.setBackground(context.getResources().getDrawable(R.drawable.blue_stroke_bg));
        }
    }

    @Override
    public int getItemCount() {
        return sectorTitleList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView pcAdpter_title_tv;
        PieChartView chart;
        ImageView completed_img;
        LinearLayout detail_lay;


        /**
         * Only the title view is looked up here, which is the only holder view onBindViewHolder
         * uses.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            pcAdpter_title_tv = (TextView) itemView.findViewById(R.id.pcAdpter_businesstitle_tv);
        }
    }


    /**
     * Formats the current time into currentDate using SimpleDateFormat with the device's default
     * locale.
     */
    public void calanderDate() {
        Calendar rightNow = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm a");
        currentDate = sdf.format(rightNow.getTime());
        SimpleDateFormat format1 = new SimpleDateFormat("M", Locale.US);
    }

    /**
     * Opens PieChartDetail with the business title as "TaskName", the sector title as
     * "taskStatus", and the month and year stored at construction.
     */
    private void intentDetail(String businessTitle, String secteTitle) {
        Intent intent = new Intent(context, PieChartDetail.class);
        intent.putExtra("TaskName", businessTitle);
        intent.putExtra("taskStatus", secteTitle);
        intent.putExtra("month", moth);
        intent.putExtra("year", year);
        context.startActivity(intent);
    }


}
