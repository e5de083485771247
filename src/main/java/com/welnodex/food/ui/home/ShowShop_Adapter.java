/*
 * Shows a shop's products in a RecyclerView where each non-null entry is a product card and each
 * null entry is a category title row. Binding reads the saved security key and address id, fills
 * the card, and wires plus and minus buttons that call change_cart. change_cart sends the new
 * quantity to the server, hides the count while waiting, and on success updates the card and posts
 * a MessageEvent. Tapping a card asks the hosting activity, through FragmentUtils, to show that
 * product. The fields context, securityKey, addressId and both dialogs are shared by all rows and
 * are reassigned on every holder creation or bind.
 */
package com.welnodex.food.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShowShop_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Product_Model> productModels;
    private List<ShopCategory_Model> shopCategoryModels;
    private Context context;
    /**
     * Action name sent to the activity when a product card is tapped, with the product id in the
     * bundle.
     */
    public static final String ACTION_SHOW_PRODUCT = "productrecycler_showproduct";
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;
    String currentTab;
    /**
     * VIEW_TYPE_LOADING is the view type for category title rows, which are the null entries in
     * productModels.
     */
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    /**
     * Name of the SharedPreferences file read on each bind for "securityKey" and "addressId".
     */
    public static final String User_Detail_Preferences = "userpreferences";
    CustomDialogErrorConnect cde;
    CustomDialogLoading cdd;
    String securityKey;
    String addressId;

    public ShowShop_Adapter(List<Product_Model> productModels, List<ShopCategory_Model> shopCategory_models,
                            BaseFragment.FragmentInteractionCallback fragmentInteractionCallback, String currentTab) {
        this.productModels = productModels;
        this.shopCategoryModels = shopCategory_models;
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the category title layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_product, parent, false);
            return new ShowShop_Adapter.ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_title, parent, false);
            return new ShowShop_Adapter.LoadingviewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ShowShop_Adapter.ItemViewHolder) {
            showItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof ShowShop_Adapter.LoadingviewHolder) {
            showLoadingView((LoadingviewHolder) holder, position);
        }
    }


    private class LoadingviewHolder extends RecyclerView.ViewHolder {
        TextView title_tv;

        public LoadingviewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.ProductCategoryTitle_titletv);
        }
    }

    /**
     * Finds the category whose id equals the adapter position, so a title appears only where a
     * category's id matches the index of its null entry. If several ids match, the last one wins.
     */
    private void showLoadingView(LoadingviewHolder holder, @SuppressLint("RecyclerView") int position) {
        int targetNumber = -1;
        for (int i = 0; i < shopCategoryModels.size(); i++) {
            if (shopCategoryModels.get(i).getId() == position) {
                targetNumber = i;
            }
        }
        holder.title_tv.setText(shopCategoryModels.get(targetNumber).getName());
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView product_iv;
        LinearLayout offPrice_layour;
        RelativeLayout main_layout;
        TextView name_tv, rate_tv, rateCount_tv, detail_tv, offPrice_tv, price_tv, finalPrice_tv, count_tv;
        LinearLayout pluss_btn, mines_btn;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the adapter-wide context. Binding and change_cart rely on it, and holders are
            // always created before they are bound.
            context = itemView.getContext();
            product_iv = itemView.findViewById(R.id.RecyclerProduct_iv);
            offPrice_layour = itemView.findViewById(R.id.RecyclerProduct_offpricelayout);
            main_layout = itemView.findViewById(R.id.RecyclerProduct_mainlayout);
            pluss_btn = itemView.findViewById(R.id.RecyclerProduct_plussbutton);
            mines_btn = itemView.findViewById(R.id.RecyclerProduct_minesbutton);
            name_tv = itemView.findViewById(R.id.RecyclerProduct_nametv);
            rate_tv = itemView.findViewById(R.id.RecyclerProduct_ratetv);
            rateCount_tv = itemView.findViewById(R.id.RecyclerProduct_ratenumtv);
            detail_tv = itemView.findViewById(R.id.RecyclerProduct_detailtv);
            offPrice_tv = itemView.findViewById(R.id.RecyclerProduct_offpricetv);
            price_tv = itemView.findViewById(R.id.RecyclerProduct_pricetv);
            finalPrice_tv = itemView.findViewById(R.id.RecyclerProduct_finalpricetv);
            count_tv = itemView.findViewById(R.id.RecyclerProduct_counttv);
        }
    }

    /**
     * Reads the credentials into the shared fields on every bind, so change_cart uses the values
     * saved at the latest bind. The context must be a MainActivity for the dialog casts.
     */
    private void showItemRows(ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Product_Model model = productModels.get(position);
        Log.e("checkError", String.valueOf(position));
        Log.e("checkError" , model.getName());
        SharedPreferences sp = context.getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = sp.getString("securityKey", null);
        addressId = sp.getString("addressId", null);
        cdd = new CustomDialogLoading(((MainActivity) context));
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect(((MainActivity) context));
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The image is loaded from the model's relative path appended to a fixed base URL.
        Picasso.with(context).load("https://app.example/" + model.getImage()).into(holder.product_iv);
        holder.name_tv.setText(model.getName());
        holder.name_tv.setSelected(true);

        // A rate of zero shows a fixed text label instead of the number, and a zero rate count
        // shows an empty string.
        if (model.getRate() == 0) {
            holder.rate_tv.setText("جدید");
        } else {
            holder.rate_tv.setText(String.valueOf(model.getRate()));
        }

        if (model.getRateCount() == 0) {
            holder.rateCount_tv.setText("");
        } else {
            holder.rateCount_tv.setText(String.valueOf(model.getRateCount()));
        }

        // The details arrive as the literal text "null" when absent, which shows as blank.
        if (!model.getDetails().equals("null")) {
            holder.detail_tv.setText(model.getDetails());
        } else {
            holder.detail_tv.setText("");
        }

        // Prices are formatted with thousands separators plus a currency suffix, so 125000 becomes
        // "125,000" followed by the suffix. The original price is struck through.
        holder.price_tv.setText(String.format("%,d", Long.valueOf(model.getPrice())) + " تومان");
        holder.price_tv.setPaintFlags(holder.price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.finalPrice_tv.setText(String.format("%,d", Long.valueOf(model.getFinalPrice())) + " تومان");
        holder.count_tv.setText(String.valueOf(model.getNumberInCart()));
        // With no discount, both the percentage badge and the struck original price are hidden. A
        // discount of 15 shows "15 %".
        if (model.getOffPrice() == 0) {
            holder.offPrice_layour.setVisibility(View.GONE);
            holder.price_tv.setVisibility(View.GONE);
        } else {
            holder.offPrice_layour.setVisibility(View.VISIBLE);
            holder.price_tv.setVisibility(View.VISIBLE);
            holder.offPrice_tv.setText(String.valueOf(model.getOffPrice()) + " %");
        }

        holder.pluss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden count means a change_cart request is still pending, so the click only
                // shows a wait message. For example, a count of 2 requests 3.
                if (holder.count_tv.getVisibility() == View.VISIBLE) {
                    change_cart(holder, model, Integer.parseInt(holder.count_tv.getText().toString()) + 1);
                } else {
                    Toast.makeText(context, "لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.mines_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus does nothing at zero, so the quantity never goes below zero. A count of 3
                // requests 2.
                if (Integer.parseInt(holder.count_tv.getText().toString()) != 0) {
                    if (holder.count_tv.getVisibility() == View.VISIBLE) {
                        change_cart(holder, model, Integer.parseInt(holder.count_tv.getText().toString()) - 1);
                    } else {
                        Toast.makeText(context, "لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("productId", String.valueOf(model.getId()));
                FragmentUtils.sendActionToActivity(ACTION_SHOW_PRODUCT, currentTab, true, fragmentInteractionCallback, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields a title row and any other entry yields a product card.
        return productModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Hides the count as an in-flight flag, then asks the server to set the cart quantity for this
     * product to number. The displayed count changes only after a successful reply.
     */
    public void change_cart(ItemViewHolder holder, Product_Model model, int number) {
        holder.count_tv.setVisibility(View.GONE);
        Server_Helper helper = new Server_Helper(context);
        Server_Helper.VolleyCallback callback = new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                holder.count_tv.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // An "Error" value of "true" shows the server's message and leaves the old
                    // count visible.
                    if (jsonObject.getString("Error").equals("true")) {
                        Toast.makeText(context, jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        holder.count_tv.setText(String.valueOf(number));
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "changeProductNumberInCart");
                        bundle.putInt("productId", model.getId());
                        bundle.putInt("numberInCart", number);
                        // Other components learn the new quantity through the event bus, keyed by
                        // the action "changeProductNumberInCart".
                        EventBus.getDefault().post(new MessageEvent(bundle));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                // Dismissing the error dialog sends this change again, for this row.
                cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        change_cart(holder, model, number);
                    }
                });
                cde.show();
            }
        };
        helper.change_cart(callback, securityKey, addressId, String.valueOf(model.getId()), String.valueOf(number));
    }

    /**
     * Appends a null entry, which getItemViewType renders as a title row.
     */
    public void insertData() {
        productModels.add(null);
        notifyItemInserted(productModels.size() - 1);
    }

    /**
     * Removes the last entry. After the removal, size() equals the removed index.
     */
    public void removeData() {
        productModels.remove(productModels.size() - 1);
        notifyItemRemoved(productModels.size());
    }

    /**
     * Uses productId as a list index, sets that entry's cart count, and rebinds every row.
     */
    public void changeData(int productId, int numberInCart) {
        productModels.get(productId).setNumberInCart(numberInCart);
        notifyDataSetChanged();
        Log.e("testevent", "3");
    }
}
