/*
 * RecyclerView adapter over a list of LeavesListModel. Each row inflates the leaves_list layout.
 * The item count is the list's size. Binding writes nothing into the row, so every row shows the
 * layout exactly as inflated.
 */
package com.sellalor.hp.mygmr_group.MyLeave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.sellalor.R;

import java.util.List;

public class ListOfLeavesAdapter extends RecyclerView.Adapter<ListOfLeavesAdapter.MyViewHolder> {

   /**
    * Stored from the constructor.
    */
   DetailsInterface detailsInterface;

    private LayoutInflater layoutInflater;
    private List<LeavesListModel> leavesListModels;
    private Context context;

    /**
     * Keeps a reference to the caller's list, so later changes to that list change getItemCount.
     * The inflater comes from the given context.
     */
    public ListOfLeavesAdapter(Context context, List<LeavesListModel> leavesListModels, DetailsInterface detailsInterface) {

        this.context = context;
        this.leavesListModels = leavesListModels;
        this.detailsInterface = detailsInterface;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public ListOfLeavesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the root's layout parameters are not resolved against
        // the RecyclerView.
        View view = layoutInflater.inflate(R.layout.leaves_list, null);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListOfLeavesAdapter.MyViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // The list must be non-null, or this throws.
        return leavesListModels.size();
    }

    /**
     * Holds no view references; it only wraps the inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {

        public MyViewHolder(View view) {
            super(view);

        }
    }

}
