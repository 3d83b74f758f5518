// Stand-in for Firebase In-App Messaging (not served): plain class, shows no messages.
package com.google.firebase.inappmessaging.internal;

public class ProgramaticContextualTriggers {
    public interface Listener {
        default void accept(Object p0) { }
        default void consume(long p0, Object p1) { }
        default void invoke(Object p0) { }
        default void logEvent(byte[] p0) { }
        default void onActivityResult(Object p0) { }
        default void onError(Object p0) { }
        default void onEventTrigger(String p0) { }
        default void post(Object p0) { }
        default void subscribe(Object p0) { }
    }
}
