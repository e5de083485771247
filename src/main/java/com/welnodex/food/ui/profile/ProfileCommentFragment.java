/*
 * Lists the signed-in user's own comments a page at a time, fetched from the server with the
 * security key kept in shared preferences. onCreateView requests the first page and attaches a
 * scroll listener. When the last comment row becomes fully visible and more pages may exist, the
 * listener bumps page, sets isLoading, adds a loading row and fetches again. setCommentRecyler
 * appends each page to commentsArrayList and either builds the adapter on the first filled
 * response or pushes the whole accumulated list into the existing adapter. isLoading is shared by
 * the listener and the response handler and keeps a second page request from starting while one is
 * pending.
 */
package com.welnodex.food.ui.profile;

import android.content.DialogInterface;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.Comment_Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileCommentFragment extends BaseFragment implements View.OnClickListener {
    public static final String User_Detail_Preferences = "userpreferences";
    public static final String ACTION_BACK = "ProfileCommentFragment.action.back";
    RelativeLayout back_btn;
    RecyclerView comment_recyclerView;
    MyComment_Adapter myCommmentAdapter;
    /**
     * Holds every comment received so far across pages; the adapter gets its own copy, so this
     * list never contains the loading placeholder.
     */
    ArrayList<Comment_Model> commentsArrayList = new ArrayList<>();
    boolean isLoading = false;
    /**
     * Sent as a string with pageCount (15) on each request; it only grows, by one per triggered
     * scroll.
     */
    int page = 1;
    int pageCount = 15;
    /**
     * Cleared when a page comes back with no comments, which stops the scroll listener from
     * requesting further pages.
     */
    boolean isMore = true;
    String securityKey;
    CustomDialogErrorConnect cde;
    private LinearLayout mShimmerViewContainer;


    /**
     * The caller's arguments are copied after the root flag, so a key of the same name in
     * arguments overrides isRootFragment.
     */
    public static ProfileCommentFragment newInstance(boolean isRootFragment, Bundle arguments) {
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRootFragment);
        ProfileCommentFragment fragment = new ProfileCommentFragment();
        args.putAll(arguments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_comment, container, false);
        mShimmerViewContainer = view.findViewById(R.id.ProfileCommentFragment_shimmer_view_container);
        back_btn = view.findViewById(R.id.ProfileCommentFragment_BackButton);
        comment_recyclerView = view.findViewById(R.id.ProfileCommentFragment_recycler);

        // securityKey is null if it was never stored.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(User_Detail_Preferences, Context.MODE_PRIVATE);
        securityKey = sharedPreferences.getString("securityKey", null);

        cde = new CustomDialogErrorConnect(getActivity());
        cde.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the connection error dialog repeats the request with the current page value,
        // acting as a retry.
        cde.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getMyComments();
            }
        });

        back_btn.setOnClickListener(this);
        getMyComments();
        setRecyclerScroll();
        return view;

    }


    public void setRecyclerScroll() {
        comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("testscroll", "0");
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                // onScrolled fires many times per gesture; this check stops repeated calls from
                // starting another request while a page is pending.
                if (!isLoading) {
                    Log.e("testscroll", ".5");
                    // Compares against the fragment's list, which excludes the placeholder: with
                    // 15 comments the trigger is position 14 being fully visible. Before the first
                    // filled response no layout manager is set, so getLayoutManager returns null
                    // and nothing happens.
                    if (layoutManager != null && (layoutManager.findLastCompletelyVisibleItemPosition()) == (commentsArrayList.size() - 1)) {
                        Log.e("testscroll", "1");
                        if (isMore) {
                            Log.e("testscroll", "2");
                            page++;
                            isLoading = true;
                            myCommmentAdapter.insertData();
                            // After insertData the placeholder sits at index
                            // commentsArrayList.size(), e.g. 15, so this scrolls the loading row
                            // into view.
                            recyclerView.scrollToPosition(commentsArrayList.size());
                            Log.e("testscroll", "3");
                            getMyComments();
                        }
                    }
                }
            }
        });

    }

    public void getMyComments() {
        Server_Helper server_helper = new Server_Helper(getContext());
        server_helper.my_comments(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String error = jsonObject.getString("Error");
                    // The server reports failure inside the body with an Error value of "true";
                    // the message is shown as a toast and the shimmer container stays visible.
                    if (error.equals("true")) {
                        Toast.makeText(getContext(),
                                jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        mShimmerViewContainer.setVisibility(View.GONE);
                        setCommentRecyler(jsonObject);

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
                // A transport failure shows the error dialog, whose dismiss listener calls this
                // method again.
                cde.show();
            }
        }, securityKey, String.valueOf(page), String.valueOf(pageCount));
    }

    public void setCommentRecyler(JSONObject jsonObject) {
        Log.e("scrolltest", "4");
        // On a paging response the loading row is removed before new rows are added, so it never
        // ends up in the middle of the list.
        if (isLoading) {
            Log.e("scrolltest", "5");
            myCommmentAdapter.removeData();

        }
        try {
            JSONArray commentJson = jsonObject.getJSONArray("comments");
            // An empty page means nothing follows it, so isMore is turned off; the existing rows
            // are still refreshed below.
            if (commentJson.length() == 0) {
                isMore = false;
            }
            if (commentJson != null) {
                for (int i = 0; i < commentJson.length(); i++) {
                    JSONObject objects = commentJson.getJSONObject(i);
                    // Each comment object must carry all five fields; a missing one makes
                    // getString or getDouble throw, which ends parsing at that entry and skips the
                    // adapter update below.
                    commentsArrayList.add(new Comment_Model(objects.getString("userName"), objects.getString("text")
                            , objects.getString("answer"), objects.getString("createDate"), objects.getDouble("rate")));

                }
            }


            Log.e("scrolltest", "6");
            if (commentsArrayList != null && commentsArrayList.size() > 0) {

                // First filled response: the adapter is created from a copy of the list and
                // attached with a vertical layout manager. Later responses keep the adapter,
                // replace its contents with the full accumulated list, then release isLoading so
                // the next page can be triggered.
                if (!isLoading) {
                    myCommmentAdapter = new MyComment_Adapter(commentsArrayList, fragmentInteractionCallback, currentTab);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    linearLayoutManager.setReverseLayout(false);
                    comment_recyclerView.setHasFixedSize(true);
                    comment_recyclerView.setAdapter(myCommmentAdapter);
                    comment_recyclerView.setLayoutManager(linearLayoutManager);
                } else {
                    Log.e("scrolltest", "7");
                    myCommmentAdapter.changeData(commentsArrayList);
                    Log.e("qaqaqaqa", "3");
                    isLoading = false;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The back button asks the hosting activity, through the shared callback, to handle
        // ACTION_BACK for the current tab.
        if (v.getId() == R.id.ProfileCommentFragment_BackButton) {
            Bundle extras = new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_BACK, currentTab, true, fragmentInteractionCallback, extras);
        }
    }
}
