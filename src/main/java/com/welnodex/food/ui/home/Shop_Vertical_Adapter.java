/*
 * Shows shops as rows in a RecyclerView, with a spinner row at the end of the list while more
 * shops are loading. The list is copied at construction and replaced by changeData; insertData and
 * removeData add and drop a trailing null entry, which getItemViewType turns into the loading row.
 * Item rows are filled by showItemRows, which loads the logo and banner with Picasso. It uses the
 * context captured when an ItemViewHolder is created. Tapping a row sends the shop id to the host
 * activity through FragmentUtils.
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

import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.R;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class Shop_Vertical_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Action sent to the activity when a shop row is tapped; the bundle carries "shopId".
     */
    public static final String ACTION_SHOW_MARKET = "shopverticaladpater.showmarket";
    private static final String TAG = "RecycleAdapter_Show_Food";

    /**
     * One field shared by every row and rebuilt on each bind, so it only holds the text of the
     * last bound row.
     */
    String category = "";

    public static final String ACTION_SHOW_Detail = "oderRecycler.action.showdetail";
    public static final String ACTION_SHOW_RATE = "oderRecycler.action.showrate";


    public static final String User_Detail_Preferences = "userpreferences";

    String currentTab;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;


    /**
     * The adapter's own list; it may end with a null entry marking the loading row.
     */
    private ArrayList<Shop_Model> shop_array = new ArrayList<Shop_Model>();
    ArrayList<ShopCategory_Model> category_array;
    /**
     * Set by each ItemViewHolder constructor, so it is null until the first item holder is
     * created.
     */
    private Context context;
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;


    /**
     * addAll copies the entries into the adapter's own list, so later adds or removes on the
     * caller's list do not reach this adapter.
     */
    public Shop_Vertical_Adapter(ArrayList<Shop_Model> mShop_array, BaseFragment.FragmentInteractionCallback mfragmentInteractionCallback, String currentTab) {
        shop_array.addAll(mShop_array);
        this.currentTab = currentTab;
        fragmentInteractionCallback = mfragmentInteractionCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View rowItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_shop_vertical, parent, false);
            RecyclerView.ViewHolder holder = new ItemViewHolder(rowItem);
            return holder;
        } else {
            View rowView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            RecyclerView.ViewHolder holder = new LoadingviewHolder(rowView);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            showItemRows(itemViewHolder, position);
        } else if (holder instanceof LoadingviewHolder) {
            LoadingviewHolder loadingviewHolder = (LoadingviewHolder) holder;
            showLoadingView(loadingviewHolder, position);
        }
    }

    private void showLoadingView(LoadingviewHolder loadingviewHolder, int position) {
        loadingviewHolder.avi.show();
    }

    private void showItemRows(final ItemViewHolder holder, int position) {
        final Shop_Model model = shop_array.get(position);

        // Joins the category names with " ، ", with no separator after the last name; for example
        // A, B, C gives "A ، B ، C", and an empty array gives an empty string.
        category_array = model.getCategory_array();
        category = "";
        for (int i = 0; i < category_array.size(); i++) {
            if (i == category_array.size() - 1) {
                category += category_array.get(i).getName();
            } else {
                category += category_array.get(i).getName() + " ، ";
            }
        }
        Log.e("zaxzax", String.valueOf(category.length()));

        holder.category_tv.setText(category);
        holder.name_tv.setText(model.getName());
        holder.name_tv.setSelected(true);

        // A zero rating shows a fixed label instead of the number, and a zero count leaves the
        // count text empty.
        if (model.getRate() == 0) {
            holder.rate_tv.setText("جدید");
        } else {
            holder.rate_tv.setText(String.valueOf(model.getRate()));
        }
        if (model.getRateCount() == 0) {
            holder.ratecount_tv.setText("");
        } else {
            holder.ratecount_tv.setText("(" + String.valueOf(model.getRateCount()) + ")");
        }
        // Holders are recycled, so visibility is reset before each bind; otherwise a row whose
        // layout was hidden earlier would stay hidden.
        holder.discount_layout.setVisibility(View.VISIBLE);
        if (model.getMaxOff() == 0) {
            holder.discount_layout.setVisibility(View.GONE);
        } else {
            holder.discount_tv.setText("تا " + model.getMaxOff() + " % تخفیف");
        }


        Log.e("qaqaqa",model.getLogo());
        // Image paths from the model are appended to a fixed base address; this needs context,
        // which the holder constructor has set by now.
        Picasso.with(context).load("https://shop-api.example/"+model.getLogo()).into(holder.logo_iv);
        Picasso.with(context).load("https://shop-api.example/"+model.getBanner()).into(holder.banner_iv);


        // The closed marker is hidden only when getIsOpen is exactly "true"; any other value
        // leaves it visible.
        holder.isopen_layout.setVisibility(View.VISIBLE);
        if (model.getIsOpen().equals("true")) {
            holder.isopen_layout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundel=new Bundle();
                mBundel.putString("shopId", String.valueOf(model.getId()));
                // The shop is opened in the current tab, with the id passed as a string.
                FragmentUtils.sendActionToActivity(ACTION_SHOW_MARKET,currentTab,true,fragmentInteractionCallback,mBundel);

            }
        });
    }


    @Override
    public int getItemCount() {
        return shop_array.size();
    }

    // A null entry stands for the loading row at the end of the list
    @Override
    public int getItemViewType(int position) {
        return (shop_array.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Adds the null placeholder at the end and notifies only that position, so the spinner row
     * appears without a full refresh.
     */
    public void insertData() {
        shop_array.add(null);
        notifyItemInserted(shop_array.size() - 1);
    }

    /**
     * Assumes the last entry is the placeholder; after the removal, size() equals its old index,
     * which is the position passed to notifyItemRemoved. An empty list throws here.
     */
    public void removeData() {
        shop_array.remove(shop_array.size() - 1);
        notifyItemRemoved(shop_array.size());
    }

    /**
     * Replaces every entry, including any pending placeholder, then redraws the whole list.
     */
    public void changeData(ArrayList<Shop_Model> rowItems) {
        shop_array.clear();
        shop_array.addAll(rowItems);
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one shop row, found once when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView name_tv, category_tv, rate_tv, discount_tv, ratecount_tv;
        RelativeLayout discount_layout,main_layout,isopen_layout;
        ImageView logo_iv,banner_iv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Captures the context into the adapter field that showItemRows uses for Picasso.
            context = itemView.getContext();

            name_tv = itemView.findViewById(R.id.RecyclerShop_nametv);
            category_tv = itemView.findViewById(R.id.RecyclerShop_categorytv);
            discount_tv = itemView.findViewById(R.id.RecyclerShop_discounttv);
            rate_tv = itemView.findViewById(R.id.RecyclerShop_ratetv);
            ratecount_tv = itemView.findViewById(R.id.RecyclerShop_ratecounttv);
            logo_iv=itemView.findViewById(R.id.RecyclerShop_logoiv);
            banner_iv=itemView.findViewById(R.id.RecyclerShop_banneriv);
            discount_layout = itemView.findViewById(R.id.RecyclerShop_discountlayout);
            main_layout = itemView.findViewById(R.id.RecyclerShop_mainlayout);
            isopen_layout = itemView.findViewById(R.id.RecyclerShop_isopen);
        }
    }


    /**
     * Holds only the spinner, which showLoadingView starts on each bind.
     */
    private class LoadingviewHolder extends RecyclerView.ViewHolder {

        AVLoadingIndicatorView avi;

        public LoadingviewHolder(View itemView) {
            super(itemView);
            avi = itemView.findViewById(R.id.itemLoading_WaitIndicator);
        }
    }


}
