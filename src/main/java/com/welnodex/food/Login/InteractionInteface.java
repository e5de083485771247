/*
 * Lets login fragments ask their host activity to act, naming the step by an action string and
 * passing data in a Bundle.
 */
package com.welnodex.food.Login;

import android.os.Bundle;

public interface InteractionInteface {
    void onInteraction(String action, Bundle bundle);

}
