/*
 * Activity that only inflates the activity_c_f_o_list layout; it registers no listeners and loads
 * no data of its own.
 */
package com.sellalor.hp.smartTools.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;

public class CFOListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_f_o_list);
    }
}
