// Stand-in for Firebase In-App Messaging (not served): plain class, shows no messages.
package com.google.firebase.inappmessaging.internal.injection.modules;

public class TransportClientModule {
    public static void a(com.google.android.datatransport.Transport p0, byte[] p1) { }
}
