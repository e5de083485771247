/*
 * Binds a list of order records to RecyclerView rows, where a null entry stands for a trailing
 * loading row. Each row offers two actions: opening the order's detail or rating screen through
 * FragmentUtils, and cancelling an order that is still registered. showItemRows fills a row from
 * its Order_Model and wires its click listeners. A cancel click stores the chosen model and holder
 * and opens a question dialog that answers through onquestioncallback, which starts cancelOrder.
 * The shared context is set each time an item holder is constructed, so binding and cancelling
 * depend on onCreateViewHolder having run first; insertData and removeData add and remove the
 * loading entry at the end.
 */
package com.welnodex.food.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.QuestionCallbackInteface;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements the question-dialog callback itself, so the adapter instance is what
 * CustomDialogQuestion reports the user's answer to.
 */
public class Order_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements QuestionCallbackInteface {


    /**
     * Assigned in the ItemViewHolder constructor, not in the adapter's constructor; dialogs,
     * preferences, colors and Toasts all read it, and the casts to Activity need it to be an
     * Activity context.
     */
    private Context context;
    /**
     * The adapter's own copy of the data; a null element marks a loading row rather than an order.
     */
    private ArrayList<Order_Model> orderModels;

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; any value other than
     * VIEW_TYPE_ITEM inflates the loading layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Action keys passed to FragmentUtils.sendActionToActivity with currentTab; the detail action
     * carries only orderId, while the rate action also carries shopName and orderDate, which
     * RateFragment reads from its arguments.
     */
    public static final String ACTION_SHOW_Detail =
            "orderRecycler.action.showdetail";
    public static final String ACTION_SHOW_RATE =
            "orderRecycler.action.showrate";

    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;
    String currentTab;

    QuestionCallbackInteface questionCallbackInteface;
    String securityKey;
    String paymentType;
    /**
     * Set only by a click on a REGISTERED row's button and read by cancelOrder, so one
     * cancellation is tracked at a time; a second click before the reply arrives replaces the
     * pair.
     */
    Order_Model selectedOrderModel;
    ItemViewHolder selectedHolder;
    /**
     * Null until cancelOrder first runs; from then on it tells the error dialog's dismiss listener
     * to resend the cancel request.
     */
    String request_type;
    public static final String User_Detail_Preferences = "userpreferences";
    CustomDialogQuestion cdq;
    /**
     * Recreated on every bind, so cancelOrder uses the loading and error dialogs from the most
     * recent showItemRows call, whichever row that was.
     */
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;



    /**
     * The incoming list is copied, so later changes to the caller's list are not seen; changeData
     * replaces the contents.
     */
    public Order_Adapter(ArrayList<Order_Model> orderModels, BaseFragment.FragmentInteractionCallback fragmentInteractionCallback, String currentTab) {
        this.orderModels = new ArrayList<>();
        this.orderModels.addAll(orderModels) ;
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_order,parent,false);
            return new Order_Adapter.ItemViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingviewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType.
        if (viewHolder instanceof Order_Adapter.ItemViewHolder)
        {
            showItemRows((ItemViewHolder) viewHolder, position);
        }
        else if (viewHolder instanceof Order_Adapter.LoadingviewHolder) {
            showLoadingView((Order_Adapter.LoadingviewHolder) viewHolder, position);
        }
    }

    private void showLoadingView(LoadingviewHolder viewHolder, int position) {
        viewHolder.avi.show();
    }

    private class LoadingviewHolder extends RecyclerView.ViewHolder {
        AVLoadingIndicatorView avi;

        public LoadingviewHolder(View view) {
            super(view);
            avi = view.findViewById(R.id.itemLoading_WaitIndicator);

        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView status_tv;
        public TextView name_tv;
        public TextView address_tv;
        public TextView createdate_tv;
        public TextView preparingTime_tv;
        RelativeLayout preparingTime_layout;
        public TextView price_tv;
        public TextView rate_tv;
        LinearLayout show_button;
        LinearLayout rate_button;
        ImageView logo_iv;
        ImageView registeredStatus_iv;
        ImageView preparingStatus_iv;
        ImageView postedStatus_iv;
        ImageView deliverdStatus_iv;
        LinearLayout preparingLine_layout;
        LinearLayout postedLine_layout;
        LinearLayout deliverdLine_layout;


        /**
         * Besides finding the row's views, this overwrites the adapter-wide context with this
         * row's context.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();

            status_tv = itemView.findViewById(R.id.RecyclerOrder_statustv);
            name_tv = itemView.findViewById(R.id.RecyclerOrder_shopNametv);
            address_tv = itemView.findViewById(R.id.RecyclerOrder_addresstv);
            createdate_tv = itemView.findViewById(R.id.RecyclerOrder_datetv);
            preparingTime_tv = itemView.findViewById(R.id.RecyclerOrder_prepairingTimetv);
            preparingTime_layout = itemView.findViewById(R.id.RecyclerOrder_prepairingTimelayout);
            price_tv = itemView.findViewById(R.id.RecyclerOrder_pricetv);
            rate_tv = itemView.findViewById(R.id.RecyclerOrder_ratetv);
            show_button = itemView.findViewById(R.id.RecyclerOrder_showDetaillayout);
            rate_button = itemView.findViewById(R.id.RecyclerOrder_ratelayout);
            logo_iv = itemView.findViewById(R.id.RecyclerOrder_shopiv);
            registeredStatus_iv = itemView.findViewById(R.id.RecyclerOrder_registeredStatusiv);
            preparingStatus_iv = itemView.findViewById(R.id.RecyclerOrder_prepairingStatusiv);
            postedStatus_iv = itemView.findViewById(R.id.RecyclerOrder_postedStatusiv);
            deliverdStatus_iv = itemView.findViewById(R.id.RecyclerOrder_deliveredStatusiv);
            preparingLine_layout = itemView.findViewById(R.id.RecyclerOrder_prepairingStatuslayout);
            postedLine_layout = itemView.findViewById(R.id.RecyclerOrder_postedStatuslayout);
            deliverdLine_layout = itemView.findViewById(R.id.RecyclerOrder_deliveredStatuslayout);

        }
    }


    private void showItemRows(ItemViewHolder itemViewHolder, int position) {


        // The listeners below capture this model; rebinding the holder replaces them, so a click
        // refers to the order the holder currently shows.
        Order_Model model =  orderModels.get(position);

        // The dialog's answer comes back to this adapter's onquestioncallback.
        questionCallbackInteface = (QuestionCallbackInteface) this;

        SharedPreferences pref = context.getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        // Re-read on every bind and sent with the cancel request; null when no key is stored.
        securityKey = pref.getString("securityKey", null);
        cdd = new CustomDialogLoading((Activity) context) ;
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect((Activity) context) ;
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing the error dialog after a failed cancel sends the same cancellation
                // again, using selectedOrderModel.
                if (request_type.equals("cancel_order")){
                    cancelOrder();
                }
            }
        });

        // The logo address is a fixed base address followed by getShopLogo().
        Picasso.with(context).load("https://app.example/"+model.getShopLogo()).into(itemViewHolder.logo_iv);
        itemViewHolder.name_tv.setText(model.getShopName());
        // The literal string "null" is treated as no address and shown as empty text.
        if (model.getAddressName().equals("null"))
            itemViewHolder.address_tv.setText("");
        else
            itemViewHolder.address_tv.setText(model.getAddressName());
        // What was paid, as the detail screen computes it: price + delivery - discount, shown with
        // grouping separators. For example, 120000 + 15000 - 10000 shows as "125,000 تومان".
        itemViewHolder.price_tv.setText(String.format("%,d",(long) model.getPrice() + model.getDeliveryPrice() - model.getDiscount())+" تومان");
        // Every space becomes " | ", so a value with a date part and a time part separated by one
        // space shows as "date | time".
        String stringDate = model.getOrderDate().replace(" " , " | ");
        itemViewHolder.createdate_tv.setText(stringDate);
        // The state views are reset before the status branches because a recycled holder may still
        // carry a previous row's state.
        itemViewHolder.preparingTime_layout.setVisibility(View.GONE);
        itemViewHolder.rate_button.setVisibility(View.VISIBLE);
        itemViewHolder.status_tv.setTextColor(context.getResources().getColor(R.color.primary));
        itemViewHolder.registeredStatus_iv.setImageDrawable(null);
        itemViewHolder.preparingStatus_iv.setImageDrawable(null);
        itemViewHolder.postedStatus_iv.setImageDrawable(null);
        itemViewHolder.deliverdStatus_iv.setImageDrawable(null);
        itemViewHolder.preparingLine_layout.setBackgroundColor(context.getResources().getColor(R.color.Gray));
        itemViewHolder.postedLine_layout.setBackgroundColor(context.getResources().getColor(R.color.Gray));
        itemViewHolder.deliverdLine_layout.setBackgroundColor(context.getResources().getColor(R.color.Gray));
        // Each later status lights one more step: REGISTERED fills the first icon, PREPARING adds
        // the second icon and its line, POSTED the third, DELIVERED the fourth. For example POSTED
        // shows icons one to three and the preparing and posted lines, leaving the delivered line
        // gray.
        if (model.getStatus().equals("REGISTERED")){
            itemViewHolder.status_tv.setText("ثبت اولیه");
            // Only here and in DELIVERED does the row button stay visible; here it is labelled as
            // the cancel action.
            itemViewHolder.rate_tv.setText("لغو سفارش");
            itemViewHolder.registeredStatus_iv.setImageResource(R.drawable.ic_status1_red);
        }
        else if (model.getStatus().equals("PREPARING")){
            itemViewHolder.status_tv.setText("درحال آماده‌سازی");
            itemViewHolder.preparingTime_layout.setVisibility(View.VISIBLE);
            // The preparing time appears only in this status, as the model's value followed by a
            // minutes label.
            itemViewHolder.preparingTime_tv.setText(model.getPreparingTime()+" دقیقه");
            itemViewHolder.rate_button.setVisibility(View.GONE);
            itemViewHolder.registeredStatus_iv.setImageResource(R.drawable.ic_status1_red);
            itemViewHolder.preparingLine_layout.setBackgroundColor(context.getResources().getColor(R.color.primary));
            itemViewHolder.preparingStatus_iv.setImageResource(R.drawable.ic_status2_red);
        }
        else if (model.getStatus().equals("POSTED")){
            itemViewHolder.status_tv.setText("ارسال شده");
            itemViewHolder.rate_button.setVisibility(View.GONE);
            itemViewHolder.registeredStatus_iv.setImageResource(R.drawable.ic_status1_red);
            itemViewHolder.preparingLine_layout.setBackgroundColor(context.getResources().getColor(R.color.primary));
            itemViewHolder.preparingStatus_iv.setImageResource(R.drawable.ic_status2_red);
            itemViewHolder.postedLine_layout.setBackgroundColor(context.getResources().getColor(R.color.primary));
            itemViewHolder.postedStatus_iv.setImageResource(R.drawable.ic_status3_red);
        }
        else if (model.getStatus().equals("DELIVERED")){
            itemViewHolder.status_tv.setText("تحویل داده شده");
            itemViewHolder.rate_tv.setText("ثبت نظر");
            // The literal "null" comment pack means no comment has been left yet, so the button
            // stays visible to rate the order.
            if (!model.getCommentPack().equals("null"))
                itemViewHolder.rate_button.setVisibility(View.GONE);
            itemViewHolder.status_tv.setTextColor(context.getResources().getColor(R.color.Gray));
            itemViewHolder.registeredStatus_iv.setImageResource(R.drawable.ic_status1_red);
            itemViewHolder.preparingLine_layout.setBackgroundColor(context.getResources().getColor(R.color.primary));
            itemViewHolder.preparingStatus_iv.setImageResource(R.drawable.ic_status2_red);
            itemViewHolder.postedLine_layout.setBackgroundColor(context.getResources().getColor(R.color.primary));
            itemViewHolder.postedStatus_iv.setImageResource(R.drawable.ic_status3_red);
            itemViewHolder.deliverdLine_layout.setBackgroundColor(context.getResources().getColor(R.color.primary));
            itemViewHolder.deliverdStatus_iv.setImageResource(R.drawable.ic_status4_red);
        }
        else if (model.getStatus().equals("CANCELED")){
            itemViewHolder.status_tv.setText("کنسل شده");
            itemViewHolder.rate_button.setVisibility(View.GONE);
            itemViewHolder.status_tv.setTextColor(context.getResources().getColor(R.color.primary));

        }
        else if (model.getStatus().equals("UNPAID") || model.getStatus().equals("PAY_ERROR")){
            itemViewHolder.status_tv.setText("عدم تکمیل پرداخت بانکی");
            itemViewHolder.rate_button.setVisibility(View.GONE);
            itemViewHolder.status_tv.setTextColor(context.getResources().getColor(R.color.Gray));

        }


        // The status is checked at click time; with the button hidden for other statuses, only
        // REGISTERED (cancel) and DELIVERED (rate) do anything.
        itemViewHolder.rate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getStatus().equals("REGISTERED")) {
                    // Remembered for cancelOrder, which runs later from the dialog callback and
                    // has no other way to know the row.
                    selectedOrderModel = model;
                    selectedHolder = itemViewHolder;
                    cdq = new CustomDialogQuestion(((Activity) context),
                            questionCallbackInteface, "حذف سبد خرید",
                            "آیا از حذف سبد خرید اطمینان دارید؟");
                    cdq.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cdq.show();
                }
                else if (model.getStatus().equals("DELIVERED")){
                    Bundle sendBundle = new Bundle();
                    sendBundle.putString("orderId", String.valueOf(model.getId()));
                    sendBundle.putString("shopName", model.getShopName());
                    sendBundle.putString("orderDate", model.getOrderDate());
                    FragmentUtils.sendActionToActivity(ACTION_SHOW_RATE,
                            currentTab, true,
                            fragmentInteractionCallback, sendBundle);
                }

            }
        });

        // Detail opening is offered for every order, whatever its status.
        itemViewHolder.show_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle sendBundle = new Bundle();
                sendBundle.putString("orderId", String.valueOf(model.getId()));
                FragmentUtils.sendActionToActivity(ACTION_SHOW_Detail,
                        currentTab, true,
                        fragmentInteractionCallback, sendBundle);

            }
        });

    }

    /**
     * Sends the cancel request for selectedOrderModel, so a REGISTERED row's click must have set
     * it and selectedHolder first.
     */
    public void cancelOrder(){
        // Set before sending so that a later error-dialog dismissal knows to retry this request.
        request_type = "cancel_order";
        cdd.show();
        Server_Helper serverHelper = new Server_Helper(context);
        serverHelper.cancel_order(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jo = new JSONObject(result);
                    String er = jo.getString("Error");

                    // The Error field is compared as text; any value other than "true" counts as
                    // success.
                    if (!er.equals("true")) {
                        // Updates the model and holder directly without notifying the adapter; the
                        // model's new status makes a later rebind take the CANCELED branch and
                        // show the same state.
                        selectedOrderModel.setStatus("CANCELED");
                        selectedHolder.status_tv.setText("کنسل شده");
                        selectedHolder.rate_button.setVisibility(View.GONE);
                        selectedHolder.status_tv.setTextColor(context.getResources().getColor(R.color.primary));
                        Toast.makeText(context,
                                "سفارش شما با موفقیت لغو گردید و هزینه آن به کیف پول شما باز میگردد"
                                , Toast.LENGTH_LONG).show();
                    }
                    else
                        Toast.makeText(context, jo.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                }
                catch (Exception e){
                    // A reply that cannot be parsed or lacks the Error key shows the error dialog,
                    // and dismissing it resends the cancellation.
                    cde.show();
                }
            }
            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        },securityKey,String.valueOf(selectedOrderModel.getId()));
    }


    @Override
    public int getItemCount() {
        // The count includes the loading entry while it is present.
        return orderModels.size();
    }

    @Override
    public void onquestioncallback(String callback) {
        // Only the "ok" answer starts the cancellation; any other answer is ignored.
        if (callback.equals("ok"))
            cancelOrder();

    }

    @Override
    public int getItemViewType(int position) {
        if (orderModels.get(position) == null)
            return VIEW_TYPE_LOADING;
        else
            return VIEW_TYPE_ITEM;
    }

    public void insertData() {
        // The null entry goes to the end, so its position is size - 1 after adding; with 10 orders
        // it sits at position 10.
        orderModels.add(null);
        notifyItemInserted(orderModels.size() - 1);
    }

    public void removeData() {
        // Removes the last entry, expected to be the loader from insertData, and needs a non-empty
        // list; after removal the size equals the removed index, e.g. 11 entries become 10 and
        // position 10 is reported.
        orderModels.remove(orderModels.size() - 1);
        notifyItemRemoved(orderModels.size());
    }

    public void changeData(ArrayList<Order_Model> orderModels) {
        // The whole list is replaced, so a full data-set change is signalled instead of item-level
        // notifications.
        this.orderModels.clear();
        this.orderModels.addAll(orderModels);
        notifyDataSetChanged();
    }
}
