/*
 * Binds each Address_Model to a recycler_user_address row holding a title, the address text and a
 * delete button. A row tap runs setAddress, which writes the address's id, text and city under
 * userpreferences, sends ACTION_SET_ADDRESS to the host and posts a changeAddress MessageEvent. A
 * delete tap records the row in selectedModel and opens a question dialog answered through
 * onquestioncallback. An "ok" answer starts deleteAddress, which shows a loading dialog, sends the
 * security key and id, and on success removes the row. A failed request shows cde instead.
 */
package com.welnodex.food.Map;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Dialog.CustomDialogQuestion;
import com.welnodex.food.Dialog.QuestionCallbackInteface;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Rows of the user's saved addresses. Tapping a row makes it the current address; the delete
 * button asks first, then deletes the address on the server and drops the row.
 */
public class UserAddress_Adapter extends RecyclerView.Adapter<UserAddress_Adapter.ItemViewHolder>
        implements QuestionCallbackInteface {

    public static final String ACTION_SET_ADDRESS = "useraddressadapter.setaddress";
    public static final String User_Detail_Preferences = "userpreferences";

    /**
     * Filled by addAll in the constructor, so deletes change this copy and not the list the caller
     * passed.
     */
    private ArrayList<Address_Model> address_array = new ArrayList<>();
    private Activity activity;
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;
    String currentTab;
    /**
     * Read once in the constructor and sent with every delete.
     */
    String securityKey;

    /**
     * The row whose delete was asked about last; the question dialog's answer carries no row.
     */
    Address_Model selectedModel;

    CustomDialogQuestion cdq;
    CustomDialogLoading cdd;
    CustomDialogErrorConnect cde;

    public UserAddress_Adapter(ArrayList<Address_Model> address_array, Activity activity,
                               BaseFragment.FragmentInteractionCallback fragmentInteractionCallback, String currentTab) {
        this.address_array.addAll(address_array);
        this.activity = activity;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
        this.currentTab = currentTab;

        SharedPreferences pref = activity.getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = pref.getString("securityKey", null);

        cdd = new CustomDialogLoading(activity);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cde = new CustomDialogErrorConnect(activity);
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the connection-error dialog retries the delete.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The retry reads selectedModel when the dialog closes, so it deletes whichever
                // row was asked about last.
                deleteAddress();
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_user_address, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Captured per bind, so the listeners set below act on this row's model even after other
        // rows shift position.
        final Address_Model model = address_array.get(position);
        // add_address sends an empty title as the text "null".
        if (model.getTitle().equals("null") || model.getTitle().equals("")) {
            // The placeholder text stands in for an empty title.
            holder.title_tv.setText("بدون عنوان");
        } else {
            holder.title_tv.setText(model.getTitle());
        }
        holder.address_tv.setText(model.getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddress(model);
            }
        });

        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each delete tap overwrites this, even before the previous question is answered.
                selectedModel = model;
                // A new question dialog is built on each tap, with this adapter as the callback
                // that gets the answer.
                cdq = new CustomDialogQuestion(activity, UserAddress_Adapter.this,
                        "حذف آدرس", "آیا از حذف این آدرس اطمینان دارید؟");
                cdq.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                cdq.show();
            }
        });
    }

    /**
     * Stores the address as the current one, tells the host, then posts "changeAddress". The host
     * is told first so that MainActivity closes this list before a screen below it reacts to a
     * city change by unwinding the tab.
     */
    public void setAddress(Address_Model model) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE).edit();
        // All three values are stored as strings; ids go through String.valueOf, so 42 becomes
        // "42".
        editor.putString("addressId", String.valueOf(model.getId()));
        editor.putString("addressName", model.getAddress());
        editor.putString("cityId", String.valueOf(model.getCityId()));
        // apply updates the in-memory preferences at once and writes to disk later, so readers in
        // this process see the new address straight away.
        editor.apply();

        FragmentUtils.sendActionToActivity(ACTION_SET_ADDRESS, currentTab, true, fragmentInteractionCallback, new Bundle());

        Bundle bundle = new Bundle();
        bundle.putString("action", "changeAddress");
        EventBus.getDefault().post(new MessageEvent(bundle));
    }

    /**
     * Deletes selectedModel on the server and, on success, removes its row.
     */
    public void deleteAddress() {
        cdd.show();
        new Server_Helper(activity).delete_address(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();
                try {
                    JSONObject jo = new JSONObject(result);
                    if (jo.getString("Error").equals("true")) {
                        Toast.makeText(activity, jo.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        // Address_Model does not override equals, so indexOf looks for this very
                        // object. A result of -1 means it is no longer in the list, and nothing is
                        // removed.
                        int position = address_array.indexOf(selectedModel);
                        if (position != -1) {
                            address_array.remove(position);
                            // Tells the RecyclerView that only one row left, so the rows below
                            // move up without a full rebind.
                            notifyItemRemoved(position);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
                cdd.dismiss();
                cde.show();
            }
        }, securityKey, String.valueOf(selectedModel.getId()));
    }

    @Override
    public void onquestioncallback(String answer) {
        // Any other answer leaves the address and selectedModel untouched.
        if (answer.equals("ok")) {
            deleteAddress();
        }
    }

    @Override
    public int getItemCount() {
        return address_array.size();
    }

    /**
     * Holds one row's two text views and its delete button, looked up once for each created view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv, address_tv;
        RelativeLayout delete_btn;

        public ItemViewHolder(View row) {
            super(row);
            title_tv = row.findViewById(R.id.RecyclerUserAddress_addressnametv);
            address_tv = row.findViewById(R.id.RecyclerUserAddress_addresstv);
            delete_btn = row.findViewById(R.id.RecyclerUserAddress_deletebutton);
        }
    }

    /**
     * One saved address as get_addresses returns it.
     */
    public static class Address_Model {
        int id;
        String title;
        String address;
        int cityId;

        public Address_Model(int id, String title, String address, int cityId) {
            this.id = id;
            this.title = title;
            this.address = address;
            this.cityId = cityId;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public int getCityId() {
            return cityId;
        }
    }
}
