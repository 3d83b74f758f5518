// Stand-in for Firebase Remote Config internals (not served): plain class.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static Object a(com.google.firebase.remoteconfig.internal.ConfigFetchHandler p0, Object p1, com.google.android.gms.tasks.Task p2) { return null; }
    public static Object b(com.google.firebase.remoteconfig.internal.ConfigFetchHandler p0, com.google.android.gms.tasks.Task p1, com.google.android.gms.tasks.Task p2, Object p3, com.google.android.gms.tasks.Task p4) { return null; }
}
