/*
 * Fills horizontal shop cards, one per Shop_Model, with joined category names, rating, rating
 * count, a discount badge, Picasso-loaded logo and banner images and a closed indicator. The shop
 * list is copied once in the constructor and read by position on each bind. The holder constructor
 * stores the context in the adapter and Picasso uses it in later binds. Tapping a card sends
 * ACTION_SHOW_MARKET with the shop's id through FragmentUtils to the hosting activity for the
 * current tab.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Shop_Horizental_Adapter extends RecyclerView.Adapter<Shop_Horizental_Adapter.ItemViewHolder> {

    public static final String ACTION_SHOW_Detail = "oderRecycler.action.showdetail";
    public static final String ACTION_SHOW_RATE = "oderRecycler.action.showrate";
    /**
     * Action sent when a card is tapped.
     */
    public static final String ACTION_SHOW_MARKET = "shophorizentaladpater.showmarket";

    public static final String User_Detail_Preferences = "userpreferences";

    private static final String TAG = "RecycleAdapter_Show_Food";

    /**
     * The adapter's own copy of the shops; binds index it by position.
     */
    private ArrayList<Shop_Model> shop_array = new ArrayList<>();
    /**
     * Scratch values rebuilt on every bind, not state kept per row.
     */
    ArrayList<ShopCategory_Model> category_array;

    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;

    String category = "";

    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;

    String currentTab;

    private Context context;


    /**
     * Copies the given entries, so later changes to the caller's list do not reach the adapter.
     */
    public Shop_Horizental_Adapter(ArrayList<Shop_Model> Shop_array,
                                   BaseFragment.FragmentInteractionCallback fragmentInteractionCallback,
                                   String currentTab) {

        this.shop_array.addAll(Shop_array);
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_shop_horizental, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's shop.
        final Shop_Model temp = shop_array.get(position);

        category_array = temp.getCategory_array();
        category = "";
        // Joins names with a separator placed only between entries; for example names A, B, C give
        // "A ، B ، C", and an empty array gives an empty string.
        for (int i = 0; i < category_array.size(); i++) {
            if (i == category_array.size() - 1) {
                category = category + category_array.get(i).getName();
            } else {
                category = category + category_array.get(i).getName() + " ، ";
            }
        }
        Log.e("zaxzax", String.valueOf(category.length()));
        holder.category_tv.setText(category);

        holder.name_tv.setText(temp.getName());
        // Selecting the view lets a marquee-ellipsized TextView scroll its text.
        holder.name_tv.setSelected(true);
        if (temp.getRate() == 0) {
            holder.rate_tv.setText("جدید");
        } else {
            holder.rate_tv.setText(String.valueOf(temp.getRate()));
        }
        // A zero count clears the text so a recycled card does not keep an earlier count;
        // otherwise 12 shows as "(12)".
        if (temp.getRateCount() == 0) {
            holder.ratecount_tv.setText("");
        } else {
            holder.ratecount_tv.setText("(" + String.valueOf(temp.getRateCount()) + ")");

        }

        // Visibility is reset first because holders are recycled; a max discount of 20 then shows
        // the badge with 20, while zero hides it.
        holder.discount_layout.setVisibility(View.VISIBLE);
        if (temp.getMaxOff() == 0) {
            holder.discount_layout.setVisibility(View.GONE);
        } else {
            holder.discount_tv.setText("تا " + temp.getMaxOff() + " % تخفیف");
        }
        Log.e("qaqaqa", temp.getLogo());
        // Logo and banner paths are appended to a fixed base address before loading.
        Picasso.with(context).load("https://app.example/" + temp.getLogo()).into(holder.logo_iv);
        Picasso.with(context).load("https://app.example/" + temp.getBanner()).into(holder.banner_iv);

        // Shown by default and hidden only when getIsOpen is exactly "true"; any other value keeps
        // the indicator, and getIsOpen must not return null.
        holder.isopen_layout.setVisibility(View.VISIBLE);
        if (temp.getIsOpen().equals("true")) {
            holder.isopen_layout.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so it refers to the shop now bound, not one from an
        // earlier use of the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle args = new Bundle();
                // The id travels as a string under the "shopId" key.
                args.putString("shopId", String.valueOf(temp.getId()));

                FragmentUtils.sendActionToActivity(ACTION_SHOW_MARKET, currentTab, true, fragmentInteractionCallback,args);

            }
        });

    }

    @Override
    public int getItemCount() {
        return shop_array.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView name_tv;
        public TextView category_tv;

        ImageView logo_iv, banner_iv;
        public TextView rate_tv;
        public TextView discount_tv;
        public TextView ratecount_tv;

        RelativeLayout discount_layout, main_layout, isopen_layout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the adapter-wide context that Picasso reads in onBindViewHolder.
            context = itemView.getContext();

            name_tv = itemView.findViewById(R.id.RecyclerShop_nametv);
            category_tv = itemView.findViewById(R.id.RecyclerShop_categorytv);
            discount_tv = itemView.findViewById(R.id.RecyclerShop_discounttv);
            rate_tv = itemView.findViewById(R.id.RecyclerShop_ratetv);
            ratecount_tv = itemView.findViewById(R.id.RecyclerShop_ratecounttv);

            logo_iv = itemView.findViewById(R.id.RecyclerShop_logoiv);
            banner_iv = itemView.findViewById(R.id.RecyclerShop_banneriv);

            discount_layout = itemView.findViewById(R.id.RecyclerShop_discountlayout);
            main_layout = itemView.findViewById(R.id.RecyclerShop_mainlayout);
            isopen_layout = itemView.findViewById(R.id.RecyclerShop_isopen);

        }
    }


}
