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

/**
 * Lists title and detail pairs, with the detail in an expandable text view.
 */
public class Exp_Adapter extends RecyclerView.Adapter<Exp_Adapter.HersViewHolder> {
    private static final String TAG = "RecycleAdapter_Show_Food";


    private Context context;
    private ArrayList<Exp_Model> exp_adapters = new ArrayList<>();


    //method
    public Exp_Adapter(ArrayList<Exp_Model> exp_adapterArrayList) {
        // References are copied into the adapter's own list, so later changes to the caller's list
        // are not shown.
        this.exp_adapters.addAll(exp_adapterArrayList);
    }

    @Override
    public Exp_Adapter.HersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_exp, parent, false);
        return new HersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Exp_Adapter.HersViewHolder hersViewHolder, int position) {


        Exp_Model exp_adapter = exp_adapters.get(position);
        hersViewHolder.expTv1.setText(exp_adapter.getDetail());
        hersViewHolder.title.setText(exp_adapter.getTitle());


        // the last item has no separator line
        if (position == getItemCount() - 1) {
            hersViewHolder.view1.setVisibility(View.GONE);
        } else {
            hersViewHolder.view1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return exp_adapters.size();
    }


    /**
     * load Item
     */
    public class HersViewHolder extends RecyclerView.ViewHolder {
        ExpandableTextView expTv1;
        View view1;

        public TextView title;

        public HersViewHolder(View itemView) {
            super(itemView);

            // Each holder overwrites the adapter-wide context with its own item view's context.
            context = itemView.getContext();


            expTv1 = itemView.findViewById(R.id.expand_text_view);
            title = itemView.findViewById(R.id.ExpRecycler_titletv);
            view1 = itemView.findViewById(R.id.ExpRecycler_view);


        }
    }//Holder
}
