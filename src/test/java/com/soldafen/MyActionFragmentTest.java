package com.soldafen;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldafen.activity.ATRHomeActivity;
import com.soldafen.activity.AtrDetailActivity;
import com.soldafen.activity.AtrListActivity;
import com.soldafen.fragment.MyActionFragment;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyActionFragmentTest extends AppTest {

    @Test
    public void countsTheUsersActionsByStatus() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        ATRHomeActivity home = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        TextView total = home.findViewById(R.id.count_tv);
        waitUntil(() -> total.getText().toString().equals("4"));
        System.out.println(texts(home.getWindow().getDecorView()));
    }
}
