package app.remote.calls;

import kotlin.jvm.functions.Function1;

/**
 * The session holder (TokenRepository) as the view models see it: socket connects and other work
 * run with the session's access token.
 */
public interface SyncListener {
    /** Hands the stored access token to callback; nothing runs when no token is stored. */
    void withSession(Function1<? super String, ?> callback);
}
