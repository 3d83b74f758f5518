// Stand-in for the effects SDK's message center (not served): keeps the listeners; no effects engine runs here, so no message is ever posted.
package com.bef.effectsdk.message;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageCenter {
    public interface Listener {
        void onMessageReceived(int type, int code, int extra, String text);
    }

    private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private MessageCenter() { }

    public static void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
