/*
 * BaseAdapter sized by a list of strings. Each row inflates adpter_piechart_select and is reused
 * through the view's tag. No list content is written into the rows, so each one shows the layout
 * exactly as inflated.
 */
package com.sellalor.hp.smartTools.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalor.hp.sellalor.R;

import java.util.ArrayList;

public class DemoAdpter extends BaseAdapter
{
    Context context;
    ArrayList<String> allDatatModels;

    class ViewHolder
    {
        TextView adpter_status_tv, adpter_cal_tv, adpter_date_tv, adpter_unit_tv, adpter_name_tv;
        LinearLayout adpter_detail_lay;
    }

    public DemoAdpter(Context context, ArrayList<String> allDatatModels)
    {
        this.context = context;
        this.allDatatModels = allDatatModels;
    }

    @Override
    public int getCount()
    {
        // One row per string, so an empty list shows no rows.
        return allDatatModels.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position, not the string at that position.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {

        ViewHolder holder;
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adpter_piechart_select, parent, false);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }
}
