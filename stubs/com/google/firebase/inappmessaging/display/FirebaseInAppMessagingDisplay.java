// Stand-in for Firebase In-App Messaging's display (not served): keeps the message it is handed
// and shows nothing (no message service here).
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    public InAppMessage message;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;

    /** Takes the message for the activity; nothing is drawn. */
    public static void a(FirebaseInAppMessagingDisplay display, Activity activity, InAppMessage message,
            FirebaseInAppMessagingDisplayCallbacks callbacks) {
        display.message = message;
        display.callbacks = callbacks;
    }
}
