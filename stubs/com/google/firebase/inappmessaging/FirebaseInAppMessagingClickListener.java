// Stand-in for Firebase In-App Messaging (not served): plain class, shows no messages.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingClickListener {
    default void messageClicked(com.google.firebase.inappmessaging.model.InAppMessage p0, com.google.firebase.inappmessaging.model.Action p1) { }
    default void onActivityResult(Object p0) { }
}
