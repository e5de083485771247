package com.welnodex.food.Map;

import android.os.Bundle;

/**
 * EventBus message. Its bundle names the event under "action" and carries the event's data.
 */
public class MessageEvent {

    private Bundle b;

    public MessageEvent(Bundle b) {
        this.b = b;
    }

    public Bundle getB() {
        return b;
    }
}
