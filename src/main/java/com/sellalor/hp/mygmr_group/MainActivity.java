package com.sellalor.hp.mygmr_group;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Attendance.Adapter.HomeViewAdpter;
import com.sellalor.hp.mygmr_group.Attendance.Model.HomefragmentModel;
import com.sellalor.hp.mygmr_group.Common.Preferences;

import java.util.ArrayList;

/**
 * Home screen after login: one tile per module. HomeViewAdpter logs each tap and opens the module
 * by its name.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The modules HomeViewAdpter knows how to open, in the order shown.
     */
    private static final String[] MODULES = {"Time Card", "Attendance Punch", "My Holiday", "Travel Request",
            "Closing Cockpit", "Action Tracker", "Idea Factory", "FMS Helpdesk", "IT Helpdesk", "Shuttle Service",
            "Ethics Barometer", "Courier Request", "Township Request", "Vehicle Requisition", "HR Chatbot", "Arogya Setu"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Preferences pref = new Preferences(this);
        ((TextView) findViewById(R.id.home_user_tv)).setText(pref.get("managername"));

        ArrayList<HomefragmentModel> modules = new ArrayList<>();
        for (String module : MODULES) {
            modules.add(new HomefragmentModel(pref.get("user_id"), module, "", "", ""));
        }
        GridView gridView = findViewById(R.id.home_gv);
        gridView.setAdapter(new HomeViewAdpter(this, modules));
    }
}
