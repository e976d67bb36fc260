/*
 * Adapts a string array to a list or spinner with one row per element, each row being the
 * spinner_textview layout showing that element.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest.TravelModeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellalor.hp.sellalor.R;

public class ByCompanyAdapter extends BaseAdapter {
    Context context;
    String[] countryNames;
    LayoutInflater inflter;

    public ByCompanyAdapter(Context applicationContext, String[] countryNames) {
        this.context = applicationContext;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(applicationContext));
    }
    @Override
    public int getCount() {
        return countryNames.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object or stable id is provided, so a selected position must be looked up in the
        // array directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and ignores the view passed in for reuse.
        view = inflter.inflate(R.layout.spinner_textview, null);
        TextView countryName = (TextView) view.findViewById(R.id.tv_spinner_name);
        countryName.setText(countryNames[i]);
        return view;
    }
}
