/*
 * Feeds the home banner slider from a list of Pager_Model. Each page is inflated from slider_item,
 * its image is loaded by Picasso into the page's image view, and a tap hands the banner's link to
 * the system as a view intent. The list is used as passed in, so it is read again whenever
 * positions are bound.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pages of the home banner slider. Each page shows its banner's image, and a tap opens the
 * banner's link.
 */
public class Pager_Adapter extends RecyclerView.Adapter<Pager_Adapter.ItemViewHolder> {

    private List<Pager_Model> pagerModels;
    private Context context;

    public Pager_Adapter(List<Pager_Model> pagerModels, Context context) {
        this.pagerModels = pagerModels;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the page itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Declared final so the click listener below can keep using this page's model.
        final Pager_Model model = pagerModels.get(position);
        // Picasso loads the image in the background, then sets it on the page's image view.
        Picasso.with(context).load(model.getImageUrl()).into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any app that handles the link's scheme may open it; the link is parsed as given.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the same list object the adapter was given, so a change to that list shows only
        // after the adapter is notified.
        return pagerModels.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.image);
        }
    }
}
