/*
 * Shows the leave status layout. Its back control finishes the activity, which returns to the
 * screen that opened it.
 */
package com.sellalor.hp.mygmr_group.MyLeave;

import android.os.Bundle;
import android.view.View;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.ExtraClasses.RootActivity;

/**
 * Status of a leave picked from the list of leaves.
 */
public class LeaveStatusActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_status);

        findViewById(R.id.leave_status_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this screen and goes back to the screen beneath it.
                finish();
            }
        });
    }
}
