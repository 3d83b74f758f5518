// Stand-in for Firebase Firestore (not served): no database service here; the app only registers the instance and never starts an operation.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public class FirebaseAuthCredentialsProvider {
    private Provider<?> authProvider;

    /** Keeps the auth provider handed over when it becomes available. */
    public static void b(FirebaseAuthCredentialsProvider credentials, Provider<?> provider) {
        credentials.authProvider = provider;
    }
}
