/*
 * Supplies a data-binding adapter that gives a RecyclerView a vertical, non-reversed
 * LinearLayoutManager built from the view's own context.
 */
package com.sellalor.hp.sellalor.utility;

import android.content.Context;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.model.UserDetails;

import java.util.List;

public class BindingAdapterUtils {


    /**
     * Runs whenever a layout sets the orderslist attribute on a RecyclerView.
     */
    @BindingAdapter({"bind:orderslist"})
    public static void setOrdersAdapter(RecyclerView recyclerView, List<UserDetails> orderlist) {
        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
    }

}
