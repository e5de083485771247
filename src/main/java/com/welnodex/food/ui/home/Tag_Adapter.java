/*
 * Shows a list of tags, each as an image and a name. Tapping one asks the hosting activity,
 * through FragmentUtils, to open a shop list filtered by that tag, passing type "tag" and the tag
 * id. The constructor copies the given elements into the adapter's own list, so later changes to
 * the caller's list do not appear here.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Tag_Adapter extends RecyclerView.Adapter<Tag_Adapter.ItemViewHolder> {
    private static final String TAG = "RecycleAdapter_Show_Food";
    private ArrayList<Tag_Model> tag_array = new ArrayList<>();
    private Context context;
    public static final String ACTION_SHOW_Detail = "oderRecycler.action.showdetail";
    public static final String ACTION_SHOW_RATE = "oderRecycler.action.showrate";
    /**
     * Action name sent on a tag tap, with "type" and "tagId" in the bundle.
     */
    public static final String ACTION_SHOW_SHOP_LIST = "tagadapter.showshoplist";
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;
    String currentTab;

    public Tag_Adapter(ArrayList<Tag_Model> tag_array, BaseFragment.FragmentInteractionCallback fragmentInteractionCallback, String currentTab) {
        this.tag_array.addAll(tag_array);
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_tag, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final Tag_Model model = tag_array.get(position);
        // Picasso uses the context that holder creation stored, and the image value is loaded as
        // given, without a base URL.
        Picasso.with(context).load(model.getImage()).into(holder.iv);
        holder.name_tv.setText(model.getName().toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "tag");
                bundle.putString("tagId", String.valueOf(model.getId()));
                FragmentUtils.sendActionToActivity(ACTION_SHOW_SHOP_LIST, currentTab, true, fragmentInteractionCallback, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tag_array.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView name_tv;
        ImageView iv;

        public ItemViewHolder(View row) {
            super(row);
            // Holders are created before binding, so context is set before onBindViewHolder uses
            // it.
            context = row.getContext();
            name_tv = row.findViewById(R.id.RecyclerTag_tv);
            iv = row.findViewById(R.id.RecyclerTag_iv);
        }
    }
}
