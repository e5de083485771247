/*
 * Drives a RecyclerView that shows one product's details at the top, followed by its comments,
 * with an optional loading row at the end. The backing list uses null entries as markers: the
 * entry at index 0 becomes the product header, any later null becomes the loading row, and real
 * Comment_Model entries become comment rows. The header's plus and minus buttons call change_cart,
 * which sends the new quantity through Server_Helper, updates the shown count on success and posts
 * a MessageEvent on the default EventBus. Hosting code grows and shrinks the list with insertData,
 * removeData and changeData, and pushes cart changes made elsewhere back in with
 * changeNumberInCart.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ProductComment_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of the entries. Callers put null at index 0 so the header row
     * appears, and appended nulls stand for the loading row.
     */
    private List<Comment_Model> commentModels;
    /**
     * Set from the view passed to each header or comment holder constructor, so it is null until
     * the first such holder is created. The header code casts it to MainActivity.
     */
    private Context context;
    String currentTab;
    public static final String User_Detail_Preferences = "userpreferences";
    CustomDialogErrorConnect cde;
    CustomDialogLoading cdd;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_HEADER = 2;
    String securityKey, addressId;
    /**
     * Header holders in the order they were bound. Each header bind inserts at index 0, so index 0
     * holds the most recently bound header, and changeNumberInCart writes to that one.
     */
    ArrayList<HeaderviewHolder> myViewHolders = new ArrayList<>();

    Product_Model productModel;

    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;

    /**
     * Copies the given entries into a new list, so insertData and removeData change only this
     * adapter's list and not the caller's.
     */
    public ProductComment_Adapter(List<Comment_Model> commentModels, Product_Model productModel,BaseFragment.FragmentInteractionCallback fragmentInteractionCallback,String currentTab) {
        this.commentModels = new ArrayList<>();
        this.commentModels.addAll(commentModels);
        this.productModel = productModel;
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_comment, parent, false);
            return new ItemViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingviewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_product_comment_header, parent, false);
            return new HeaderviewHolder(itemView);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            showItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingviewHolder) {
            showLoadingView((LoadingviewHolder) holder, position);
        } else if (holder instanceof HeaderviewHolder) {
            showHeaderView((HeaderviewHolder) holder, position);
        }
    }

    private void showHeaderView(HeaderviewHolder holder, int position) {
        myViewHolders.add(position, holder);

        Log.e("testheader", "1");
        if (commentModels.size() > 1) {
            holder.noComment_tv.setVisibility(View.GONE);

        }
        // The key and address are read on each header bind and kept in fields because change_cart
        // sends them with every cart request.
        SharedPreferences sp = context.getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = sp.getString("securityKey", null);
        addressId = sp.getString("addressId", null);

        // Both dialogs need a MainActivity, and their windows are made transparent so only the
        // dialog layout shows. cde is the dialog shown when a cart request fails.
        cdd = new CustomDialogLoading((MainActivity) context);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect((MainActivity) context);
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Picasso.with(context).load("https://shop.example/" + productModel.getImage()).into(holder.iv);
        holder.name_tv.setText(productModel.getName());
        holder.name_tv.setSelected(true);
        // A literal "null" string marks missing details. In that case the text from the layout is
        // left in place.
        if (!(productModel.getDetails().equals("null")))
            holder.detail_tv.setText(productModel.getDetails());
        // A rate of exactly 0.0 is treated as unrated and shows a fixed label instead of the
        // number.
        if (productModel.getRate() == 0.0) {
            holder.rate_tv.setText("جدید");
        } else holder.rate_tv.setText(String.valueOf(productModel.getRate()));
        // A zero rate count shows a fixed message. Otherwise the count appears in parentheses, for
        // example 12 becomes "(12)".
        if (productModel.getRateCount() == 0) {
            holder.ratecount_tv.setText("هنوز امتیازی ثبت نشده");
        } else
            holder.ratecount_tv.setText("(" + String.valueOf(productModel.getRateCount() + ")"));
        // Prices use the grouping separator of the default locale, for example 125000 becomes
        // 125,000 in an English locale, followed by the currency word. The original price is
        // struck through so it reads as the price before the discount.
        holder.price_tv.setText(String.format("%,d", productModel.getPrice()) + " تومان");
        holder.price_tv.setPaintFlags(holder.price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.finalPrice_tv.setText(String.format("%,d", productModel.getFinalPrice()) + " تومان");
        holder.count_tv.setText(String.valueOf(productModel.getNumberInCart()));

        // With no discount, the badge and the struck-through price are hidden, leaving only the
        // final price. Otherwise the discount shows as a percentage, for example 15 becomes "15
        // %".
        if (productModel.getOffPrice() == 0) {
            holder.offPrice_layout.setVisibility(View.GONE);
            holder.price_tv.setVisibility(View.GONE);

        } else {
            holder.offPrice_tv.setText(String.valueOf(productModel.getOffPrice()) + " %");
        }
        holder.pluss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // change_cart hides count_tv while a request is in flight. Its visibility
                // therefore acts as the busy flag that blocks a second change until the first one
                // returns.
                if (holder.count_tv.getVisibility() != View.VISIBLE) {
                    Toast.makeText(context, "لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show();

                } else {
                    // The new amount is the shown count plus one, so it follows the last confirmed
                    // value and not the model.
                    change_cart(holder, productModel, Integer.parseInt(holder.count_tv.getText().toString()) + 1);
                }
            }
        });
        holder.minus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At zero nothing happens, so the minus button never asks for a negative quantity.
                // The zero check comes first, so at zero no wait toast appears even while a
                // request is busy.
                if (Integer.parseInt(holder.count_tv.getText().toString()) != 0) {
                    if (holder.count_tv.getVisibility() != View.VISIBLE) {
                        Toast.makeText(context, "لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show();

                    } else {
                        change_cart(holder, productModel, Integer.parseInt(holder.count_tv.getText().toString()) - 1);


                    }
                }
            }
        });

    }

    /**
     * Comment rows index the same list as the header, so the position maps straight to its entry.
     * Null markers never reach here because getItemViewType sends them to the other holders.
     */
    private void showItemRows(ItemViewHolder holder, int position) {
        Comment_Model commentModel = commentModels.get(position);
        holder.userName_tv.setText(commentModel.getUserName());
        // The text and the answer are hidden when empty or the literal string "null", and shown
        // otherwise. Both states are set every time because a recycled holder keeps the previous
        // row's visibility.
        if (!(commentModel.getText().equals("null")) && !(commentModel.getText().equals(""))) {
            holder.text_tv.setVisibility(View.VISIBLE);
            holder.text_tv.setText(commentModel.getText());
        } else {
            holder.text_tv.setVisibility(View.GONE);
        }
        holder.date_tv.setText(commentModel.getCreateDate());
        holder.rate_tv.setText(String.valueOf(commentModel.getRate()));
        if ((!commentModel.getAnswer().equals("null")) && (!commentModel.getAnswer().equals(""))) {
            holder.answerlayout.setVisibility(View.VISIBLE);
            holder.answer_tv.setText(commentModel.getAnswer());
        } else {
            holder.answerlayout.setVisibility(View.GONE);


        }

    }

    /**
     * The loading row has no data to bind.
     */
    private void showLoadingView(LoadingviewHolder viewHolder, int position) {
    }

    @Override
    public int getItemCount() {
        return commentModels.size();
    }

    // A null entry at position 0 is the product header, a null entry elsewhere is the loading row
    @Override
    public int getItemViewType(int position) {
        if (commentModels.get(position) == null && position == 0) {
            Log.e("testviewtype ", "1");

            return VIEW_TYPE_HEADER;
        } else if (commentModels.get(position) == null && position != 0) {
            Log.e("testviewtype ", "2");

            return VIEW_TYPE_LOADING;
        } else {
            Log.e("testviewtype ", "3");
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Appends a null marker, which getItemViewType turns into the loading row, and notifies its
     * index. For example, with 5 entries the marker lands at index 5.
     */
    public void insertData() {
        commentModels.add(null);
        notifyItemInserted(commentModels.size() - 1);

    }

    /**
     * Drops the last entry, meant to be the loading marker from insertData. After removal the size
     * equals the old last index, so with 6 entries index 5 is removed and notified. On an empty
     * list, remove(-1) throws IndexOutOfBoundsException.
     */
    public void removeData() {
        commentModels.remove(commentModels.size() - 1);
        notifyItemRemoved(commentModels.size());
    }


    /**
     * Replaces every entry and redraws all rows. The new list needs its own null at index 0 for
     * the header to appear, since only a null at that position is treated as the header.
     */
    public void changeData(ArrayList<Comment_Model> commentModels) {
        this.commentModels.clear();

        this.commentModels.addAll(commentModels);
        notifyDataSetChanged();

    }

    /**
     * Updates the model so later header binds show the new count, and writes the number straight
     * into the latest bound header. myViewHolders must already hold a header, or get(0) throws.
     */
    public void changeNumberInCart(int numberInCart) {
        productModel.setNumberInCart(numberInCart);
        myViewHolders.get(0).count_tv.setText(String.valueOf(numberInCart));

        // The full refresh rebinds the header, which adds that holder to myViewHolders again.
        notifyDataSetChanged();
        Log.e("testevent", "3");

    }

    private class HeaderviewHolder extends RecyclerView.ViewHolder {

        TextView name_tv, detail_tv, price_tv, offPrice_tv, finalPrice_tv, count_tv, rate_tv, ratecount_tv, noComment_tv;
        LinearLayout pluss_btn, minus_btn, offPrice_layout;
        ImageView iv;

        public HeaderviewHolder(@NonNull View view) {
            super(view);
            // Creating a holder is where the adapter gets its context, which showHeaderView and
            // change_cart rely on.
            context = view.getContext();
            name_tv = view.findViewById(R.id.ProductCommentFragment_nametv);
            detail_tv = view.findViewById(R.id.ProductCommentFragment_detailstv);
            price_tv = view.findViewById(R.id.ProductCommentFragment_pricetv);
            offPrice_tv = view.findViewById(R.id.ProductCommentFragment_offpricetv);
            finalPrice_tv = view.findViewById(R.id.ProductCommentFragment_finalpricetv);
            count_tv = view.findViewById(R.id.ProductCommentFragment_counttv);
            rate_tv = view.findViewById(R.id.ProductCommentFragment_rateTv);
            ratecount_tv = view.findViewById(R.id.ProductCommentFragment_rateCountTv);
            noComment_tv = view.findViewById(R.id.ProductCommentFragment_noCommentTv);
            pluss_btn = view.findViewById(R.id.ProductCommentFragment_plusbutton);
            minus_btn = view.findViewById(R.id.ProductCommentFragment_minusbutton);
            offPrice_layout = view.findViewById(R.id.ProductCommentFragment_offpricelayout);
            iv = view.findViewById(R.id.ProductCommentFragment_iv);

        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView userName_tv, text_tv, date_tv, rate_tv, answer_tv;
        RelativeLayout answerlayout;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            context = view.getContext();
            userName_tv = view.findViewById(R.id.RecyclerComments_usernametv);
            text_tv = view.findViewById(R.id.RecyclerComments_texttv);
            date_tv = view.findViewById(R.id.RecyclerComments_datetv);
            rate_tv = view.findViewById(R.id.RecyclerComments_ratetv);
            answer_tv = view.findViewById(R.id.RecyclerComments_answertv);
            answerlayout = view.findViewById(R.id.RecyclerComments_answerlayout);
        }
    }

    private class LoadingviewHolder extends RecyclerView.ViewHolder {

        public LoadingviewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Sends the requested quantity for one product and, on success, shows it in the header and
     * broadcasts it. numberInCart is the absolute new amount, not a change relative to the current
     * count.
     */
    public void change_cart(HeaderviewHolder holder, Product_Model model, int numberInCart) {

        // Hiding the count marks the header as busy. The plus and minus listeners check this
        // before starting another request.
        holder.count_tv.setVisibility(View.GONE);

        new Server_Helper(context).change_cart(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                // The count is shown again as soon as any reply arrives, even one that reports an
                // error, which ends the busy state.
                holder.count_tv.setVisibility(View.VISIBLE);

                try {
                    JSONObject json = new JSONObject(result);

                    // The server reports failure through an "Error" field holding the text "true",
                    // with the reason in "ErrorMessage". In that case the shown count keeps its
                    // old value.
                    if (json.getString("Error").equals("true")) {
                        Toast.makeText(context, json.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        holder.count_tv.setText(String.valueOf(numberInCart));

                        // The event carries the action name, the product id and the new quantity
                        // so other screens can update their own copies. If parsing the JSON
                        // throws, both the count update and this event are skipped.
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "changeProductNumberInCart");
                        bundle.putInt("productId", model.getId());
                        bundle.putInt("numberInCart", numberInCart);
                        EventBus.getDefault().post(new MessageEvent(bundle));

                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError() {
                // count_tv stays hidden here, blocking further taps until the retry of this change,
                // started on dismissal, succeeds.
                cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        change_cart(holder, model, numberInCart);
                    }
                });
                cde.show();
            }
        }, securityKey, addressId, String.valueOf(model.getId()), String.valueOf(numberInCart));
    }
}
