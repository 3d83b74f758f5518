// Stand-in for Firebase Auth: no sign-in service here; reports no user, and sign-in attempts end as cancelled.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Only a test's own call signs a user in; nothing in the stand-in does. */
    public void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "No sign-in service here."));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "The user cancelled the sign-in."));
    }

    public void signOut() {
        currentUser = null;
    }
}
