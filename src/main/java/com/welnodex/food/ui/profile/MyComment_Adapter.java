/*
 * Shows a list of comments in a RecyclerView, where each non-null entry is bound into a comment
 * row and a null entry stands for a loading row at the end. The adapter keeps its own list: it is
 * copied from the caller at construction and replaced wholesale by changeData. A paging caller
 * appends a null with insertData before fetching the next page and drops it with removeData when
 * the page arrives, and getItemViewType turns that null into the loading view type.
 */
package com.welnodex.food.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodex.food.Dialog.CustomDialogErrorConnect;
import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.Comment_Model;

import java.util.ArrayList;
import java.util.List;

public class MyComment_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String User_Detail_Preferences = "userpreferences";


    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private List<Comment_Model> commentModels;
    String securityKey;
    String addressId;
    CustomDialogErrorConnect cde;
    String currentTab;
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;
    CustomDialogLoading cdd;

    private Context context;

    /**
     * Copies the given entries into a fresh list, so the adapter and the caller hold separate
     * lists and insertData or removeData never touch the caller's list.
     */
    public MyComment_Adapter(List<Comment_Model> userModelList, BaseFragment.FragmentInteractionCallback fragmentInteractionCallback, String currentTab) {
        commentModels = new ArrayList<>();
        commentModels.addAll(userModelList);
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: 0 inflates a comment row, anything else
        // inflates the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_comment, parent, false);
            return new ItemViewHolder((view));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingviewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            showItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingviewHolder) {
            showLoadingView((LoadingviewHolder) holder, position);
        }

    }

    private void showItemRows(ItemViewHolder i_holder, final int position) {
        Comment_Model userModel = commentModels.get(position);

        i_holder.userName_tv.setText(userModel.getUserName());
        // A body that is empty or the literal text "null" hides the text view; visibility is set
        // in both branches because a recycled holder keeps whatever state an earlier row left on
        // it.
        if (userModel.getText().equals("null") || userModel.getText().equals("")) {
            i_holder.text_tv.setVisibility(View.GONE);
        } else {
            i_holder.text_tv.setVisibility(View.VISIBLE);
            i_holder.text_tv.setText(userModel.getText());
        }
        i_holder.date_tv.setText(commentModels.get(position).getCreateDate());
        i_holder.rate_tv.setText(String.valueOf(commentModels.get(position).getRate()));
        // Same rule for the reply: a missing answer hides the whole answer block, and VISIBLE is
        // restored for rows that have one since holders are reused.
        if (userModel.getAnswer().equals("null") || userModel.getAnswer().equals("")) {
            i_holder.answerlayout.setVisibility(View.GONE);
        } else {
            i_holder.answerlayout.setVisibility(View.VISIBLE);
            i_holder.answer_tv.setText(userModel.getAnswer());
        }


    }

    private void showLoadingView(LoadingviewHolder i_holder, int position) {
        //ProgressBar would be displayed

    }

    @Override
    public int getItemCount() {
        return commentModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder added by insertData, so it maps to the loading type and
        // is never handed to showItemRows.
        return commentModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void insertData() {
        // Appends the placeholder at the end; with 15 comments it lands at index 15 and that
        // position is reported as inserted.
        commentModels.add(null);
        notifyItemInserted(commentModels.size() - 1);
    }

    public void removeData() {
        // Removes the last entry, expected to be the placeholder; after removal the size equals
        // the removed index, e.g. 16 entries drop to 15 and position 15 is reported removed.
        commentModels.remove(commentModels.size() - 1);
        notifyItemRemoved(commentModels.size());
    }

    public void changeData(ArrayList<Comment_Model> list) {
        // Replaces all entries with the given list and redraws everything, which also drops any
        // placeholder still present.
        commentModels.clear();
        commentModels.addAll(list);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView userName_tv;
        TextView text_tv;
        TextView date_tv;
        TextView rate_tv;
        TextView answer_tv;
        RelativeLayout answerlayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes into the adapter's context field, so that field is only set once a comment
            // row has been created.
            context = itemView.getContext();
            userName_tv = itemView.findViewById(R.id.RecyclerComments_usernametv);
            text_tv = itemView.findViewById(R.id.RecyclerComments_texttv);
            date_tv = itemView.findViewById(R.id.RecyclerComments_datetv);
            rate_tv = itemView.findViewById(R.id.RecyclerComments_ratetv);
            answer_tv = itemView.findViewById(R.id.RecyclerComments_answertv);
            answerlayout = itemView.findViewById(R.id.RecyclerComments_answerlayout);
        }

    }

    private class LoadingviewHolder extends RecyclerView.ViewHolder {
        public LoadingviewHolder(View itemView) {
            super(itemView);
        }
    }
}
