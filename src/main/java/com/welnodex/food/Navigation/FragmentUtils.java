/*
 * Static helpers that run fragment transactions in one container and keep a stack of fragment tags
 * for each tab. Each added fragment is tagged with its class name, a colon and its hashCode. When
 * inStack is true, that same tag is pushed onto the Stack that tabstack holds for activeTabName,
 * so that entry must already exist, or get() returns null and the push throws.
 * sendActionToActivity packs a navigation request into a Bundle and hands it to a callback.
 */
package com.welnodex.food.Navigation;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welnodex.food.R;

import java.util.Map;
import java.util.Stack;

public class FragmentUtils {
    /**
     * Joins class name and hashCode in every tag: a fragment of class com.x.Home with hashCode 42
     * gets the tag com.x.Home:42, so two live instances of one class usually get different tags.
     */
    private static final String TAG_SEPARATOR = ":";

    public static void addInitialTabFragment(FragmentManager fragmentManager,
                                             Map<String,Stack<String>> tabstack,
                                             String activeTabName, Fragment fragment, int containerId, boolean inStack) {
        // Only adds the fragment; nothing already in the container is hidden.
        fragmentManager.beginTransaction().add(containerId, fragment, fragment.getClass().getName() + TAG_SEPARATOR + fragment.hashCode()).commit();
        if (inStack)
            tabstack.get(activeTabName).push(fragment.getClass().getName() + TAG_SEPARATOR + fragment.hashCode());
        Log.e("tabadd-1", fragment.getClass().getName());
    }

    public static void addAdditionalTabFragment(FragmentManager fragmentManager,
                                                Map<String,Stack<String>> tabstack, String activeTabName,
                                                Fragment addFragment, Fragment hideFragment, int containerId, boolean inStack) {
        // Adding the new fragment and hiding the previous one happen in one transaction, so both
        // changes commit together.
        fragmentManager.beginTransaction()
                .add(containerId, addFragment, addFragment.getClass().getName() + TAG_SEPARATOR + addFragment.hashCode())
                .show(addFragment)
                .hide(hideFragment)
                .commit();
        if (inStack)
            tabstack.get(activeTabName).push(addFragment.getClass().getName() + TAG_SEPARATOR + addFragment.hashCode());
        Log.e("tabadd-other", addFragment.getClass().getName());
    }

    public static void showHideTabFragment(FragmentManager fragmentManager,
                                           Fragment showFragment, Fragment hideFragment) {
        // Switches between two fragments that are already added and keeps both attached; no tab
        // stack is changed.
        fragmentManager.beginTransaction()
                .hide(hideFragment)
                .show(showFragment)
                .commit();
    }

    public static void addShowHideFragment(FragmentManager fragmentManager,
                                           Map<String,Stack<String>> tabstack, String activeTabName,
                                           Fragment addFragment, Fragment hideFragment, int containerId, boolean inStack, boolean animated) {
        // animated true: slide-in entry without hiding the current fragment; false: fade-in and hide the current one
        if (animated) {
            Log.e("navigationtest","type 1");
            // In this branch hideFragment stays visible underneath, and slide_in_up plays only on
            // entry because the exit animation resource is 0.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, 0);
            fragmentTransaction.add(containerId, addFragment, addFragment.getClass().getName() + TAG_SEPARATOR + addFragment.hashCode());
            fragmentTransaction.commit();

        } else {
            Log.e("navigationtest","type 2");
             // Animations set by setCustomAnimations apply to operations added after that call, so
             // here fade_in covers show and hide but not add.
             fragmentManager.beginTransaction()
                    .add(containerId, addFragment, addFragment.getClass().getName() + TAG_SEPARATOR + addFragment.hashCode())
                     .setCustomAnimations(R.anim.fade_in, 0)
                    .show(addFragment)
                    .hide(hideFragment)
                    .commit();
        }
        // The pushed tag matches the tag given to add, so a stack entry can later be resolved back
        // to its fragment with findFragmentByTag.
        if (inStack) {
            tabstack.get(activeTabName).push(addFragment.getClass().getName() + TAG_SEPARATOR + addFragment.hashCode());
        }
        // hideFragment must be non-null even when animated is true, since its class is logged below.
        Log.e("add", addFragment.getClass().getName());
        Log.e("hide", hideFragment.getClass().getName());
    }

    public static void removeFragment(FragmentManager fragmentManager,
                                      Fragment showFragment, Fragment removeFragment) {

        // The fade_out exit animation plays on the removed fragment, and this method leaves every
        // tab stack unchanged.
        fragmentManager.beginTransaction()
                .setCustomAnimations(0, R.anim.fade_out)
                .remove(removeFragment)
                .show(showFragment)
                .commit();
        Log.e("remove", removeFragment.getClass().getName());
        Log.e("show", showFragment.getClass().getName());
    }

    /**
     * To pass messages back /forth to the activity from the fragments
     *
     * @param action   Messages to be passed
     * @param tabName  Tab whose stack the shown fragment joins
     * @param inStack  Whether the shown fragment is pushed on that stack
     * @param listener Callback
     * @param mainTag  Extra bundle handed to the callback
     */
    public static void sendActionToActivity(String action, String tabName,
                                            boolean inStack,
                                            BaseFragment.FragmentInteractionCallback listener, Bundle mainTag) {
        // Bundle to hold the data
        Bundle args = new Bundle();
        // The receiver must read these same three keys, with the tab name under .data_key_1 and
        // the inStack flag under .data_key_2.
        args.putString(".action", action);
        args.putString(".data_key_1", tabName);
        args.putBoolean(".data_key_2", inStack);
        // args and mainTag reach the callback as separate bundles; listener must be non-null.
        listener.onFragmentInteractionCallback(args,mainTag);
    }

}
