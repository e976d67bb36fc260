/*
 * A RecyclerView adapter over a list of ChatBot items, with a helper that decides whether a
 * message's time label is shown. getItemCount reports the list size. setTimeTextVisibility
 * compares two millisecond timestamps through CommonMethods and then shows or hides a TextView.
 */
package com.zalratro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalratro.model.ChatBot;
import com.utility.CommonMethods;

import java.util.Calendar;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter{

    private List<ChatBot> chatList;

    @Override
    public int getItemViewType(int position) {
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return chatList == null ? 0 : chatList.size();
    }

    /**
     * A userDate of 0 skips the comparison, and the label is shown. Otherwise the label is hidden
     * and cleared when CommonMethods.isSameDate reports the same date, and shown when it does not.
     * Whenever the label is shown, its text is formatted from todayDate.
     */
    private void setTimeTextVisibility(long todayDate, long userDate, TextView time) {
        if (userDate == 0) {
            time.setVisibility(View.VISIBLE);
            time.setText(CommonMethods.getChatDisplayTime(todayDate));
            return;
        }
        Calendar todayCalendar = Calendar.getInstance();
        Calendar yesterdayCalendar = Calendar.getInstance();
        todayCalendar.setTimeInMillis(todayDate);
        yesterdayCalendar.setTimeInMillis(userDate);
        final boolean isOneDayAgo = todayCalendar.get(Calendar.YEAR) == yesterdayCalendar.get(Calendar.YEAR) && todayCalendar.get(Calendar.MONTH) == yesterdayCalendar.get(Calendar.MONTH) && (todayCalendar.get(Calendar.DAY_OF_MONTH) == yesterdayCalendar.get(Calendar.DAY_OF_MONTH));

        if (CommonMethods.isSameDate(todayDate, userDate)) {
            time.setVisibility(View.GONE);
            time.setText("");
        } else {
            time.setVisibility(View.VISIBLE);
            time.setText(CommonMethods.getChatDisplayTime(todayDate));
        }
    }
}
