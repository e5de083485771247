/*
 * Shows the products of one shop's basket as list rows, each with image, name, details, formatted
 * final price and cart count, and optional plus and minus buttons. A tap on plus or minus reads
 * the current count from count_tv and calls change_cart with the new absolute count. change_cart
 * hides count_tv while the server request runs, and the click handlers treat a hidden count as
 * busy. On success it updates or removes the row and posts a changeProductNumberInCart
 * MessageEvent on the EventBus; when the list becomes empty it sends a deleteCart bundle with the
 * shop id to the InteractionCallback. The context field is filled by the view holder constructor,
 * so binding and change_cart depend on a holder having been created first.
 */
package com.welnodex.food.Basket;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Map.InteractionCallback;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.Product_Model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BasketItem_Adapter
        extends RecyclerView.Adapter<BasketItem_Adapter.ItemViewHolder> {

    /**
     * Assigned in the ItemViewHolder constructor and cast to Activity to build the dialogs, so the
     * row views must come from an Activity context.
     */
    private Context context;
    private static final String TAG = "RecycleAdapter_Show_Food";
    /**
     * The constructor copies the caller's references into this list, so rows removed in
     * change_cart leave the caller's list unchanged.
     */
    private ArrayList<Product_Model> productModels = new ArrayList<>();
    public final static String User_Detail_Preferences = "userpreferences";



    /**
     * securityKey and addressId are reread from preferences on every bind, are null when never
     * saved, and are sent with each change_cart request.
     */
    String securityKey;
    String addressId;
    /**
     * When false the rows are read-only: both buttons are hidden and the count shows a unit
     * suffix.
     */
    Boolean canChnageNumber;
    InteractionCallback interactionCallback;
    String shopId;


    /**
     * Both dialogs are rebuilt on every bind; change_cart's onError shows cde from the most recent
     * bind.
     */
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;

    public BasketItem_Adapter(ArrayList<Product_Model> Models ,String shopId,
                              InteractionCallback interactionCallback , Boolean canChnageNumber) {
        productModels.addAll(Models);
        this.canChnageNumber=canChnageNumber;
        this.interactionCallback=interactionCallback;
        this.shopId=shopId;

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_basket_item,parent,
                false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Product_Model productModel = productModels.get(position);
        Log.e("testheader","1");

        if (!canChnageNumber){
            holder.pluss_btn.setVisibility(View.GONE);
            holder.minus_btn.setVisibility(View.GONE);
        }

        SharedPreferences preferences = context.getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = preferences.getString("securityKey", null);
        addressId = preferences.getString("addressId", null);

        // The loading dialog is built here, but change_cart uses the hidden count instead as its
        // busy indicator.
        cdd = new CustomDialogLoading((Activity) context);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cde = new CustomDialogErrorConnect((Activity) context);
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Picasso.with(context).load("https://shop.example/"+productModel.getImage()).into(holder.iv);
        holder.name_tv.setText(productModel.getName());
        holder.name_tv.setSelected(true);
        holder.name_tv.setSingleLine(true);
        // A details value equal to the text null is shown as an empty line rather than printed.
        if (!productModel.getDetails().equals("null")) {
            holder.detail_tv.setText(productModel.getDetails());
            holder.detail_tv.setSelected(true);
        } else {
            holder.detail_tv.setText("");
        }


        // The price is formatted with grouping separators, so 1250000 becomes "1,250,000", and a
        // currency label is appended.
        holder.finalPrice_tv.setText(String.format("%,d",Long.valueOf(productModel.getFinalPrice()))+ " تومان");
        // In editable mode count_tv holds only digits, because the click handlers parse its text
        // with Integer.parseInt; the unit suffix is added only when the buttons are hidden.
        if (canChnageNumber) {
            holder.count_tv.setText(String.valueOf(productModel.getNumberInCart()));
        }else {
            holder.count_tv.setText(String.valueOf(productModel.getNumberInCart())+ " عدد");
        }




        holder.pluss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                 // The count is hidden while a request is in progress
                 if (holder.count_tv.getVisibility()==View.VISIBLE) {

                     // The request carries the new total rather than an increment: a count of 2
                     // sends 3.
                     change_cart(holder, productModel, Integer.parseInt(holder.count_tv.getText().toString()) + 1);


                 }else {
                     Toast.makeText(context, "لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show();
                 }





            }
        });

        holder.minus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At zero the minus tap does nothing. From 1 it sends 0, which removes the row
                // once the server confirms.
                if (Integer.parseInt(holder.count_tv.getText().toString())!=0) {
                    if (holder.count_tv.getVisibility()==View.VISIBLE) {
                        change_cart(holder, productModel, Integer.parseInt(holder.count_tv.getText().toString()) - 1);

                        }else {
                        Toast.makeText(context, "لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return productModels.size();
    }

    /**
     * Besides finding the row views, the constructor stores the row's context into the adapter's
     * context field, which the rest of the adapter uses.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView name_tv,detail_tv,  finalPrice_tv,count_tv ;
        LinearLayout pluss_btn;
        LinearLayout minus_btn;
        ImageView iv;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            context=itemView.getContext();

            name_tv = itemView.findViewById(R.id.RecyclerBasketItem_Nametv);
            detail_tv = itemView.findViewById(R.id.RecyclerBasketItem_Detailtv);
            finalPrice_tv = itemView.findViewById(R.id.RecyclerBasketItem_Finalprice);
            count_tv = itemView.findViewById(R.id.RecyclerBasketItem_counttv);
            pluss_btn = itemView.findViewById(R.id.RecyclerBasketItem_plusbutton);
            minus_btn = itemView.findViewById(R.id.RecyclerBasketItem_minusbutton);

            iv = itemView.findViewById(R.id.RecyclerBasketItem_productiv);

        }
    }



    /**
     * number is the absolute new count. count_tv stays hidden until a reply arrives. onSuccess
     * shows it again whatever the outcome, while onError leaves it hidden and retries with the
     * same number after the error dialog closes.
     */
    public void change_cart(final ItemViewHolder holder, final Product_Model model, final int number) {
        holder.count_tv.setVisibility(View.GONE);
        final Server_Helper server_helper = new Server_Helper(context);
        Server_Helper.VolleyCallback callback=new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                holder.count_tv.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // When the server reports "Error" as "true", its message is shown and count_tv
                    // keeps its previous text.
                    if (jsonObject.getString("Error").equals("true")) {


                        Toast.makeText(context, jsonObject.getString("ErrorMessage"),
                                Toast.LENGTH_SHORT).show();
                    } else {

                        // A count of 0 removes the product from this adapter's list and its row;
                        // any other count only rewrites the displayed number.
                        if (number==0) {
                            productModels.remove(holder.getAdapterPosition());
                            notifyItemRemoved(holder.getAdapterPosition());
                        }else {
                            holder.count_tv.setText(String.valueOf(number));
                        }
                                Log.e("testtevent2", String.valueOf(model.getId()));

                        // Posting the product id with its new count lets every EventBus subscriber
                        // update that product's cart count.
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "changeProductNumberInCart");
                        bundle.putInt("productId" , model.getId());
                        bundle.putInt("numberInCart" , number );

                        EventBus.getDefault().post(new MessageEvent(bundle));


                        // Last product removed: ask the parent to drop this shop's basket
                        if (productModels.size()==0){
                            Bundle deleteBundle = new Bundle();
                            deleteBundle.putString("action" , "deleteCart");
                            deleteBundle.putString("shopId" , shopId );

                            // The receiving adapter looks up the card by this shop id string.
                            interactionCallback.onInteractionCallback(deleteBundle);
                        }



                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                // Retry this change once the connection error dialog is closed
                cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        change_cart(holder, model, number);
                    }
                });
                cde.show();
            }
        };

        // The product id and the new count are both sent as strings, together with the stored key
        // and address id.
        server_helper.change_cart(callback , securityKey, addressId,
                String.valueOf(model.getId()), String.valueOf(number));
    }





}
