/*
 * Shows a list of PieChartModel records passed in by the starting Intent. The list is handed to a
 * PieChartDetailAdpter bound to the ListView, and the screen closes when the back image is tapped.
 */
package com.sellalor.hp.smartTools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.adpter.PieChartDetailAdpter;
import com.sellalor.hp.smartTools.model.PieChartModel;

import java.util.ArrayList;

public class PCListActivity extends AppCompatActivity {

    ListView pc_list_TaskLv;
    TextView pc_list_title_tv;
    ImageView pc_list_back_img;
    ArrayList<PieChartModel> dataList;
    PieChartModel datatModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_c_list);
        pc_list_title_tv=findViewById(R.id.pc_list_title_tv);
        pc_list_back_img=findViewById(R.id.pc_list_back_img);
        pc_list_TaskLv=findViewById(R.id.pc_list_TaskLv);
        dataList=new ArrayList<PieChartModel>();
        Intent aa=getIntent();
        // The records arrive nested: a Bundle stored under the extra key "TaskName" holds the list
        // under "allData", so the caller has to use both keys.
        Bundle allData = getIntent().getBundleExtra("TaskName");
        // The cast is unchecked; when "allData" is absent this yields null, and the branch below
        // then shows a toast and sets no adapter, leaving the list blank.
        ArrayList<PieChartModel> data = (ArrayList<PieChartModel>) allData.getSerializable("allData");
        if (data == null) {
            Toast.makeText(PCListActivity.this,"There is no data",Toast.LENGTH_SHORT).show();
        } else {
            PieChartDetailAdpter mbd = new PieChartDetailAdpter(PCListActivity.this, data);
            pc_list_TaskLv.setAdapter(mbd);
        }
        // Tapping the back image finishes this activity and returns to whichever screen started
        // it.
        pc_list_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
