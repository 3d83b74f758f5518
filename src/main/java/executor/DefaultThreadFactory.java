/*
 * Creates each thread as a PriorityThread in mode 0, which sets Android thread priority 9 once it
 * starts.
 */
package executor;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, 0);
    }
}
