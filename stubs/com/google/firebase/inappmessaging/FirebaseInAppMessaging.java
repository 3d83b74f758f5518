// Stand-in for Firebase In-App Messaging (not served): no campaigns are fetched, so a triggered event shows nothing;
// it keeps its settings, listeners and display.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final CopyOnWriteArrayList<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private volatile boolean automaticDataCollection = true;
    private volatile boolean messagesSuppressed;
    private volatile FirebaseInAppMessagingDisplay display;

    public static FirebaseInAppMessaging getInstance() { return INSTANCE; }

    public void setAutomaticDataCollectionEnabled(boolean enabled) { automaticDataCollection = enabled; }

    public boolean isAutomaticDataCollectionEnabled() { return automaticDataCollection; }

    public void setMessagesSuppressed(Boolean suppressed) { messagesSuppressed = Boolean.TRUE.equals(suppressed); }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) { clickListeners.addIfAbsent(listener); }

    public void removeClickListener(FirebaseInAppMessagingClickListener listener) { clickListeners.remove(listener); }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) { this.display = display; }

    /** No campaign is known here, so no event leads to a message. */
    public void triggerEvent(String eventName) { }

    /** Hands a triggered message to the display, unless messages are suppressed or no display is set. */
    public static void a(FirebaseInAppMessaging fiam, TriggeredInAppMessage triggered) {
        FirebaseInAppMessagingDisplay d = fiam.display;
        if (triggered == null || d == null || fiam.messagesSuppressed) return;
        d.displayMessage(triggered.getInAppMessage(), null);
    }
}
