/*
 * A coroutine exception handler, registered under the given context key, whose type decides what
 * happens to an uncaught exception. Type 0 discards it, type 1 logs it under the FragmentExtension
 * tag, and any other value logs it under the CoroutineScope tag.
 */
package app.base;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.media.AppLogger;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int type;

    public LoggingExceptionHandler(CoroutineContext.Key key, int i) {
        super(key);
        this.type = i;
    }

    private final void ignoreException(CoroutineContext coroutineContext, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (this.type) {
            // Type 0 drops the exception silently, so failures in coroutines that use this handler
            // leave no log entry.
            case 0:
                return;
            case 1:
                AppLogger.error("FragmentExtension", "coroutineScopeWithException", th);
                return;
            default:
                AppLogger.error("CoroutineScope", "launchTimeOut CoroutineExceptionHandler", th);
                return;
        }
    }
}
