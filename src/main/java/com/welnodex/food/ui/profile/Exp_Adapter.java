/*
 * Shows a list of title and detail pairs, puts each detail into an expandable text view and draws
 * a separator under every row except the last. The adapter copies the given models into its own
 * list at construction and offers no method to change them later, so it shows a fixed snapshot.
 */
package com.welnodex.food.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;

public class Exp_Adapter extends RecyclerView.Adapter<Exp_Adapter.ItemViewHolder> {
    private static final String TAG = "RecycleAdapter_Show_Food";


    private Context context;
    private ArrayList<Exp_Model> exp_models = new ArrayList<>();


    //method
    public Exp_Adapter(ArrayList<Exp_Model> exp_modelArrayList) {
        // Copies the references into the adapter's own list, so later adds or removes on the
        // caller's list do not change what is shown.
        this.exp_models.addAll(exp_modelArrayList);
    }

    @Override
    public Exp_Adapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_exp, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Exp_Adapter.ItemViewHolder itemViewHolder, int position) {


        Exp_Model exp_model = exp_models.get(position);
        itemViewHolder.expTv.setText(exp_model.getDetail());
        itemViewHolder.title.setText(exp_model.getTitle());


        // the last item has no separator line
        if (position == getItemCount() - 1) {
            itemViewHolder.separator.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so a holder hidden as the last row must be made visible again
            // when it is rebound elsewhere. With three items, only position 2 hides its separator.
            itemViewHolder.separator.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return exp_models.size();
    }


    /**
     * load Item
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ExpandableTextView expTv;
        View separator;

        public TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();


            expTv = itemView.findViewById(R.id.expand_text_view);
            title = itemView.findViewById(R.id.ExpRecycler_titletv);
            separator = itemView.findViewById(R.id.ExpRecycler_view);


        }
    }//Holder
}
