/*
 * An activity, despite its name, that shows the activity_web_view layout and makes the rr_back
 * layout act like the system back button.
 */
package com.sellalor.hp.mygmr_group.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.News_Announcement.PolicyAndProceduresTab.Modal.GetPolicyDescription;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;

import java.util.List;

public class WebViewFragment  extends AppCompatActivity {
    RelativeLayout rr_back;

    public static CustomLoader p;
    private RecyclerView recycler_view;
    private List<GetPolicyDescription> getPolicyDescriptionList;


    @Override
    protected void onCreate(final Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);


        // The cast expects rr_back in activity_web_view to be a RelativeLayout; a different view
        // type there would throw ClassCastException when the screen opens.
        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        rr_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegating to onBackPressed makes the tap behave exactly like the hardware back
                // key.
                onBackPressed();
            }
        });


    }
}
