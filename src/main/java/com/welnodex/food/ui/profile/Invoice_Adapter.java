/*
 * Lists wallet transactions with title, signed amount, date and remaining credit, and supports
 * endless scrolling by appending a null entry that renders as a loading row. getItemViewType maps
 * null to the loading layout, and holders are created and bound by that type. Callers pair
 * insertData() with removeData() around each page fetch, and changeData() replaces the whole list.
 * The context used for colours is captured when an item holder is created.
 */
package com.welnodex.food.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class Invoice_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String ACTION_SHOW_DETAIL = "ReportRecycler.action.showdetail";
    /**
     * These view type ids are returned by getItemViewType and checked in onCreateViewHolder, which
     * gives the loading layout to any type other than VIEW_TYPE_ITEM.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;






    private Context context;
    private ArrayList<Invoice_Model> invoice_models = new ArrayList<>();


    String currentTab;
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;


    //method
    public Invoice_Adapter(ArrayList<Invoice_Model> invoice_modelArrayList, BaseFragment.FragmentInteractionCallback fragmentInteractionCallback, String currentTab) {
        this.invoice_models.addAll(invoice_modelArrayList);
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_invoice, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingviewHolder(view1);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            showItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingviewHolder) {
            showLoadingView((LoadingviewHolder) holder, position);

        }
    }


    private void showLoadingView(LoadingviewHolder viewHolder, int position) {
        // Starts the indicator's animation each time the loading row is bound.
        viewHolder.avi.show();

    }


    /**
     * context is set before this runs, because the constructor of the ItemViewHolder being bound
     * assigns it.
     */
    private void showItemRows(ItemViewHolder itemViewHolder, int position) {


        Invoice_Model invoice_model = invoice_models.get(position);
        itemViewHolder.title_tv.setText(invoice_model.getTitle());
        itemViewHolder.price_tv.setText(invoice_model.getPrice() + " تومان");

        // positive amounts are shown in green, the rest in the primary color
        if (Integer.parseInt(invoice_model.getPrice()) > 0) {
            itemViewHolder.price_tv.setTextColor(context.getResources().getColor(R.color.Green));
        } else {
            itemViewHolder.price_tv.setTextColor(context.getResources().getColor(R.color.primary));
        }

        itemViewHolder.date_tv.setText(invoice_model.getDate());
        itemViewHolder.credit_tv.setText("اعتبار کیف پول : " + invoice_model.getRemindCredit() + " تومان");


    }


    @Override
    public int getItemCount() {
        return invoice_models.size();
    }


    // a null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return invoice_models.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * load Item
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv, price_tv, date_tv, credit_tv;


        public ItemViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();


            title_tv = itemView.findViewById(R.id.ShowinvoiceFragment_titletv);
            price_tv = itemView.findViewById(R.id.ShowinvoiceFragment_pricetv);
            date_tv = itemView.findViewById(R.id.ShowinvoiceFragment_datetv);
            credit_tv = itemView.findViewById(R.id.ShowinvoiceFragment_credittv);



        }
    }//Holder


    /**
     * Appends the loading marker. With 10 rows it lands at index 10, and that position is reported
     * as inserted.
     */
    public void insertData() {
        invoice_models.add(null);
        notifyItemInserted(invoice_models.size() - 1);

    }


    /**
     * Expects the last entry to be the marker added by insertData. With 11 entries it removes
     * index 10, after which size() is 10, the position reported as removed.
     */
    public void removeData() {
        invoice_models.remove(invoice_models.size() - 1);
        notifyItemRemoved(invoice_models.size());
    }


    /**
     * Replaces all rows at once, which also drops any pending loading marker, and redraws the full
     * list.
     */
    public void changeData(ArrayList<Invoice_Model> products) {
        invoice_models.clear();
        invoice_models.addAll(products);
        notifyDataSetChanged();
    }




    private class LoadingviewHolder extends RecyclerView.ViewHolder {
        AVLoadingIndicatorView avi;

        public LoadingviewHolder(View itemView) {
            super(itemView);

            avi = itemView.findViewById(R.id.itemLoading_WaitIndicator);


        }
    }//Holder


}
