/*
 * Adapter for the VMS list. It inflates one row layout per item and makes each row open
 * VMSProfileDetailActivity when tapped. The list passed in is stored, but binding does not read
 * it.
 */
package com.sellalor.hp.sellalor.vms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;

import java.util.ArrayList;

public class VMSAdapter extends RecyclerView.Adapter<VMSAdapter.ViewHolder> {
    private ArrayList<VMSModel> listdata;
    Context context;

    public VMSAdapter(Context context, ArrayList<VMSModel> listdata) {
        this.context=context;
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row views itself.
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.vms_single_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every row gets the same listener, so any row opens the same detail screen with no
        // extras.
        holder.single_item_lay.setOnClickListener( view -> {


                context.startActivity(new Intent(context, VMSProfileDetailActivity.class));
        });

    }

    @Override
    public int getItemCount() {
        // Fixed at 5 regardless of listdata's size, so five rows show even for an empty list.
        return 5;
    }
    /**
     * Looks up the row's three views once per inflated row, so binding needs no findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView profile_iv;
        public TextView action_tv;
        public LinearLayout single_item_lay;
        public ViewHolder(View itemView) {
            super(itemView);
            this.profile_iv = (ImageView) itemView.findViewById(R.id.profile_iv);
            this.action_tv=(TextView)itemView.findViewById(R.id.action_tv) ;
            this.single_item_lay=itemView.findViewById(R.id.single_item_lay);
        }
    }
}
