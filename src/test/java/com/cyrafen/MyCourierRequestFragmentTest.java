/*
 * Opens the courier home as a normal user and checks the default request list: its rows, their
 * order, one row's contents, and the total count. It then switches the type spinner to the single
 * international request and opens it in a detail screen with every status action and the domestic
 * section hidden.
 */
package com.cyrafen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.activity.CourierDetailActivity;
import com.cyrafen.activity.CourierHomeActivity;
import com.cyrafen.adapter.CourierAdapter;
import com.cyrafen.model.Courier;
import com.syberex.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyCourierRequestFragmentTest extends CourierAppTest {

    @Test
    public void listsTheUsersRequestsNewestFirstByTypeAndOpensOneReadOnly() throws Exception {
        CourierHomeActivity home = openHome(ASHA, "Normal");
        RecyclerView rows = home.findViewById(R.id.my_complain_rv);
        // Only two rows appear by default, while the count label on the next line counts all of
        // the user's requests.
        waitUntil(() -> rowCount(rows) == 2);
        // Asha has two domestic requests and one international; the count is of all three.
        assertEquals("3", text(home, R.id.count_tv));
        List<Courier> shown = ((CourierAdapter) rows.getAdapter()).getList();
        // Newest first: ID 2 comes before ID 1.
        assertEquals(List.of("2", "1"), List.of(shown.get(0).ID, shown.get(1).ID));
        assertTrue(texts(rows.getChildAt(0))
                .containsAll(List.of("2", "Pending", "11/05/2026", "Outgoing", "Nisha Pillai", "9810000022")));

        // Type index 1 lists only the international request, ID 3.
        select(home, R.id.courier_type_sp, 1);
        waitUntil(() -> rowCount(rows) == 1);
        assertTrue(texts(rows).containsAll(List.of("3", "Lena Fischer", "4930000001")));

        tapRow(rows, 0);
        CourierDetailActivity detail = next(home, CourierDetailActivity.class);
        // The owner's own request opens read-only, with the HOD, FMS and delivery status buttons
        // all hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.hod_status_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.fms_status_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.delivery_status_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.domestic_lay).getVisibility());
        assertTrue(texts(detail.findViewById(R.id.international_lay))
                .containsAll(List.of("Lena Fischer", "Hauptstrasse 5", "Berlin", "Germany", "CC-410")));
    }
}
