// Stand-in for Firebase Firestore (not served): plain class, no database service here.
package com.google.firebase.firestore.util;

public class AsyncQueue {
    public static void b(Runnable p0, Throwable[] p1, Object p2) { }
    public static void c(Object p0, Object p1, com.google.android.gms.tasks.TaskCompletionSource p2) { }
}
