// Stand-in for Firebase Firestore (not served): plain class, no database service here.
package com.google.firebase.firestore;

public class LoadBundleTask {
}
