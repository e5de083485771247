/*
 * Shows one shop's detail page as a single list: a header row with the shop's name, address,
 * rating, work shifts and a map marker, then one row per comment, then an optional loading row at
 * the end. The kind of each row comes from the list contents, so the caller's list must hold a
 * null at index 0 for the header, and a null anywhere else marks the loading row. The adapter
 * keeps its own list, which insertData and removeData grow and shrink at the end and changeData
 * replaces. Both view holder constructors store the inflating context in the adapter, and
 * createMarker reads it later when the header is bound. The shop marker is kept across binds so
 * each new header bind can take the earlier one off the map.
 */
package com.welnodex.food.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.R;

import java.util.ArrayList;
import java.util.List;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.internal.utils.BitmapUtils;
import org.neshan.mapsdk.model.Marker;

public class ShopComment_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of every value shown in the header row.
     */
    Shop_Model shopModel;
    BaseFragment.FragmentInteractionCallback fragmentInteractionCallback;
    String currentTab;

    /**
     * The adapter's own list; null entries are placeholders for the header and loading rows, not
     * comments.
     */
    private List<Comment_Model> commentModels;

    /**
     * Written by the view holder constructors, so it is set before any bind reaches createMarker.
     */
    private Context context;
    AnimationStyle animSt;
    /**
     * Holds the marker added by the last header bind, so the next bind can remove it.
     */
    Marker shopMarker;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_HEADER = 2;

    /**
     * The entries are copied into a new list, so later insertData or removeData calls change only
     * the adapter's list, not the caller's.
     */
    public ShopComment_Adapter(List<Comment_Model> commentModels,
                               Shop_Model shopModel,
                               BaseFragment.FragmentInteractionCallback fragmentInteractionCallback,
                               String currentTab) {
        this.commentModels = new ArrayList<>();
        this.commentModels.addAll(commentModels);
        this.shopModel = shopModel;
        this.currentTab = currentTab;
        this.fragmentInteractionCallback = fragmentInteractionCallback;
    }

    /**
     * Any view type other than the item and loading values falls through to the header layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
                    .inflate(R.layout.recycler_shop_comment_header, parent, false);
            return new HeaderviewHolder(itemView);
        }
    }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            showItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingviewHolder) {
            showLoadingView((LoadingviewHolder) holder, position);
        } else if (holder instanceof HeaderviewHolder) {
            showHeaderView((HeaderviewHolder) holder, position);
        }
    }

    private void showHeaderView(HeaderviewHolder holder, int position) {

        Log.e("testheader", "1");

        // The header takes index 0, so a size of 1 means the header alone and the no-comment text
        // stays shown; at size 2 or more it is hidden.
        if (commentModels.size() > 1) {
            holder.noComment_tv.setVisibility(View.GONE);
        }

        holder.name_tv.setText(shopModel.getName());
        holder.shopAddress_tv.setText(shopModel.getAddress());

        // The camera and marker are placed on every header bind, using the shop's coordinates.
        initLayoutReferences(holder, new LatLng(shopModel.getLatitude(), shopModel.getLongitude()));


        // A rate of zero shows a fixed text label instead of the number.
        if (shopModel.getRate() == 0) {
            holder.rate_tv.setText("جدید");
        } else {
            holder.rate_tv.setText(String.valueOf(shopModel.getRate()));
        }
        // With no ratings a fixed message replaces the count sentence.
        if (shopModel.getRateCount() == 0) {
            holder.ratecount_tv.setText("هنوز امتیازی ثبت نشده");
        } else {
            holder.ratecount_tv.setText("از مجموع " + String.valueOf(shopModel.getRateCount()) + " نظر ثبت شده");

        }

        // Shift counts from zero to three each get a branch; for example two shifts fill the first
        // and second rows and hide the third.
        if (shopModel.getShifts_array().size() == 0) {
            holder.shift1_tv.setText("این فروشگاه شیفت فعالی ندارد");
            holder.shift2_tv.setVisibility(View.GONE);
            holder.shift3_tv.setVisibility(View.GONE);
        }

        if (shopModel.getShifts_array().size() == 1) {
            holder.shift1_tv.setText("ساعت کاری اول : ساعت " + shopModel.getShifts_array().get(0));
            holder.shift2_tv.setVisibility(View.GONE);
            holder.shift3_tv.setVisibility(View.GONE);
        }

        if (shopModel.getShifts_array().size() == 2) {
            holder.shift1_tv.setText("ساعت کاری اول : ساعت " + shopModel.getShifts_array().get(0));
            holder.shift2_tv.setText("ساعت کاری دوم : ساعت " + shopModel.getShifts_array().get(1));
            holder.shift3_tv.setVisibility(View.GONE);

        }

        if (shopModel.getShifts_array().size() == 3) {
            holder.shift1_tv.setText("ساعت کاری اول : ساعت " + shopModel.getShifts_array().get(0));
            holder.shift2_tv.setText("ساعت کاری دوم : ساعت " + shopModel.getShifts_array().get(1));
            holder.shift3_tv.setText("ساعت کاری سوم : ساعت " + shopModel.getShifts_array().get(2));
        }
    }

    private void showItemRows(ItemViewHolder holder, int position) {
        // The position indexes the list directly, since the header's null entry at index 0 shifts
        // every comment to its own row position.
        Comment_Model temp = commentModels.get(position);

        holder.userName_tv.setText(temp.getUserName());
        // The literal string "null" is treated like an empty text and hides the view; getText must
        // not return null because equals is called on it.
        if (!temp.getText().equals("null") && !temp.getText().equals("")) {
            holder.text_tv.setVisibility(View.VISIBLE);
            holder.text_tv.setText(temp.getText());
        } else {
            holder.text_tv.setVisibility(View.GONE);

        }
        holder.date_tv.setText(temp.getCreateDate());
        holder.rate_tv.setText(String.valueOf(temp.getRate()));

        // The reply block appears only when the answer is neither empty nor the string "null"; the
        // same non-null rule applies.
        if (!temp.getAnswer().equals("null") && !temp.getAnswer().equals("")) {
            holder.answerlayout.setVisibility(View.VISIBLE);
            holder.answer_tv.setText(temp.getAnswer());
        } else {
            holder.answerlayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the header and loading placeholders, not just comments.
        return commentModels.size();
    }

    // A null entry at position 0 is the shop header; a null entry elsewhere is the loading row.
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


    public void insertData() {
        // Appending null at a nonzero index makes getItemViewType report a loading row; for
        // example with 5 entries the null lands at index 4 and… index 5, which is then notified.
        commentModels.add(null);
        notifyItemInserted(commentModels.size() - 1);
    }

    public void removeData() {
        // After removing the last entry the new size equals its old index, so notifyItemRemoved
        // receives the right position; for example 6 entries become 5 and position 5 is reported.
        // An empty list makes remove(-1) throw.
        commentModels.remove(commentModels.size() - 1);
        notifyItemRemoved(commentModels.size());
    }

    /**
     * The new list must again start with a null so the header row is kept; the whole list is
     * rebound.
     */
    public void changeData(ArrayList<Comment_Model> commentModels) {
        this.commentModels.clear();
        this.commentModels.addAll(commentModels);
        notifyDataSetChanged();
    }

    /**
     * The loading layout is static, so nothing is bound.
     */
    private void showLoadingView(LoadingviewHolder holder, int position) {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView userName_tv, text_tv, date_tv, rate_tv, answer_tv;
        RelativeLayout answerlayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the adapter-wide context used later by createMarker.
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

        public LoadingviewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    private class HeaderviewHolder extends RecyclerView.ViewHolder {

        TextView name_tv, shopAddress_tv, shift1_tv, shift2_tv, shift3_tv, rate_tv, ratecount_tv, noComment_tv;
        MapView map;

        public HeaderviewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the same adapter-wide context as the item holder does.
            context = itemView.getContext();
            name_tv = itemView.findViewById(R.id.DetailMarketFragment_nametv);
            shopAddress_tv = itemView.findViewById(R.id.DetailMarketFragment_shopAddresstv);
            shift1_tv = itemView.findViewById(R.id.DetailMarketFragment_shift1tv);
            shift2_tv = itemView.findViewById(R.id.DetailMarketFragment_shift2tv);
            shift3_tv = itemView.findViewById(R.id.DetailMarketFragment_shift3tv);
            rate_tv = itemView.findViewById(R.id.DetailMarketFragment_ratetv);
            ratecount_tv = itemView.findViewById(R.id.DetailMarketFragment_ratenumtv);
            noComment_tv = itemView.findViewById(R.id.DetailMarketFragment_noCommentTv);

            map = itemView.findViewById(R.id.DetailMarketFragment_map);

        }
    }

    private void initLayoutReferences(HeaderviewHolder holder, LatLng loc) {
        // Initialize Proper Map

        holder.map.setOnMapClickListener(latLng -> {
        });
        // The marker of an earlier bind is replaced, so the shop has one.
        if (shopMarker != null) {
            // Removing the earlier marker before adding a new one keeps the map at one marker
            // across rebinds.
            holder.map.removeMarker(shopMarker);
        }
        shopMarker = createMarker(loc);
        holder.map.addMarker(shopMarker);
        // The camera jumps to the shop with no animation, then zooms to level 15.
        holder.map.moveCamera(loc, 0);
        holder.map.setZoom(15, 0.25f);
    }

    /**
     * Builds a fresh animation style and marker style on each call and stores the animation style
     * in animSt. The drawable is decoded again each time and converted into the map SDK's bitmap
     * type before it becomes the marker image.
     */
    private Marker createMarker(LatLng loc) {
        AnimationStyleBuilder animationStyleBuilder = new AnimationStyleBuilder();
        animationStyleBuilder.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animationStyleBuilder.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animationStyleBuilder.setPhaseInDuration(0.5f);
        animationStyleBuilder.setPhaseOutDuration(0.5f);
        animSt = animationStyleBuilder.buildStyle();

        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(30f);
        // Needs context to be set already, which holds once a header holder has been created.
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_marker);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(originalBitmap));
        markStCr.setAnimationStyle(animSt);
        MarkerStyle markSt = markStCr.buildStyle();
        return new Marker(loc, markSt);

    }


}
