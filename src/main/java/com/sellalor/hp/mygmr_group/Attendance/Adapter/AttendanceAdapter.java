/*
 * Binds a list of Attendance records to RecyclerView rows. onCreateViewHolder inflates one row
 * layout, and MyViewHolder caches its six TextViews. onBindViewHolder then copies the record at
 * each position into those views. The list is kept as the reference passed in, not copied, so
 * getItemCount and binding always reflect its current contents.
 */
package com.sellalor.hp.mygmr_group.Attendance.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Attendance.Model.Attendance;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.MyViewHolder> {

    private Context context;
    private List<Attendance> attendanceList;

    /**
     * Holds the row's TextViews so findViewById runs once per inflated row rather than on every
     * bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tdate, tday, tschedule, tin_punch,tout_punch,tpaycode;

        public MyViewHolder(View view) {
            super(view);
            tdate = (TextView) view.findViewById(R.id.tdate);
            tday = (TextView) view.findViewById(R.id.tday);
            tschedule = (TextView) view.findViewById(R.id.tschedule);
            tin_punch = (TextView) view.findViewById(R.id.tin_punch);
            tout_punch = (TextView) view.findViewById(R.id.tout_punch);
            tpaycode = (TextView) view.findViewById(R.id.tpaycode);

        }
    }


    public AttendanceAdapter(Context context, List<Attendance> attendanceList) {
        this.context = context;
        this.attendanceList = attendanceList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myattendance_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Attendance attendance = attendanceList.get(position);
        holder.tdate.setText(attendance.getPunchdate());
        holder.tday.setText(attendance.getDaysName());
        holder.tschedule.setText(attendance.getSchedule());
        holder.tin_punch.setText(attendance.getIn_punch());
        holder.tout_punch.setText(attendance.getOut_punch());
        // A "Regular" paycode is shown as a blank cell, so only other paycodes appear;
        // getPaycode() must not be null here because equals is called on it.
        if (attendance.getPaycode().equals("Regular")){
            holder.tpaycode.setText("");
        }else {
            holder.tpaycode.setText(attendance.getPaycode());

        }

    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }
}
