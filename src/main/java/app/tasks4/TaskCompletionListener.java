/*
 * Adapts a Play services Task to a Kotlin coroutine: the listener holds a continuation and, once
 * the task completes, resumes it with the result, cancels it, or resumes it with a failure that
 * wraps the exception.
 */
package app.tasks4;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

public final class TaskCompletionListener implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public TaskCompletionListener(CancellableContinuation chatCallback) {
        this.continuation = chatCallback;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation baseLiveFragment = this.continuation;
        // The exception is checked first, so a failed task is never treated as cancelled.
        if (exception == null) {
            if (task.isCanceled()) {
                baseLiveFragment.cancel(null);
                return;
            } else {
                baseLiveFragment.resumeWith(task.getResult());
                return;
            }
        }
        baseLiveFragment.resumeWith(ResultKt.createFailure(exception));
    }
}
