/*
 * Hosts the login steps as fragments stacked in one container: the phone step, then the code step,
 * then the optional detail step. Each fragment reports through InteractionInteface, and
 * onInteraction adds the next fragment. When login is done, it starts the map screen if no address
 * ID is saved and the main screen otherwise, then finishes this activity. The back stack holds one
 * entry per step, so back returns to the previous step.
 */
package com.welnodex.food.Login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welnodex.food.Map.MapActivity;
import com.welnodex.food.Public.MainActivity;
import com.welnodex.food.R;

public class LoginActivity extends AppCompatActivity implements InteractionInteface {

    InteractionInteface interactionInteface;
    /**
     * Name of the SharedPreferences file shared with the fragments, which write the login results
     * into it.
     */
    public static final String User_Detail_Preferences = "userpreferences";
    /**
     * Read once in onCreate; a value saved later while this activity runs does not change where
     * login ends.
     */
    String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        interactionInteface = this;
        // A recreated activity gets its steps back from the fragment manager.
        if (savedInstanceState == null) {
            addShowHideFragment(getSupportFragmentManager(), LoginPhoneFragment.newInstance(interactionInteface));
        }
        addressId = getApplicationContext().getSharedPreferences(User_Detail_Preferences, MODE_PRIVATE).getString("addressId", null);

    }

    public void addShowHideFragment(FragmentManager fragman, Fragment fragment) {
        // Each step is added on top rather than replacing the last, and is tagged and stacked by
        // class name. Popping one therefore reveals the step below with its state intact.
        fragman.beginTransaction().add(R.id.LoginActivity_Fragmentlayout, fragment, fragment.getClass().getName()).addToBackStack(fragment.getClass().getName()).commit();

    }

    @Override
    public void onBackPressed() {

        // With only the first step on the stack, popping would leave an empty container, so the
        // activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onInteraction(String action, Bundle bundle) {
        if (action != null)
            switch (action) {
                case "LoginPhoneFragment.next":
                    // The phone step's bundle becomes the code step's arguments, which must carry
                    // "phone".
                    addShowHideFragment(getSupportFragmentManager(), LoginCodeFragment.newInstance(interactionInteface, bundle));
                    break;
                case LoginDetailFragment.ACTION_NEXT:
                    // Both finishing actions choose the same way. For example, a first login with
                    // no saved address goes to the map screen with source "LoginActicty".
                    if (addressId == null) {
                        Intent it = new Intent(getApplicationContext(), MapActivity.class);
                        it.putExtra("source", "LoginActicty");
                        startActivity(it);
                        finish();
                    } else {
                        Intent it = new Intent(getApplicationContext(), MainActivity.class);
                        it.putExtra("source", "LoginActicty");
                        startActivity(it);
                        finish();
                    }
                    break;
                case LoginCodeFragment.ACTION_NEXT_DETAIL:
                    addShowHideFragment(getSupportFragmentManager(), LoginDetailFragment.newInstance(interactionInteface, bundle));
                    break;
                case LoginCodeFragment.ACTION_NEXT_HOME:
                    if (addressId == null) {
                        Intent it = new Intent(getApplicationContext(), MapActivity.class);
                        it.putExtra("source", "LoginActicty");
                        startActivity(it);
                        finish();
                    } else {
                        Intent it = new Intent(getApplicationContext(), MainActivity.class);
                        it.putExtra("source", "LoginActicty");
                        startActivity(it);
                        finish();
                    }
                    break;
                case LoginCodeFragment.ACTION_WRONGNUMBER:
                    // Pops the code step, which brings back the phone step underneath.
                    onBackPressed();
                    break;
            }
    }
}
