package com.welnodex.food.Map;

import android.os.Bundle;

/**
 * Lets a child screen hand a bundle to its parent. The bundle's "action" says what happened.
 */
public interface InteractionCallback {
    void onInteractionCallback(Bundle bundle);
}
