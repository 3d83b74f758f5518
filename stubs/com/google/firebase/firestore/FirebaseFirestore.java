// Stand-in for Firebase Firestore (not served): no database service here; the app only registers the instance and never starts an operation.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private FirebaseFirestore() { }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** Continuation of a Firestore operation; none starts here, so it only passes the result on. */
    public static Object b(FirebaseFirestore firestore, Task<?> task) { return task.getResult(); }
}
