/*
 * Data-binding adapter for the team rows. Each row binding gets its TeamModule item and the
 * eventHandler of the TeamActivity that the row's context refers to.
 */
package com.sellalor.hp.sellalor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.TeamActivity;
import com.sellalor.hp.sellalor.databinding.ActivityTeamsItemBinding;
import com.sellalor.hp.sellalor.model.TeamModule;

import java.util.List;

/**
 * One row per team member on the team screen. Row clicks go to the hosting TeamActivity's event
 * handler.
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    /**
     * The caller's list is kept as it is. A null list gives zero rows.
     */
    private final List<TeamModule> list;

    public TeamAdapter(List<TeamModule> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityTeamsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_teams_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setData(list.get(position));
        // The row's context must be the TeamActivity itself, or this cast throws
        // ClassCastException.
        holder.binding.setEvent(((TeamActivity) holder.itemView.getContext()).eventHandler);
        // Applies the bound values now instead of on the next frame, so a recycled row never shows
        // the previous member.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Makes a null list show an empty screen instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityTeamsItemBinding binding;

        ViewHolder(ActivityTeamsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
