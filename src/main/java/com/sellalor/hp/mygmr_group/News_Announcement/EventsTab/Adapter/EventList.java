/*
 * Binds a list of Events to RecyclerView rows, one row per event. Each row shows the title, the
 * createdOn text as the date and the description. Glide loads the event's image into the row.
 */
package com.sellalor.hp.mygmr_group.News_Announcement.EventsTab.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.News_Announcement.EventsTab.modal.Events;

import java.util.List;

public class EventList extends RecyclerView.Adapter<EventList.MyViewHolder> {

    private Context context;
    private List<Events> eventsList;

    /**
     * Looks up the four row views once per inflated row, so binding only sets their values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView event_title_tv, event_date_tv, event_description_tv;
        public ImageView event_iv;

        public MyViewHolder(View view) {
            super(view);
            event_title_tv = (TextView) view.findViewById(R.id.event_title_tv);
            event_date_tv = (TextView) view.findViewById(R.id.event_date_tv);
            event_description_tv = (TextView) view.findViewById(R.id.event_description_tv);
            event_iv = (ImageView) view.findViewById(R.id.event_iv);
        }
    }

    /**
     * Keeps the caller's list itself and does not copy it. Changes to that list appear only after
     * the adapter is notified.
     */
    public EventList(Context context, List<Events> eventsList) {
        this.context = context;
        this.eventsList = eventsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Events events = eventsList.get(position);
        holder.event_title_tv.setText(events.getTitle());
        // createdOn is shown exactly as received, with no formatting.
        holder.event_date_tv.setText(events.getCreatedOn());
        holder.event_description_tv.setText(events.getDescription());
        // Glide is tied to the adapter's context, and into() clears the earlier load on a recycled
        // ImageView so an old image does not show up on a new row.
        Glide.with(context).load(events.getImage()).into(holder.event_iv);
    }

    @Override
    public int getItemCount() {
        return eventsList.size();
    }
}
