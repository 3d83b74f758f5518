// Stand-in for Firebase Remote Config internals (not served): plain class.
package com.google.firebase.remoteconfig.internal;

public class ConfigGetParameterHandler {
    public static void a(com.google.android.gms.common.util.BiConsumer p0, String p1, com.google.firebase.remoteconfig.internal.ConfigContainer p2) { }
}
