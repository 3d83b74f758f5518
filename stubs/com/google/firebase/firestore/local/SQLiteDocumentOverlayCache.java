// Stand-in for Firebase Firestore (not served): plain class, no database service here.
package com.google.firebase.firestore.local;

public class SQLiteDocumentOverlayCache {
    public static void a(com.google.firebase.firestore.local.SQLiteDocumentOverlayCache p0, byte[] p1, int p2, Object p3) { }
}
