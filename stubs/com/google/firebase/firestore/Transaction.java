// Stand-in for Firebase Firestore (not served): no database service here; the app only registers the instance and never starts an operation.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class Transaction {
    /** Continuation of a transaction read; none starts here, so it only passes the result on. */
    public static Object a(Transaction transaction, Task<?> task) { return task.getResult(); }
}
