// Stand-in for Firebase Firestore (not served): plain class, no database service here.
package com.google.firebase.firestore.core;

public class AsyncEventListener {
    public static void a(com.google.firebase.firestore.core.AsyncEventListener p0, Object p1, com.google.firebase.firestore.FirebaseFirestoreException p2) { }
}
