package com.sellalor.hp.sellalor.vms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;

/**
 * Profile screen of a visitor picked from the VMS list. The list passes no visitor yet, so it
 * shows the profile layout only.
 */
public class VMSProfileDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_m_s_profile_detail);
        findViewById(R.id.back_iv).setOnClickListener(view -> onBackPressed());
    }
}
