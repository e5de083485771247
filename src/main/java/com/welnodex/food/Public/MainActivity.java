/*
 * Runs a three-tab app shell (home, order, profile) in which each tab keeps its own stack of
 * fragment tags in tagStacks, so switching tabs hides and shows existing fragments rather than
 * rebuilding them. Child fragments request navigation through onFragmentInteractionCallback with
 * an ".action" string. Each action pushes a new fragment onto a tab stack, goes back, clears a tab
 * to its root, or starts another activity. Back first pops inside the current tab; at a tab root
 * it falls back through the tab order kept in stackList and menuStacks before finishing. It also
 * observes the whole process, so returning after ten minutes in the background restarts the app
 * from SplashActivity.
 */
package com.welnodex.food.Public;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.welnodex.food.Basket.BasketActivity;
import com.welnodex.food.Dialog.CustomDialogSuccess;
import com.welnodex.food.Login.LoginActivity;
import com.welnodex.food.Map.MapActivity;
import com.welnodex.food.Map.UserAddressListFragment;
import com.welnodex.food.Navigation.BaseFragment;
import com.welnodex.food.Navigation.FragmentUtils;
import com.welnodex.food.Navigation.StackListManager;
import com.welnodex.food.R;
import com.welnodex.food.ui.home.CloseShopFragment;
import com.welnodex.food.ui.home.HomeFragment;
import com.welnodex.food.ui.home.ListShopFragment;
import com.welnodex.food.ui.home.ProductCommentFragment;
import com.welnodex.food.ui.home.SearchShopFragment;
import com.welnodex.food.ui.home.ShopCommentFragment;
import com.welnodex.food.ui.home.ShowShopFragment;
import com.welnodex.food.ui.order.OrderDetailFragment;
import com.welnodex.food.ui.order.OrderFragment;
import com.welnodex.food.ui.order.RateFragment;
import com.welnodex.food.ui.profile.CreditFragment;
import com.welnodex.food.ui.profile.FavoriteShopFragment;
import com.welnodex.food.ui.profile.ProfileCommentFragment;
import com.welnodex.food.ui.profile.ProfileFragment;
import com.welnodex.food.ui.profile.ProfileIntroduceFragment;
import com.welnodex.food.ui.profile.ProfileInvoiceFragment;
import com.welnodex.food.ui.profile.ProfileRegisterFragment;
import com.welnodex.food.ui.profile.ProfileSupportFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implements FragmentInteractionCallback so hosted fragments route their navigation requests here,
 * and LifecycleObserver so it can register on ProcessLifecycleOwner for app-wide start and stop
 * events.
 */
public class MainActivity extends AppCompatActivity implements BaseFragment.FragmentInteractionCallback, LifecycleObserver {
    /**
     * Success dialog, shown by createStacks only when this activity was opened with source
     * FinalBuyActivity.
     */
    CustomDialogSuccess cds;
    /**
     * Name of the SharedPreferences file whose session keys the logout branch clears.
     */
    public static final String User_Detail_Preferences = "userpreferences";
    private static final String TAG_SEPARATOR = ":";

    BottomNavigationView bottomNavigationView;

    String user_key;
    /**
     * Root fragments of the three tabs, created once in createStacks and added to the container by
     * selectedTab the first time each tab is opened.
     */
    private Fragment homeFragment;
    private Fragment orderFragment;
    private Fragment profileFragment;

    /**
     * Key into tagStacks for the visible tab; back handling and popStackExceptFirst index
     * tagStacks with it, so a tab must have been selected before either runs.
     */
    private String currentTab;
    /**
     * Fragment currently shown; FragmentUtils calls receive it as the fragment to hide or remove
     * when another one is revealed.
     */
    private Fragment currentFragment;
    /**
     * Holds all three tab keys, reordered by StackListManager on each tab selection;
     * resolveBackPressed reads positions 0 and 1 from it.
     */
    private List<String> stackList;
    /**
     * Tabs visited, starting with only tab_home; back removes its head when leaving a tab, and a
     * single remaining entry means back finishes the activity.
     */
    private List<String> menuStacks;
    /**
     * Per-tab stack of fragment tags: element 0 is the tab's root, lastElement the fragment on
     * top, and an empty stack means the tab was never opened.
     */
    private Map<String, Stack<String>> tagStacks;

    /**
     * Set to true by timer ten minutes after the app goes to the background; onAppForegrounded
     * restarts the app when it is true.
     */
    Boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cds = new CustomDialogSuccess(this);
        // A transparent window background means only the dialog's own layout is drawn, not the
        // default window frame behind it.
        cds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Observing the process lifecycle rather than this activity makes ON_START and ON_STOP
        // fire when the whole app enters or leaves the foreground; onDestroy removes the observer
        // again.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        bottomNavigationView = findViewById(R.id.nav_view);
        // Runs after bottomNavigationView is assigned because createStacks attaches the listeners
        // to it and selects the first tab.
        createStacks();
    }

    /**
     * incomingData carries ".action" plus the routing keys that showFragment reads, and
     * outgoingData becomes the arguments of the new fragment; a missing action is ignored.
     */
    @Override
    public void onFragmentInteractionCallback(Bundle incomingData, Bundle outgoingData) {
        String action = incomingData.getString(".action");
        if (action == null) {
            return;
        }
        switch (action) {
            case "homefragment.action.showmap":
                // Address list and close-shop screens pass animated true to addShowHideFragment;
                // every other pushed screen passes false.
                showFragment(incomingData, UserAddressListFragment.newInstance(false, outgoingData), true);
                break;

            case "showmarketfragment.action.showclosedialog":
                showFragment(incomingData, CloseShopFragment.newInstance(false, outgoingData), true);
                break;

            case "homefragment.action.showsearch":
                showFragment(incomingData, SearchShopFragment.newInstance(false, outgoingData), false);
                break;

            case "profilefragment.action.invoice":
                showFragment(incomingData, ProfileInvoiceFragment.newInstance(false, outgoingData), false);
                break;

            case "showmarketfragment.action.showdetail":
                showFragment(incomingData, ShopCommentFragment.newInstance(false, outgoingData), false);
                break;

            case "ProfileCommentFragment.action.back":
                // Back-style actions go through onBackPressed so they follow the same tab-aware
                // pop rules as the hardware back key.
                onBackPressed();
                break;

            case "showmarketfragment.action.compelete":
                onBackPressed();
                break;

            case "productrecycler_showproduct":
                showFragment(incomingData, ProductCommentFragment.newInstance(false, outgoingData), false);
                break;

            case "listmarket.action.showaddress":
                showFragment(incomingData, UserAddressListFragment.newInstance(false, outgoingData), true);
                break;

            case "shopverticaladpater.showmarket":
                showFragment(incomingData, ShowShopFragment.newInstance(false, outgoingData), false);
                break;

            case "profilefragment.action.support":
                showFragment(incomingData, ProfileSupportFragment.newInstance(false, outgoingData), false);
                break;

            case "useraddressadapter.setaddress":
                onBackPressed();
                break;

            case "productCommentaction.compelete":
                // The basket opens as a separate activity, so it never enters any tab stack and
                // this activity stays underneath.
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "detailmarketfragment.action.basket":
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "showmarketfragment.action.changecity":
                // Changing city clears the current tab back to its root fragment instead of
                // popping one level.
                popStackExceptFirst();
                break;

            case "profileintroduce.action.back":
                onBackPressed();
                break;

            case "orderRecycler.action.showdetail":
                showFragment(incomingData, OrderDetailFragment.newInstance(false, outgoingData), false);
                break;

            case "shophorizentaladpater.showmarket":
                showFragment(incomingData, ShowShopFragment.newInstance(false, outgoingData), false);
                break;

            case "orderdetailfragment.action.back":
                onBackPressed();
                break;

            case "orderdetailfragment.action.call":
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent4 = new Intent(Intent.ACTION_DIAL);
                intent4.setData(Uri.parse("tel:55501"));
                startActivity(intent4);
                break;

            case "closeshopfragment.action.cancel":
                onBackPressed();
                break;

            case "profilefragment.action.introduce":
                showFragment(incomingData, ProfileIntroduceFragment.newInstance(false, outgoingData), false);
                break;

            case "profilefragment.action.like":
                showFragment(incomingData, FavoriteShopFragment.newInstance(false, outgoingData), false);
                break;

            case "productCommentaction.action.changecity":
                popStackExceptFirst();
                break;

            case "homefragment.action.showmarketlist":
                showFragment(incomingData, ListShopFragment.newInstance(false, outgoingData), false);
                break;

            case "categorybottomadapter.showshoplist":
                showFragment(incomingData, ListShopFragment.newInstance(false, outgoingData), false);
                break;

            case "creditfragment.action.back":
                onBackPressed();
                break;

            case "categorytopadapter.showshoplist":
                showFragment(incomingData, ListShopFragment.newInstance(false, outgoingData), false);
                break;

            case "orderRecycler.action.showrate":
                showFragment(incomingData, RateFragment.newInstance(false, outgoingData), false);
                break;

            case "orderfragment.action.showbasket":
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "searchmarket.action.showbasket":
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "profilefragment.action.showproduct":
                // Clears the stored session fields, then finishes so back cannot return here
                // after LoginActivity opens.
                SharedPreferences shared=getSharedPreferences(User_Detail_Preferences,MODE_PRIVATE);
                SharedPreferences.Editor editor=shared.edit();
                // On Android, putting a null string removes that key, so later reads of these
                // fields return their defaults.
                editor.putString("securityKey",null);
                editor.putString("name",null);
                editor.putString("phone",null);
                editor.putString("cityId",null);
                editor.putString("addressId",null);
                editor.putString("addressName",null);
                editor.putString("cartsNum",null);
                editor.apply();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
                break;

            case "profilefragment.action.register":
                showFragment(incomingData, ProfileRegisterFragment.newInstance(false, outgoingData), false);
                break;

            case "listmarket.action.showbasket":
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "useraddressfragment.action.addaddress":
                // The source extra tells MapActivity it was opened from this activity.
                Intent intent = new Intent(getApplicationContext(), MapActivity.class);
                intent.putExtra("source", "MainActivity");
                startActivity(intent);
                break;

            case "favoriteshop.action.back":
                onBackPressed();
                break;

            case "orderfragment.action.showaddress":
                showFragment(incomingData, UserAddressListFragment.newInstance(false, outgoingData), true);
                break;

            case "profilefragment.action.credit":
                showFragment(incomingData, CreditFragment.newInstance(false, outgoingData), false);
                break;

            case "listmarket.action.showsearch":
                showFragment(incomingData, SearchShopFragment.newInstance(false, outgoingData), false);
                break;

            case "tagadapter.showshoplist":
                showFragment(incomingData, ListShopFragment.newInstance(false, outgoingData), false);
                break;

            case "showmarketfragment.compelete":
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "profileSupportfragment.action.call":
                Intent intent3 = new Intent(Intent.ACTION_DIAL);
                intent3.setData(Uri.parse("tel:55501"));
                startActivity(intent3);
                break;

            case "profileSupportfragment.action.chat":
                // ACTION_VIEW on an https URI hands the link to whatever browser or app handles
                // it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.goftino.com/c/YOUR_CHAT_ID")));
                break;

            case "profileregister.action.back":
                onBackPressed();
                break;

            case "action.back":
                onBackPressed();
                break;

            case "profilefragment.action.comment":
                showFragment(incomingData, ProfileCommentFragment.newInstance(false, outgoingData), false);
                break;

            case "favoriteshop.action.showaddress":
                showFragment(incomingData, UserAddressListFragment.newInstance(false, outgoingData), true);
                break;

            case "searchmarket.action.showaddress":
                showFragment(incomingData, UserAddressListFragment.newInstance(false, outgoingData), true);
                break;

            case "orderfragment.action.back":
                onBackPressed();
                break;

            case "searchmarket.action.back":
                onBackPressed();
                break;

            case "detailmarketfragment.action.changecity":
                popStackExceptFirst();
                break;

            case "detailmarketfragment.action.back":
                onBackPressed();
                break;

            case "ratefragment.action.back":
                onBackPressed();
                break;

            case "useraddressfragment.action.cancel":
                onBackPressed();
                break;

            case "favoriteshop.action.showbasket":
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "homefragment.action.showbasket":
                startActivity(new Intent(getApplicationContext(), BasketActivity.class));
                break;

            case "productCommentaction.action.compelete":
                onBackPressed();
                break;

            // Unknown actions are ignored, leaving every stack and the current fragment unchanged.
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        resolveBackPressed();
    }

    private void createStacks() {
        // Attached before setSelectedItemId below, because that call runs this listener, which
        // calls selectedTab and adds the first root fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);

        //define root fragments
        homeFragment = HomeFragment.newInstance(true);
        orderFragment = OrderFragment.newInstance(true);
        profileFragment = ProfileFragment.newInstance(true);

        //add stacks
        tagStacks = new LinkedHashMap<>();
        tagStacks.put("tab_home", new Stack<String>());
        tagStacks.put("tab_order", new Stack<String>());
        tagStacks.put("tab_profile", new Stack<String>());

        //initialize stack lists
        menuStacks = new ArrayList<>();
        menuStacks.add("tab_home");
        stackList = new ArrayList<>();
        stackList.add("tab_home");
        stackList.add("tab_order");
        stackList.add("tab_profile");

        Intent intent2 = getIntent();
        // When the source extra is absent, no tab is selected by this code.
        if (intent2.getExtras().getString("source") != null) {
            if (intent2.getExtras().getString("source").equals("FinalBuyActivity")) {
                // Coming from FinalBuyActivity opens the order tab first and shows the success
                // dialog; any other source opens home first.
                bottomNavigationView.setSelectedItemId(R.id.navigation_order);
                cds.show();
            } else {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }
        }

        // Attached after the initial selection; reselecting the tab already shown clears that tab
        // back to its root.
        bottomNavigationView.setOnNavigationItemReselectedListener(onNavigationItemReselectedListener);

    }

    /**
     * Either adds a tab's root fragment the first time the tab is opened, or shows the fragment on
     * top of its stack and hides currentFragment, then records the tab in both recency lists.
     */
    private void selectedTab(String tabId) {
        currentTab = tabId;
        BaseFragment.setCurrentTab(currentTab);
Log.e("navigationtest",""+tagStacks.get(tabId).size());
        // An empty stack means this tab's root has not been added yet in this activity.
        if (tagStacks.get(tabId).size() == 0) {
            switch (tabId) {
                case "tab_home":
                    Intent intent = getIntent();
                    // After FinalBuyActivity the order tab was added first, so home must go in as
                    // an additional fragment that hides currentFragment; otherwise home is the
                    // very first fragment and uses addInitialTabFragment.
                    if (intent.getExtras().getString("source").equals("FinalBuyActivity")) {

                        FragmentUtils.addAdditionalTabFragment(getSupportFragmentManager(),
                                tagStacks,
                                "tab_home",
                                homeFragment,
                                currentFragment,
                                R.id.frame_layout, true);
                        resolveStackLists(tabId);
                        assignCurrentFragment(homeFragment);
                    } else {
                        FragmentUtils.addInitialTabFragment(getSupportFragmentManager(),
                                tagStacks,
                                "tab_home",
                                homeFragment,
                                R.id.frame_layout, true);
                        resolveStackLists(tabId);
                        assignCurrentFragment(homeFragment);
                    }
                    break;

                case "tab_order":
                    // Mirror of the home case: order is the first fragment only after
                    // FinalBuyActivity, otherwise it is added beside an existing tab.
                    if (getIntent().getExtras().getString("source").equals("FinalBuyActivity")) {
                        FragmentUtils.addInitialTabFragment(getSupportFragmentManager(),
                                tagStacks,
                                "tab_order",
                                orderFragment,
                                R.id.frame_layout, true);
                        resolveStackLists(tabId);
                        assignCurrentFragment(orderFragment);
                    } else {
                        FragmentUtils.addAdditionalTabFragment(getSupportFragmentManager(),
                                tagStacks,
                                "tab_order",
                                orderFragment,
                                currentFragment,
                                R.id.frame_layout, true);
                        resolveStackLists(tabId);
                        assignCurrentFragment(orderFragment);
                    }
                    break;

                case "tab_profile":
                    // createStacks only ever selects home or order first, so profile is always
                    // added beside an already shown fragment.
                    FragmentUtils.addAdditionalTabFragment(getSupportFragmentManager(),
                            tagStacks,
                            "tab_profile",
                            profileFragment,
                            currentFragment,
                            R.id.frame_layout, true);
                    resolveStackLists(tabId);
                    assignCurrentFragment(profileFragment);
                    break;
            }
        } else {
            // The top of the stack is the fragment the user last saw in this tab.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagStacks.get(tabId).lastElement());
            FragmentUtils.showHideTabFragment(getSupportFragmentManager(), fragment, currentFragment);
            resolveStackLists(tabId);
            assignCurrentFragment(fragment);
        }
    }

    /**
     * Needs at least two tags, which resolveBackPressed guarantees by calling it only when the
     * stack size is not 1. For a stack [root, list, shop], index size-2 = 1 gives list, which is
     * looked up before the pop removes shop's tag, then shown while the old current fragment is
     * removed.
     */
    private void popFragment() {
        String fragmentTag = tagStacks.get(currentTab).elementAt(tagStacks.get(currentTab).size() - 2);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        tagStacks.get(currentTab).pop();
        FragmentUtils.removeFragment(getSupportFragmentManager(), fragment, currentFragment);
        assignCurrentFragment(fragment);
    }

    /**
     * At a tab root it tries to leave the tab; deeper in a tab it pops one fragment. stackSize
     * stays 0 unless the tab at stackList position 1 holds more than one fragment, so after
     * popAndNavigateToPreviousMenu the second branch is skipped; otherwise back moves to the
     * previous tab in menuStacks, or finishes when only one entry is left.
     */
    private void resolveBackPressed() {
        if (tagStacks.get(currentTab).size() == 1) {
            String firstTag = stackList.get(1);
            int stackSize = 0;
            if (tagStacks.get(firstTag).size() > 1) {
                stackSize = tagStacks.get(firstTag).size();
                popAndNavigateToPreviousMenu();
            }
            if (stackSize <= 1) {
                if (menuStacks.size() > 1) {
                    navigateToPreviousMenu();
                } else {
                    finish();
                }
            }
        } else {
            popFragment();
        }
    }

    /**
     * Switches to the tab at stackList position 1 and shows the top of its stack. It then moves
     * the tab that was at position 0 via updateStackToIndexLast and drops the head of menuStacks.
     */
    private void popAndNavigateToPreviousMenu() {
        // The tab key is read before currentTab changes so it can be moved within stackList
        // afterwards.
        String firstTab = stackList.get(0);
        currentTab = stackList.get(1);
        BaseFragment.setCurrentTab(currentTab);
        // Also updates the highlighted bottom-bar item to the tab being shown.
        bottomNavigationView.setSelectedItemId(resolveTabPositions(currentTab));
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagStacks.get(currentTab).lastElement());
        FragmentUtils.showHideTabFragment(getSupportFragmentManager(), fragment, currentFragment);
        assignCurrentFragment(fragment);
        StackListManager.updateStackToIndexLast(stackList, firstTab);
        menuStacks.remove(0);
    }

    /**
     * The caller checks that menuStacks has more than one entry, so removing the head still leaves
     * a tab at index 0 to show.
     */
    private void navigateToPreviousMenu() {
        menuStacks.remove(0);
        currentTab = menuStacks.get(0);
        BaseFragment.setCurrentTab(currentTab);
        bottomNavigationView.setSelectedItemId(resolveTabPositions(currentTab));
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagStacks.get(currentTab).lastElement());
        FragmentUtils.showHideTabFragment(getSupportFragmentManager(), fragment, currentFragment);
        assignCurrentFragment(fragment);
    }

    /**
     * Returns early when the tab is already at its root. Otherwise it removes fragments from the
     * top until one flagged as root is on top; for [root, list, shop] it removes shop and then
     * list, each in its own committed transaction, leaving [root]. It then reveals element 0 and
     * passes the former currentFragment to removeFragment.
     */
    private void popStackExceptFirst() {
        Log.e("teststack", "0");
        if (tagStacks.get(currentTab).size() == 1) {
            Log.e("teststack", "1");
            return;
        }
        while (!tagStacks.get(currentTab).empty()
                && !(getSupportFragmentManager().
                findFragmentByTag(tagStacks.get(currentTab).peek())).
                getArguments().getBoolean(".extra_is_root_fragment")) {
            getSupportFragmentManager().beginTransaction().
                    remove(getSupportFragmentManager().
                            findFragmentByTag(tagStacks.get(currentTab).peek())).commit();
            tagStacks.get(currentTab).pop();
            Log.e("teststack", "4");
        }
        Log.e("teststack", "3");
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagStacks.get(currentTab).elementAt(0));
        FragmentUtils.removeFragment(getSupportFragmentManager(), fragment, currentFragment);
        assignCurrentFragment(fragment);
    }

    /**
     * ".data_key_1" names the tab stack to use and ".data_key_2" is passed on as the in-stack flag.
     * The fragment to hide is the top of the current tab's stack.
     */
    private void showFragment(Bundle incomingData, Fragment targetFragment, Boolean animated) {
        // The hidden fragment is read from the current tab before the push, and currentFragment is
        // switched to the new one only after addShowHideFragment returns.
        String tagName = incomingData.getString(".data_key_1");
        boolean inStack = incomingData.getBoolean(".data_key_2");
        FragmentUtils.addShowHideFragment(getSupportFragmentManager(),
                tagStacks,
                tagName,
                targetFragment,
                getCurrentFragmentFromShownStack(),
                R.id.frame_layout,
                inStack, animated);
        assignCurrentFragment(targetFragment);
    }

    /**
     * Maps a tab key to its bottom-bar menu id; an unknown key yields 0.
     */
    private int resolveTabPositions(String position) {
        int item = 0;

        switch (position) {
            case "tab_home":
                item = R.id.navigation_home;
                break;
            case "tab_order":
                item = R.id.navigation_order;
                break;
            case "tab_profile":
                item = R.id.navigation_profile;
                break;
            default:
                break;
        }
        return item;
    }

    /**
     * Called only when a tab is selected, so both recency lists put the newly chosen tab in the
     * position StackListManager assigns.
     */
    private void resolveStackLists(String currentTag) {
        StackListManager.updateStackIndex(stackList, currentTag);
        StackListManager.updateTabStackIndex(menuStacks, currentTag);
    }

    /**
     * Same fragment as lastElement of the current tab's stack, that is the one on screen.
     */
    private Fragment getCurrentFragmentFromShownStack() {
        return getSupportFragmentManager().
                findFragmentByTag(tagStacks.get(currentTab).
                        elementAt(tagStacks.get(currentTab).size() - 1));
    }

    /**
     * Every change of currentFragment goes through here, right after the matching FragmentUtils
     * call.
     */
    private void assignCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // Returning true for the three tab ids marks the item as selected; any other
                    // id returns false and leaves the selection as it was.
                    Log.e("navigationtest", "select id= " + String.valueOf(item.getItemId()));

                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            selectedTab("tab_home");
                            return true;

                        case R.id.navigation_order:
                            selectedTab("tab_order");
                            return true;

                        case R.id.navigation_profile:
                            selectedTab("tab_profile");
                            return true;
                    }
                    return false;
                }
            };

    private final BottomNavigationView.OnNavigationItemReselectedListener onNavigationItemReselectedListener =
            new BottomNavigationView.OnNavigationItemReselectedListener() {
                @Override
                public void onNavigationItemReselected(final MenuItem item) {
                    // All three tabs react the same way: the current tab is cleared to its root.
                    Log.e("navigationtest", "reselect id= " + String.valueOf(item.getItemId()));

                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            popStackExceptFirst();
                            break;

                        case R.id.navigation_order:
                            popStackExceptFirst();
                            break;

                        case R.id.navigation_profile:
                            popStackExceptFirst();
                            break;
                    }
                }
            };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer stops the process lifecycle from calling into this activity after
        // it is destroyed.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {

        // Each move to the background clears the flag and starts a new ten-minute countdown.
        refresh = false;
        timer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // After the countdown has run out, the app restarts at SplashActivity; CLEAR_TOP plus
        // finishAffinity closes this task's activities so the old state is not kept.
        if (refresh) {
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    public void timer() {
        // Handler() posts to the current thread's looper; lifecycle events reach this class on the
        // main thread, so the flag is set on the main thread. 600000 ms is ten minutes.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                refresh = true;
            }
        }, 600000);
    }

}
