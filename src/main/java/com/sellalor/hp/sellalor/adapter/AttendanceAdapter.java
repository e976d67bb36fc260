/*
 * Data-binding adapter for the attendance rows. Each row binding gets its AttendanceModuleNew item
 * and the eventHandler of the AttendanceActivity that the row's context refers to.
 */
package com.sellalor.hp.sellalor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.AttendanceActivity;
import com.sellalor.hp.sellalor.databinding.ActivityAttendanceItemBinding;
import com.sellalor.hp.sellalor.model.AttendanceModuleNew;

import java.util.List;

/**
 * One row per day of the month on the attendance screen. Row clicks go to the hosting
 * AttendanceActivity's event handler.
 */
public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {
    /**
     * The caller's list is kept as it is. A null list gives zero rows.
     */
    private final List<AttendanceModuleNew> list;

    public AttendanceAdapter(List<AttendanceModuleNew> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityAttendanceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_attendance_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setData(list.get(position));
        // The row's context must be the AttendanceActivity itself, or this cast throws
        // ClassCastException.
        holder.binding.setEvent(((AttendanceActivity) holder.itemView.getContext()).eventHandler);
        // Applies the bound values now instead of on the next frame, so a recycled row never shows
        // the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Makes a null list show an empty screen instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the generated binding so that each bind can set the row's variables.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAttendanceItemBinding binding;

        ViewHolder(ActivityAttendanceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
