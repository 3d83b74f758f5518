// Stand-in for Firebase Auth's user: a plain holder that only a test creates.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private final String idToken;

    public FirebaseUser(String uid, boolean anonymous, String idToken) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    /** The stand-in user is made without an email address. */
    public String getEmail() {
        return null;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
