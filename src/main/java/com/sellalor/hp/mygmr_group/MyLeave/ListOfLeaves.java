/*
 * Leave list screen whose code only routes taps. Back closes it, the apply text opens the Leave
 * form, and each of the two fixed rows opens LeaveStatusActivity.
 */
package com.sellalor.hp.mygmr_group.MyLeave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.ExtraClasses.RootActivity;

public class ListOfLeaves extends RootActivity {

    private TextView applyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_leaves);

        findViewById(R.id.list_leave_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the one below it on the back stack.
                finish();
            }
        });
        findViewById(R.id.apply_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ListOfLeaves.this, Leave.class);
                // Opens the application form with no extras.
                startActivity(intent);
            }
        });
findViewById(R.id.firstRelLay).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Both rows start the same screen with no extras, so the status screen cannot tell which
        // row was tapped.
        Intent intent = new Intent(ListOfLeaves.this, LeaveStatusActivity.class);
        startActivity(intent);
    }
});

findViewById(R.id.secondRelLay).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ListOfLeaves.this, LeaveStatusActivity.class);
        startActivity(intent);
    }
});

    }
}
