/*
 * Load-error policy for Media3 loads that keeps retrying with fixed waits. It reports a minimum
 * retry count of 200 for every data type, waits 5 seconds after an HTTP 404 and waits 3 seconds
 * after any other error.
 */
package app.live;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public final class ApiRetryPolicy extends DefaultLoadErrorHandlingPolicy {
    public ApiRetryPolicy(int retryCount) {
        super(retryCount);
    }
    
    @Override
    public final int getMinimumLoadableRetryCount(int type) {
        // Returned for every type, whatever count was passed to the constructor.
        return 200;
    }
    
    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo errorInfo) {
        boolean notFound;
        IOException iOException = (IOException) errorInfo.exception;
        // Every error gets a finite delay, so this method never tells the loader to stop. For
        // example, a 500 response or a timeout both wait 3000 ms.
        notFound = iOException instanceof HttpDataSource.InvalidResponseCodeException && ((HttpDataSource.InvalidResponseCodeException) iOException).responseCode == 404;
        // Wait longer before retrying a missing resource
        if (notFound) {
            return 5000L;
        }
        return 3000L;
    }
}
