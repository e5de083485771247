/*
 * Shows a closed-shop panel listing up to three working shifts taken from its argument Bundle, and
 * dims the panel background shortly after the view is created. Arguments are built by newInstance,
 * which merges the caller's Bundle with a root flag. onCreateView then reads the shift1 to shift3
 * strings from those arguments. Each of the three clickable areas sends the same cancel action to
 * the activity through the callback and tab name inherited from BaseFragment.
 */
package com.welnodex.food.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.R;

public class CloseShopFragment extends BaseFragment implements View.OnClickListener{
    LinearLayout addAddress_layout;
    RelativeLayout cancle_layout;
    ImageView cancle_iv;
    TextView shift1_tv,shift2_tv,shift3_tv;
    public static final String ACTION_CANCEL="closeshopfragment.action.cancel";
    Bundle data;
    // The root flag bundle is not attached; the given data bundle becomes the arguments.
    public static CloseShopFragment newInstance(boolean isRoot,Bundle data){
        Bundle args = new Bundle();
        args.putBoolean(".extra_is_root_fragment", isRoot);
        CloseShopFragment frag;
        frag = new CloseShopFragment();
        // Entries from data are copied on top of the root flag, so a key in data with the same
        // name would replace it.
        args.putAll(data);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_shop_close, container, false);
        Bundle bundle = getArguments();

        cancle_iv = rootView.findViewById(R.id.FragmentCloseShop_canceliv);
        addAddress_layout = rootView.findViewById(R.id.FragmentCloseShop_newaddresslayout);
        cancle_layout = rootView.findViewById(R.id.FragmentCloseShop_cancellayout);
        shift1_tv = rootView.findViewById(R.id.FragmentCloseShop_shift1tv);
        shift2_tv = rootView.findViewById(R.id.FragmentCloseShop_shift2tv);
        shift3_tv = rootView.findViewById(R.id.FragmentCloseShop_shift3tv);
        addAddress_layout.setOnClickListener(this);
        cancle_iv.setOnClickListener(this);
        cancle_layout.setOnClickListener(this);

        // A shift counts as absent when its value is the text "null". A missing first shift shows
        // a fallback message instead of a time, while missing second and third shifts are hidden
        // with GONE so they take no space.
        if (!bundle.getString("shift1").equals("null")){
            shift1_tv.setText("شیفت کاری اول : ساعت "+bundle.getString("shift1"));
        }else {shift1_tv.setText("این فروشگاه شیفت فعالی ندارد");}
        if (!bundle.getString("shift2").equals("null")){
            shift2_tv.setText("شیفت کاری دوم : ساعت "+bundle.getString("shift2"));
        }else {shift2_tv.setVisibility(View.GONE);}
        if (!bundle.getString("shift3").equals("null")){
            shift3_tv.setText("شیفت کاری سوم : ساعت "+bundle.getString("shift3"));
        }else {shift3_tv.setVisibility(View.GONE);}
        // Runs on the creating thread's looper 300 ms later, unless the panel was closed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getResources needs the fragment attached to its activity, so the color change is
                // skipped once the fragment has been removed.
                if (isAdded()) {
                    cancle_layout.setBackgroundColor(getResources().getColor(R.color.opacity));
                }
            }
        }, 300);
        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();
        // These lifecycle callbacks only log under the checkfrag tag at error level and change no
        // state.
        Log.e("checkfrag", "start");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("checkfrag", "resume");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.e("checkfrag", "show");
        }
    }

    @Override
    public void onClick(View view) {
        // The three checks are separate ifs, but a view has a single id, so a click on any of
        // these areas sends one cancel action with an empty Bundle.
        if (view.getId()==R.id.FragmentCloseShop_newaddresslayout){
            Bundle bundle=new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_CANCEL,currentTab,true,fragmentInteractionCallback,bundle);
        }
        if (view.getId()==R.id.FragmentCloseShop_canceliv){
            Bundle bundle=new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_CANCEL,currentTab,true,fragmentInteractionCallback,bundle);
        }
        if (view.getId()==R.id.FragmentCloseShop_cancellayout){
            Bundle bundle=new Bundle();
            FragmentUtils.sendActionToActivity(ACTION_CANCEL,currentTab,true,fragmentInteractionCallback,bundle);
        }
    }
}
