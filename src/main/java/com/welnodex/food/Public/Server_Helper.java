/*
 * Every request here is a form POST to the server address string resource with the method name
 * appended. Each public method only names its fields and hands them to post, which builds the
 * field map, wraps it in a Volley StringRequest and queues it on one static queue shared by all
 * instances. Nothing is parsed here: the raw answer body goes to VolleyCallback.onSuccess, and any
 * failure goes to onError without details. Every call returns at once; the callback runs later,
 * after the answer arrives.
 */
package com.welnodex.food.Public;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welnodex.food.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Network layer of the app. Every method posts its arguments as form fields, named as the server
 * expects them, to the server address followed by the method name. The body of the answer goes to
 * onSuccess; any transport or HTTP failure calls onError. A null argument is sent as "".
 */
public class Server_Helper {

    /**
     * One queue for the whole app, made on first use.
     */
    private static RequestQueue requestQueue;
    /**
     * Used to read the server address resource and, on first use, to get the application context
     * for the shared queue.
     */
    private Context context;

    /**
     * Callers get the body as raw text and must parse it themselves; onError carries no cause, so
     * a timeout, a dropped connection and an HTTP error status all look the same.
     */
    public interface VolleyCallback {
        void onSuccess(String result);

        void onError();
    }

    /**
     * The context is kept for every later call, so each request reads the server address afresh
     * through it.
     */
    public Server_Helper(Context context) {
        this.context = context;
    }

    /**
     * Posts with no fields at all, so getParams returns an empty map and the body is empty.
     */
    public void check_version(VolleyCallback callback) {
        post("check_version", callback);
    }

    public void send_verify_code(VolleyCallback callback, String phone) {
        post("send_verify_code", callback, "phone", phone);
    }

    public void check_verify_code(VolleyCallback callback, String phone, String code) {
        post("check_verify_code", callback, "phone", phone, "code", code);
    }

    /**
     * The securityKey sent here and by every later method is the only field that identifies the
     * user; none of these methods adds a header.
     */
    public void register(VolleyCallback callback, String securityKey, String name, String intro) {
        post("register", callback, "securityKey", securityKey, "name", name, "intro", intro);
    }

    /**
     * count, like every number here, travels as text, so the caller formats it, for example "10"
     * rather than 10.
     */
    public void get_home(VolleyCallback callback, String securityKey, String cityId, String addressId, String count) {
        post("get_home", callback, "securityKey", securityKey, "cityId", cityId, "addressId", addressId, "count", count);
    }

    /**
     * page and pageCount are passed through unchanged; which page numbering the server uses is up
     * to the caller to match.
     */
    public void get_shops_by_category(VolleyCallback callback, String securityKey, String cityId, String categoryId, String page, String pageCount) {
        post("get_shops_by_category", callback, "securityKey", securityKey, "cityId", cityId, "categoryId", categoryId,
                "page", page, "pageCount", pageCount);
    }

    public void get_shops_by_tag(VolleyCallback callback, String securityKey, String cityId, String tagId, String page, String pageCount) {
        post("get_shops_by_tag", callback, "securityKey", securityKey, "cityId", cityId, "tagId", tagId,
                "page", page, "pageCount", pageCount);
    }

    public void get_shops_by_new(VolleyCallback callback, String securityKey, String cityId, String page, String pageCount) {
        post("get_shops_by_new", callback, "securityKey", securityKey, "cityId", cityId, "page", page, "pageCount", pageCount);
    }

    public void get_shops_by_rate(VolleyCallback callback, String securityKey, String cityId, String page, String pageCount) {
        post("get_shops_by_rate", callback, "securityKey", securityKey, "cityId", cityId, "page", page, "pageCount", pageCount);
    }

    public void get_shops_by_off(VolleyCallback callback, String securityKey, String cityId, String page, String pageCount) {
        post("get_shops_by_off", callback, "securityKey", securityKey, "cityId", cityId, "page", page, "pageCount", pageCount);
    }

    public void search_shop(VolleyCallback callback, String securityKey, String cityId, String searchText) {
        post("search_shop", callback, "securityKey", securityKey, "cityId", cityId, "searchText", searchText);
    }

    public void my_favorite_shop(VolleyCallback callback, String securityKey, String cityId) {
        post("my_favorite_shop", callback, "securityKey", securityKey, "cityId", cityId);
    }

    /**
     * addressId goes along with the shop so the answer can depend on the chosen address.
     */
    public void get_shop_products(VolleyCallback callback, String securityKey, String shopId, String addressId) {
        post("get_shop_products", callback, "securityKey", securityKey, "shopId", shopId, "addressId", addressId);
    }

    public void add_shop_favorite(VolleyCallback callback, String securityKey, String shopId) {
        post("add_shop_favorite", callback, "securityKey", securityKey, "shopId", shopId);
    }

    public void remove_shop_favorite(VolleyCallback callback, String securityKey, String shopId) {
        post("remove_shop_favorite", callback, "securityKey", securityKey, "shopId", shopId);
    }

    public void get_shop_comments(VolleyCallback callback, String securityKey, String shopId, String page, String pageCount) {
        post("get_shop_comments", callback, "securityKey", securityKey, "shopId", shopId, "page", page, "pageCount", pageCount);
    }

    public void get_product_comments(VolleyCallback callback, String securityKey, String productId, String addressId, String page, String pageCount) {
        post("get_product_comments", callback, "securityKey", securityKey, "productId", productId, "addressId", addressId,
                "page", page, "pageCount", pageCount);
    }

    /**
     * number is the product count sent for the given address's cart, as text, for example "2".
     */
    public void change_cart(VolleyCallback callback, String securityKey, String addressId, String productId, String number) {
        post("change_cart", callback, "securityKey", securityKey, "addressId", addressId, "productId", productId, "number", number);
    }

    public void clear_cart(VolleyCallback callback, String securityKey, String addressId, String shopId) {
        post("clear_cart", callback, "securityKey", securityKey, "addressId", addressId, "shopId", shopId);
    }

    public void get_cart(VolleyCallback callback, String securityKey, String addressId) {
        post("get_cart", callback, "securityKey", securityKey, "addressId", addressId);
    }

    public void get_final_cart(VolleyCallback callback, String securityKey, String addressId, String shopId) {
        post("get_final_cart", callback, "securityKey", securityKey, "addressId", addressId, "shopId", shopId);
    }

    /**
     * Sends the same four fields as buy, so a code can be checked with exactly the values the
     * purchase will then use.
     */
    public void check_discount(VolleyCallback callback, String securityKey, String addressId, String shopId, String discountCode) {
        post("check_discount", callback, "securityKey", securityKey, "addressId", addressId, "shopId", shopId,
                "discountCode", discountCode);
    }

    public void buy(VolleyCallback callback, String securityKey, String addressId, String shopId, String discountCode) {
        post("buy", callback, "securityKey", securityKey, "addressId", addressId, "shopId", shopId, "discountCode", discountCode);
    }

    public void get_order_state(VolleyCallback callback, String securityKey, String orderId) {
        post("get_order_state", callback, "securityKey", securityKey, "orderId", orderId);
    }

    public void history_active(VolleyCallback callback, String securityKey, String page, String pageCount) {
        post("history_active", callback, "securityKey", securityKey, "page", page, "pageCount", pageCount);
    }

    public void history(VolleyCallback callback, String securityKey, String page, String pageCount) {
        post("history", callback, "securityKey", securityKey, "page", page, "pageCount", pageCount);
    }

    public void get_one_order(VolleyCallback callback, String securityKey, String orderId) {
        post("get_one_order", callback, "securityKey", securityKey, "orderId", orderId);
    }

    public void cancel_order(VolleyCallback callback, String securityKey, String orderId) {
        post("cancel_order", callback, "securityKey", securityKey, "orderId", orderId);
    }

    /**
     * The two rates and the comment are sent as given, with no range check here.
     */
    public void rating(VolleyCallback callback, String securityKey, String orderId, String orderRate, String deliveryRate, String comment) {
        post("rating", callback, "securityKey", securityKey, "orderId", orderId, "orderRate", orderRate,
                "deliveryRate", deliveryRate, "comment", comment);
    }

    public void info(VolleyCallback callback, String securityKey) {
        post("info", callback, "securityKey", securityKey);
    }

    /**
     * amount is passed as text with no check that it is numeric or positive.
     */
    public void pay(VolleyCallback callback, String securityKey, String amount) {
        post("pay", callback, "securityKey", securityKey, "amount", amount);
    }

    public void my_comments(VolleyCallback callback, String securityKey, String page, String pageCount) {
        post("my_comments", callback, "securityKey", securityKey, "page", page, "pageCount", pageCount);
    }

    public void get_bills(VolleyCallback callback, String securityKey, String page, String pageCount) {
        post("get_bills", callback, "securityKey", securityKey, "page", page, "pageCount", pageCount);
    }

    /**
     * Seven fields; a null one, for example vendor, is sent as an empty value rather than being
     * left out.
     */
    public void propose_shop(VolleyCallback callback, String securityKey, String name, String address, String phone,
                             String vendor, String cityId, String categoryId) {
        post("propose_shop", callback, "securityKey", securityKey, "name", name, "address", address, "phone", phone,
                "vendor", vendor, "cityId", cityId, "categoryId", categoryId);
    }

    public void get_addresses(VolleyCallback callback, String securityKey) {
        post("get_addresses", callback, "securityKey", securityKey);
    }

    /**
     * latitude and longitude are sent as text, so the caller chooses how many decimal places go to
     * the server.
     */
    public void add_address(VolleyCallback callback, String securityKey, String cityId, String title, String address,
                            String latitude, String longitude) {
        post("add_address", callback, "securityKey", securityKey, "cityId", cityId, "title", title, "address", address,
                "latitude", latitude, "longitude", longitude);
    }

    public void delete_address(VolleyCallback callback, String securityKey, String addressId) {
        post("delete_address", callback, "securityKey", securityKey, "addressId", addressId);
    }

    /**
     * Posts the fields, given as name, value, name, value..., to the server address followed by
     * the method name.
     */
    private void post(String method, final VolleyCallback callback, String... fields) {
        // A HashMap keeps no order, and a name given twice would keep only its last value; no
        // method here repeats a name.
        final Map<String, String> params = new HashMap<>();
        // Steps two at a time over name, value pairs: for ("phone", p, "code", c) it reads index 0
        // and 1, then 2 and 3. An odd count would throw at fields[i + 1]; every caller here passes
        // whole pairs.
        for (int i = 0; i < fields.length; i += 2) {
            // Swapping null for "" keeps each field in the body, so the server always sees every
            // name it expects.
            params.put(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
        }
        // Plain concatenation: for "get_cart" the address is the resource value followed directly
        // by get_cart, so the resource must end where a method name can follow.
        String url = context.getString(R.string.server_address) + method;
        // Volley delivers both listeners on the main thread, so callbacks may touch views
        // directly.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The body is handed over unchanged, even when it holds an error message from the
                // server.
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The VolleyError is dropped here.
                callback.onError();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley encodes this map as an application/x-www-form-urlencoded body in UTF-8.
                return params;
            }
        };
        // The queue is made once and then reused by every instance; the application context keeps
        // it from holding on to a single activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // Only queues the request; the network work happens on Volley's own threads.
        requestQueue.add(request);
    }
}
