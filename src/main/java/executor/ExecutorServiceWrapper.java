/*
 * Presents a ThreadPoolExecutor only through the ExecutorService interface. Every call, including
 * toString, is forwarded unchanged to the wrapped pool. All task, shutdown and termination state
 * lives in that pool, so the wrapper itself keeps no per-call state.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {
    /**
     * Ten seconds in milliseconds, that is 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Typed as the interface, so this class relies only on ExecutorService behaviour of the pool.
     */
    public final ExecutorService delegate;
    /**
     * Static and volatile, so one value is shared by all wrappers and a write on one thread is
     * visible to reads on others.
     */
    public static volatile int debugCount = 0;

    public ExecutorServiceWrapper(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        // This shuts down the pool itself, so other holders of that same pool see it as shut down
        // too.
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
}
