package com.welnodex.food.Navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab screens. It keeps the host activity as the callback that fragments send their
 * actions to, and the tab that is shown now, which the host sets for all fragments at once.
 */
public class BaseFragment extends Fragment {

    protected FragmentInteractionCallback fragmentInteractionCallback;
    protected static String currentTab;

    public interface FragmentInteractionCallback {
        void onFragmentInteractionCallback(Bundle fragmentBundle, Bundle bundle);
    }

    public static void setCurrentTab(String currentTab) {
        BaseFragment.currentTab = currentTab;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity handles every action this fragment sends.
        if (context instanceof FragmentInteractionCallback) {
            fragmentInteractionCallback = (FragmentInteractionCallback) context;
        }
    }
}
