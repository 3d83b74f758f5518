// Stand-in for Firebase In-App Messaging (not served): plain class, shows no messages.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    static void a(com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay p0, android.app.Activity p1, com.google.firebase.inappmessaging.model.InAppMessage p2, com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks p3) { }
    default Object attachCompleter(Object p0) { return null; }
    default Object create(int p0, com.google.android.exoplayer2.source.TrackGroup p1, int[] p2) { return null; }
    default void d(Object p0) { }
    default void displayMessage(com.google.firebase.inappmessaging.model.InAppMessage p0, com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks p1) { }
    default int getCodecMatchScore(android.media.MediaCodecInfo p0) { return 0; }
    default void onEvents(Object p0, Object p1) { }
    default void setFileAndRun(Object p0) { }
}
