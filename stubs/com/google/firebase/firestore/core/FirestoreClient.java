// Stand-in for Firebase Firestore (not served): plain class, no database service here.
package com.google.firebase.firestore.core;

public class FirestoreClient {
    public static void a(com.google.firebase.firestore.core.FirestoreClient p0, Object p1, com.google.android.gms.tasks.TaskCompletionSource p2, com.google.firebase.firestore.util.AsyncQueue p3, com.google.firebase.firestore.auth.User p4) { }
    public static void c(com.google.firebase.firestore.core.FirestoreClient p0, com.google.firebase.firestore.bundle.BundleReader p1, com.google.firebase.firestore.LoadBundleTask p2) { }
    public static void e(com.google.firebase.firestore.core.FirestoreClient p0, Object p1, com.google.android.gms.tasks.TaskCompletionSource p2) { }
    public static void h(com.google.firebase.firestore.core.FirestoreClient p0, String p1, com.google.android.gms.tasks.TaskCompletionSource p2) { }
    public static void s(com.google.firebase.firestore.core.FirestoreClient p0, com.google.firebase.firestore.core.Query p1, com.google.android.gms.tasks.TaskCompletionSource p2) { }
}
