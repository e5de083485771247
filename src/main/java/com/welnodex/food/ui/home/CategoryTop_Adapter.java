/*
 * Lays out categories as RecyclerView cells from the recycler_category_top layout, dividing the
 * parent's width evenly among them and showing each image via Picasso and each name as text. A tap
 * builds a Bundle naming the category and passes the shop-list action, the tab name and the
 * constructor's callback to FragmentUtils. The holder constructor stores the item view's context
 * in the adapter, and onBindViewHolder reads it for Picasso, relying on creation preceding
 * binding.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryTop_Adapter extends RecyclerView.Adapter<CategoryTop_Adapter.ItemViewHolder>{
    public static final String ACTION_SHOW_Detail = "oderRecycler.action.showdetail";
    /**
     * This action string differs from the one in CategoryBottom_Adapter, so taps in the two
     * category rows send different shop-list actions.
     */
    public static final String ACTION_SHOW_SHOP_LIST = "categorytopadapter.showshoplist";
    public static final String ACTION_SHOW_RATE = "oderRecycler.action.showrate";
    private Context context;
    private ArrayList <Category_Model> category_array = new ArrayList<>();
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;
    String currentTab;
    public CategoryTop_Adapter(ArrayList<Category_Model> category_array, BaseFragment.FragmentInteractionCallback fragmentInteractionCallback, String currentTab) {
        // The list is copied element by element into the adapter's list, so the adapter keeps its
        // own item count even if the caller's list changes later.
        this.category_array.addAll(category_array);
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_category_top, parent, false);
        // With a 720 px parent and 3 categories, each cell is 240 px wide. The width is read when
        // the holder is created, and integer division drops any remainder.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(parent.getWidth()/category_array.size(), RelativeLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(param);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Category_Model model = category_array.get(position);
        Picasso.with(context).load(model.getImage()).into(holder.iv);
        holder.name_tv.setText(model.getName().toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "category");
                bundle.putString("categoryId",String.valueOf(model.getId()));
                FragmentUtils.sendActionToActivity(ACTION_SHOW_SHOP_LIST,currentTab, true, fragmentInteractionCallback,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return category_array.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout main_layout;
        public TextView name_tv;
        ImageView iv;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            context= itemView.getContext();
            name_tv = itemView.findViewById(R.id.RecyclerCategorytop_tv);
            iv = itemView.findViewById(R.id.RecyclerCategorytop_iv);
            main_layout = itemView.findViewById(R.id.RecyclerCategorytop_mainlayout);
        }
    }
}
