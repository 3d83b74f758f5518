/*
 * Makes writes asynchronous by wrapping each request, together with this writer, in a
 * DispatchRunnableLibraryKinds task and submitting it to the executor. A single value is tagged 2
 * and a list is tagged 3. Callers return as soon as the task is queued. If the executor rejects
 * the task, the error is logged at level 4, the data is not written by this call, and no exception
 * reaches the caller.
 */
package consent.migration;

import app.fragment.DispatchRunnableLibraryKinds;

import app.holder.MultiTypeHolder;

import writer.Writer;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class AsyncWriter implements Writer {

    public AsyncWriter(
                   Writer delegate,
                   ExecutorService executor,
                   MultiTypeHolder logger) {
        this.delegate = delegate;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public final void write(Object value) {
        // Only RejectedExecutionException is caught, as thrown when the executor is shut down or
        // cannot accept more work. The returned Future is dropped, so failures inside the task are
        // not seen here.
        try {
            this.executor
                    .submit(
                            new DispatchRunnableLibraryKinds(2, this, value));
        } catch (final RejectedExecutionException rejectedExecutionException) {
            MultiTypeHolder
                    .logError(
                            this.logger, "Unable to schedule writing on the executor", rejectedExecutionException, 4);
        }
    }

    @Override
    public final void writeAll(
            ArrayList list) {
        try {
            this.executor
                    .submit(
                            new DispatchRunnableLibraryKinds(
                                    3,
                                    this,
                                    list));
        } catch (final RejectedExecutionException rejectedExecutionException) {
            MultiTypeHolder
                    .logError(
                            this.logger,
                            "Unable to schedule writing on the executor",
                            rejectedExecutionException,
                            4);
        }
    }

    /**
     * Assigned once in the constructor; write and writeAll never call it directly.
     */
    public final Writer delegate;

    public final ExecutorService executor;

    public final MultiTypeHolder logger;
}
