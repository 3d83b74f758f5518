/*
 * A Runnable whose run method does nothing, for callers that require one.
 */
package app.dispatch;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
