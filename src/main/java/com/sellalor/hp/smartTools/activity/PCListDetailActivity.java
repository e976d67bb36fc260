/*
 * Shows the fields of one PieChartModel record in a fixed set of TextViews and closes when the
 * back image is tapped. The record is received as a Serializable Intent extra under "allData".
 * onCreate first looks up every view from the layout, then reads the record, then copies its
 * fields into the views. That order matters, because each setText needs both its view and the
 * record to be assigned already.
 */
package com.sellalor.hp.smartTools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.model.PieChartModel;

public class PCListDetailActivity extends AppCompatActivity {
    /**
     * View fields assigned by findViewById in onCreate from the activity_p_c_list_detail layout;
     * they stay null until then.
     */
    TextView title_name_tv, business_name_tv, unity_name_tv, entity_name_tv, module_name_tv, sub_process_name_tv, activity_name_tv, applicablity_name_tv,
            targetDate_name_tv, startDate_name_tv, spoc_name_tv, remarks_name_tv, greguency_name_tv, actualDate_tv, cancel_tv,
            targetDateLogic_name_tv;
    /**
     * The record being shown, read from the Intent once in onCreate before any of its fields are
     * copied into views.
     */
    PieChartModel datatModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_c_list_detail);
        title_name_tv = findViewById(R.id.title_name_tv);
        business_name_tv = findViewById(R.id.business_name_tv);
        unity_name_tv = findViewById(R.id.unity_name_tv);
        entity_name_tv = findViewById(R.id.entity_name_tv);
        module_name_tv = findViewById(R.id.module_name_tv);

        sub_process_name_tv = findViewById(R.id.sub_process_name_tv);
        activity_name_tv = findViewById(R.id.activity_name_tv);
        applicablity_name_tv = findViewById(R.id.applicablity_name_tv);
        targetDate_name_tv = findViewById(R.id.targetDate_name_tv);
        targetDateLogic_name_tv = findViewById(R.id.targetDateLogic_name_tv);
        startDate_name_tv = findViewById(R.id.startDate_name_tv);
        spoc_name_tv = findViewById(R.id.spoc_name_tv);
        remarks_name_tv = findViewById(R.id.remarks_name_tv);
        greguency_name_tv = findViewById(R.id.greguency_name_tv);
        actualDate_tv = findViewById(R.id.actualDate_tv);
        ImageView back = findViewById(R.id.back_img);
        Intent intent = getIntent();
        // Unlike PCListActivity, the record is read directly as an Intent extra rather than from a
        // nested Bundle. The caller therefore stores a single Serializable PieChartModel under
        // "allData", not a list.
        datatModel = (PieChartModel) intent.getSerializableExtra("allData");

        // Each setText copies one field of the record, as it stands, into its matching view; no
        // formatting or conversion is applied.
        title_name_tv.setText(datatModel.title);
        business_name_tv.setText(datatModel.lineOfBussiness);
        unity_name_tv.setText(datatModel.sectorunitsplantsTitle);
        entity_name_tv.setText(datatModel.entity);
        module_name_tv.setText(datatModel.module);
        sub_process_name_tv.setText(datatModel.subprocess);
        activity_name_tv.setText(datatModel.activityStatus);
        applicablity_name_tv.setText(datatModel.activityStatus);
        targetDate_name_tv.setText(datatModel.targetdate);
        startDate_name_tv.setText(datatModel.startdate);
        greguency_name_tv.setText(datatModel.frequency);

        // The back image finishes this activity and returns to the screen that started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
