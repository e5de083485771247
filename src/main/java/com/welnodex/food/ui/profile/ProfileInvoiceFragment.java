/*
 * Loads the user's bills page by page through Server_Helper.get_bills, 15 per request, and shows
 * them in a RecyclerView through Invoice_Adapter. The first non-empty reply builds the adapter and
 * the layout manager. After that, a scroll listener asks for the next page when the last row is
 * fully visible. The flags isLoading and isMore stop overlapping requests and stop paging once a
 * page comes back empty. A connection failure opens an error dialog, and closing it repeats the
 * request for the current page.
 */
package com.welnodex.food.ui.profile;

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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileInvoiceFragment extends BaseFragment implements View.OnClickListener{


    @Override
    public void onClick(View view) {
    }

    public static final String User_Detail_Preferences = "userpreferences";
    /**
     * Placeholder shown until the first reply without an error, then hidden for good.
     */
    private LinearLayout mShimmerViewContainer;



    RecyclerView invoice_recycler;
    String securityKey;
    /**
     * Stays null until a reply brings at least one bill, and the scroll listener calls it only
     * after that.
     */
    private Invoice_Adapter invoice_adpter;
    public static ProfileInvoiceFragment newInstance(boolean isRootFragment, Bundle bundle) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
       ProfileInvoiceFragment profileinvoicefrag = new ProfileInvoiceFragment();
        args.putAll(bundle);
        profileinvoicefrag.setArguments(args);
        return profileinvoicefrag;
    }

    /**
     * Every page's bills are appended here and nothing in this class clears it, so the adapter
     * always receives the whole history.
     */
    ArrayList<Invoice_Model> invoiceArrayList = new ArrayList<>();
    CustomDialogErrorConnect cde;
    /**
     * One-based page number, raised before each next-page request and never lowered.
     */
    int page = 1;
    int pageCount = 15;
    boolean isMore = true;
    /**
     * True from the scroll trigger until the next page is merged. While set, get_bills calls
     * removeData and changeData instead of building a new adapter.
     */
    boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_invoice, container, false);

        mShimmerViewContainer = view.findViewById(R.id.ProfileInvoiceFragment_shimmer);
        invoice_recycler = view.findViewById(R.id.ProfileInvoiceFragment_recycler);

        SharedPreferences preferenceSettings = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = preferenceSettings.getString("securityKey", null);

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Retry loading once the connection error dialog is closed
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The retry reuses the current page and isLoading, so a failed next-page request
                // is repeated rather than skipped.
                get_bills();
            }
        });
        // The request is asynchronous, so the listener is attached before any reply arrives.
        get_bills();
        setRecyclerScroll();
        return view;
    }

    public void setRecyclerScroll(){
        invoice_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Request the next page when the last item is fully visible
                if (!isLoading) {

                    // With 15 bills loaded, the last fully visible position 14 equals size - 1 and
                    // triggers page 2.
                    if (linearLayoutManager != null
                            && linearLayoutManager
                            .findLastCompletelyVisibleItemPosition() == invoiceArrayList.size() - 1) {
                        if (isMore) {
                            page++;
                            isLoading = true;
                            // insertData runs before the scroll, and the scroll targets index
                            // size, one past the last bill.
                            invoice_adpter.insertData();
                            recyclerView.scrollToPosition(invoiceArrayList.size());
                            get_bills();
                        }

                    }
                }
            }
        });
    }



    public void get_bills(){
        // Undoes a previous GONE from an empty result, so each request starts visible.
        invoice_recycler.setVisibility(View.VISIBLE);
        new Server_Helper(getContext()).get_bills(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try{
                    JSONObject msg = new JSONObject(result);

                    // A server error leaves page, isLoading and the shimmer as they were.
                    if (msg.getString("Error").equals("true")){
                        Toast.makeText(getContext(),msg.getString("ErrorMessage"),Toast.LENGTH_SHORT).show();
                    }
                    else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        if (isLoading){
                            Log.e("qaqaqaqa","5");
                            // Removes what insertData added before the new bills are appended.
                            invoice_adpter.removeData();
                        }
                        JSONArray jsonArray = msg.getJSONArray("bills");
                        // An empty page ends paging, for example page 3 when the user has exactly
                        // 30 bills.
                        if (jsonArray.length()==0){
                            isMore = false;
                        }
                        if (jsonArray != null){
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject object = jsonArray.getJSONObject(i);

                                // Each bill needs all four fields; a missing one throws and the
                                // rest of the reply is dropped.
                                invoiceArrayList.add(new Invoice_Model(object.getString("title"),object.getString("createDate"),object.getString("price"),object.getString("remindCredit")));
                            }
                        }

                        if (invoiceArrayList != null){
                            if (invoiceArrayList.size() >0){
                                // Without isLoading this is a first or retried first load, so a
                                // fresh adapter is built; otherwise the whole list is handed over
                                // and the flag cleared.
                                if (!isLoading){
                                    invoice_adpter = new Invoice_Adapter(invoiceArrayList,fragmentInteractionCallback,currentTab);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
                                    layoutManager.setReverseLayout(false);
                                    invoice_recycler.setHasFixedSize(true);
                                    invoice_recycler.setAdapter(invoice_adpter);
                                    invoice_recycler.setLayoutManager(layoutManager);
                                }
                                else {
                                    invoice_adpter.changeData(invoiceArrayList);
                                    Log.e("qaqaqaqa","3");
                                    isLoading = false;
                                }

                            }else {
                                // Reached only when no bill has been loaded at all.
                                invoice_recycler.setVisibility(View.GONE);
                            }
                        }

                    }

                }catch (Exception e){

                }
            }

            @Override
            public void onError() {
                cde.show();
            }
        },securityKey,
                String.valueOf(page),
                String.valueOf(pageCount));
    }

    /**
     * Only forwards to BaseFragment; hiding or showing the tab does not reload the bills.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
