/*
 * Lists one card per shop basket, each showing the shop logo and name, the saved address name, a
 * nested BasketItem_Adapter for that shop's products, and delete and complete buttons. Delete
 * opens a question dialog that reports back to this adapter; on "ok", clearCart asks the server to
 * clear the shop at positionToDelete, posts a zero-count event for each of its products and
 * removes the card. Complete starts FinalBuyActivity with the shop id. The adapter is also the
 * nested adapters' InteractionCallback, removing the card whose shop id matches a deleteCart
 * bundle. Preference values and dialogs are shared fields overwritten on each bind, so server
 * calls use the latest values.
 */
package com.welnodex.food.Basket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.QuestionCallbackInteface;
import com.welnodex.food.Map.InteractionCallback;
import com.welnodex.food.Map.MessageEvent;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.Product_Model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class Basket_Adapter  extends RecyclerView.Adapter<Basket_Adapter.ItemViewHolder>
        implements QuestionCallbackInteface  ,InteractionCallback {
    private Context context;
    /**
     * Holds only the nested adapter built for the most recently bound card.
     */
    private BasketItem_Adapter basketItem_adpter;
    private ArrayList<Basket_Model> basketModels = new ArrayList<>();

    public final static String User_Detail_Preferences = "userpreferences";
    String securityKey;
    String addressId;
    String addressName;

    /**
     * Set when a delete button is tapped. clearCart uses it both for the request's shop id and for
     * the card to remove, and keeps using it on retries.
     */
    int positionToDelete;
    /**
     * Overwritten on every bind with the products of the card being bound.
     */
    ArrayList<Product_Model> productModels;
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;
    CustomDialogQuestion cdq;
    /**
     * Both callback fields point to this adapter and are assigned on each bind before they are
     * handed to dialogs and nested adapters.
     */
    QuestionCallbackInteface questionCallbackInteface;
    InteractionCallback interactionCallback;
    /**
     * Set by clearCart. cde is shown only from clearCart's callback, so this is already set when
     * the dismiss listener runs.
     */
    String request_type;
    String currentTab;

    public Basket_Adapter(ArrayList<Basket_Model> Models) {
        basketModels.addAll(Models);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_basket,parent,
                false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final Basket_Model model =basketModels.get(position);
        questionCallbackInteface=this;
        interactionCallback =this;

        // Key, address name and address id are reread on every bind; a missing value comes back as
        // null.
        final SharedPreferences preferences = context.getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = preferences.getString("securityKey", null);
        addressName = preferences.getString("addressName", null);
        addressId = preferences.getString("addressId", null);

        // The casts require the item views' context to be a BasketActivity.
        cdd = new CustomDialogLoading((BasketActivity) context);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cde = new CustomDialogErrorConnect((BasketActivity) context);
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Retry clearing the cart once the connection error dialog is closed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (request_type.equals("clearCart")) {
                    clearCart();
                }
            }
        });

        Picasso.with(context).load("https://shop.example/"+model.getShopLogo()).into(holder.iv);
        holder.name_tv.setSelected(true);
        holder.name_tv.setText(model.getShopName().toString());
        holder.address_tv.setSelected(true);
        // Every card shows the same saved address name, because only one is stored in preferences.
        holder.address_tv.setText(addressName);


        productModels = model.getProductModels();

        // Only a shop with at least one product gets a nested list. Passing true makes its rows
        // editable, and the shop id goes in as a string that onInteractionCallback parses back to
        // an int.
        if (productModels != null && productModels.size() > 0) {
            basketItem_adpter = new BasketItem_Adapter(productModels , String.valueOf(model.getShopId()) ,
                    interactionCallback, true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false);
            layoutManager.setReverseLayout(false);
            holder.basketItemRecycler.setHasFixedSize(false);
            holder.basketItemRecycler.setAdapter(basketItem_adpter);
            holder.basketItemRecycler.setLayoutManager(layoutManager);
        }


        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when tapped, so the card chosen is the one at that
                // moment, not one derived from the model.
                positionToDelete = holder.getAdapterPosition();
                // The dialog reports the user's choice through onquestioncallback on this adapter.
                cdq = new CustomDialogQuestion((BasketActivity) context, questionCallbackInteface,
                        "حذف سبد خرید", "آیا از حذف سبد خرید اطمینان دارید؟");
                cdq.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                cdq.show();
            }
        });

        holder.complete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shop id is passed as a string extra named shopId.
                Intent intent = new Intent(context, FinalBuyActivity.class);
                intent.putExtra("shopId" ,String.valueOf(model.getShopId()) );
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return basketModels.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView name_tv;
        public TextView address_tv;

        RecyclerView basketItemRecycler;
        ImageView iv;
        LinearLayout complete_btn;
        LinearLayout delete_btn;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            context=itemView.getContext();

            name_tv = itemView.findViewById(R.id.RecyclerBasket_shopNametv);
            address_tv = itemView.findViewById(R.id.RecyclerBasket_addresstv);

            basketItemRecycler = itemView.findViewById(R.id.RecyclerBasket_recycler);
            iv = itemView.findViewById(R.id.RecyclerBasket_shopiv);
            complete_btn = itemView.findViewById(R.id.RecyclerBasket_completebutton);
            delete_btn = itemView.findViewById(R.id.RecyclerBasket_deletebutton);



        }
    }

    @Override
    public void onquestioncallback(String result) {
        // Any result other than "ok" leaves the cart untouched.
        if (result.equals("ok")) {
            clearCart();
        }
    }

    /**
     * request_type is set before anything else so that the error dialog's dismiss listener calls
     * clearCart again. The loading dialog stays up until either callback dismisses it.
     */
    public void clearCart() {
        request_type = "clearCart";
        cdd.show();
        Server_Helper server_helper = new Server_Helper(context);

        Server_Helper.VolleyCallback callback = new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String Error = jsonObject.getString("Error");
                    if (Error.equals("true")) {
                        Toast.makeText(context, jsonObject.getString("ErrorMessage"),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("trtr", "2");


                        // Tell listeners every product of this shop is no longer in the cart
                        for (int i=0; i< basketModels.get(positionToDelete).getProductModels().size(); i++){
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "changeProductNumberInCart");
                            bundle.putInt("productId" , basketModels.get(positionToDelete).getProductModels().get(i).getId());
                            bundle.putInt("numberInCart" , 0);

                            EventBus.getDefault().post(new MessageEvent(bundle));
                        }


                        // The list entry is removed before notifyItemRemoved, so the RecyclerView
                        // sees a matching item count.
                        basketModels.remove(positionToDelete);
                        notifyItemRemoved(positionToDelete);

                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is treated like a connection failure: the
                    // error dialog opens, and closing it retries the clear.
                    cde.show();
                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        };

        // The shop id sent is the one on the card at positionToDelete, turned into a string.
        server_helper.clear_cart(callback, securityKey, addressId,
                String.valueOf(basketModels.get(positionToDelete).getShopId()));
    }








    /**
     * Handles the deleteCart bundle a nested adapter sends when its last product is gone. The shop
     * id string is parsed and compared with each card's shop id, and if several cards match, the
     * last one wins.
     */
    @Override
    public void onInteractionCallback(Bundle bundle) {
        if (bundle.getString("action").equals("deleteCart")) {
            int indexToDelete = -1 ;
            for (int i=0 ; i<basketModels.size(); i++){
                if (basketModels.get(i).getShopId()==Integer.parseInt(bundle.getString("shopId"))){
                    indexToDelete = i ;
                }
            }

            // The removal happens after the full scan, using the index of the last matching card.
            basketModels.remove(indexToDelete);
            notifyItemRemoved(indexToDelete);
        }
    }












}
