/*
 * Shows the VMS list screen by attaching a VMSAdapter to the RecyclerView with an empty list.
 */
package com.sellalor.hp.sellalor.vms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;

import java.util.ArrayList;

public class VMSActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_m_s);
        init();
    }

    private void init() {
        // The list stays empty; the adapter's row count does not depend on it.
        ArrayList<VMSModel> listdata=new ArrayList<VMSModel>();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.vms_rv);
        VMSAdapter vmsAdapter=new VMSAdapter(this,listdata);
        recyclerView.setAdapter(vmsAdapter);
    }
}
