package androidx.appcompat.app;

/**
 * The screen that a socket acknowledgement (app.socket.ErrorReportingCallback) reports to when its
 * result handler throws.
 */
public interface ActivityHost {

    /** Told of the exception that the result handler threw. */
    void reportError(Exception e);
}
