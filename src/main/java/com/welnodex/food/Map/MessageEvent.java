package com.welnodex.food.Map;

import android.os.Bundle;

/**
 * EventBus message. Its bundle names the event under "action" and carries the event's data.
 */
public class MessageEvent {

    private Bundle bundle;

    public MessageEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
