package app.live;

import java.io.IOException;

/**
 * Retry policy whose per-attempt delay depends on whether the failure was a 404.
 */
public final class ApiRetryPolicy extends androidx.work.r_2 {
    public ApiRetryPolicy(int retryCount) {
        super(retryCount);
    }
    
    @Override
    public final int g(int type) {
        // The value is the same for every type.
        return 200;
    }
    
    @Override
    public final long h(L3.a_2 errorInfo) {
        boolean notFound;
        // Assumes the error info always holds an IOException; any other type throws
        // ClassCastException.
        IOException iOException = (IOException) errorInfo.c;
        notFound = iOException instanceof U0.A_2 && ((U0.A_2) iOException).d == 404;
        // Wait longer before retrying a missing resource
        if (notFound) {
            return 5000L;
        }
        return 3000L;
    }
}
