/*
 * Inflates fragment_address_detail and reports each button to the InteractionCallback given to
 * newInstance, as a fresh bundle whose "action" key holds ACTION_SAVE_ADDRESS or ACTION_BACK. Save
 * first checks the address field, then copies the three texts and the point from the arguments.
 * Cancel sends the action alone. The callback lives only in a field, not in the arguments.
 */
package com.welnodex.food.Map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welnodex.food.R;

/**
 * Details form for the point picked on the map: title, address and detail. Save hands them to the
 * host with the point's latitude and longitude from the arguments; cancel goes back to the picker.
 */
public class AddressDetailFragment extends Fragment {

    /**
     * These are the two values this screen puts under the "action" key.
     */
    public static final String ACTION_SAVE_ADDRESS = "addressdetailfragment.action.saveaddress";
    public static final String ACTION_BACK = "addressdetailfragment.action.back";

    EditText title_ed, address_ed, detail_ed;
    LinearLayout save_btn;
    ImageView cancel_iv;
    InteractionCallback interactionCallback;

    /**
     * The bundle becomes the arguments and must carry "latitude" and "longitude" as doubles.
     */
    public static AddressDetailFragment newInstance(Bundle bundle, InteractionCallback callback) {
        AddressDetailFragment fragment = new AddressDetailFragment();
        fragment.interactionCallback = callback;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_detail, container, false);

        title_ed = view.findViewById(R.id.FragmentAddressDetail_addresstitleed);
        address_ed = view.findViewById(R.id.FragmentAddressDetail_addressed);
        detail_ed = view.findViewById(R.id.FragmentAddressDetail_addressdetailed);
        save_btn = view.findViewById(R.id.FragmentAddressDetail_setaddressbutton);
        cancel_iv = view.findViewById(R.id.FragmentAddressDetail_canceliv);

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address of only whitespace is refused; the texts are sent as typed.
                if (address_ed.getText().toString().trim().length() == 0) {
                    // On refusal the callback is not called and the form stays as it is.
                    Toast.makeText(getContext(), "لطفا آدرس را وارد نمایید", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", ACTION_SAVE_ADDRESS);
                    // Title and detail may be empty, since neither is checked.
                    bundle.putString("address_title", title_ed.getText().toString());
                    bundle.putString("address", address_ed.getText().toString());
                    bundle.putString("address_detail", detail_ed.getText().toString());
                    // The point is read from the arguments at click time. Bundle.getDouble returns
                    // 0.0 for a missing key, so arguments without the point send 0.0, 0.0.
                    bundle.putDouble("latitude", getArguments().getDouble("latitude"));
                    bundle.putDouble("longitude", getArguments().getDouble("longitude"));
                    // The same callback gets both actions, so it must branch on "action".
                    interactionCallback.onInteractionCallback(bundle);
                }
            }
        });

        cancel_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Back carries only the action and no form text.
                bundle.putString("action", ACTION_BACK);
                interactionCallback.onInteractionCallback(bundle);
            }
        });

        return view;
    }
}
