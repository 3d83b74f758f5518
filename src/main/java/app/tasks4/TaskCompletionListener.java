package app.tasks4;

import async.BaseLiveFragment;
import async.ChatCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;

/**
 * Passes the outcome of a Play services Task to the continuation: a result, a cancellation or a
 * failure.
 */
public final class TaskCompletionListener implements OnCompleteListener {
    public final BaseLiveFragment continuation;

    public TaskCompletionListener(ChatCallback chatCallback) {
        this.continuation = chatCallback;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        BaseLiveFragment baseLiveFragment = this.continuation;
        // A cancelled Task reports no exception, so cancellation is checked only after the
        // exception check.
        if (exception == null) {
            if (task.isCanceled()) {
                baseLiveFragment.cancel(null);
                return;
            } else {
                // Reached only for a successful task, where getResult does not throw.
                baseLiveFragment.resumeWith(task.getResult());
                return;
            }
        }
        // The failure is wrapped so the continuation resumes with it instead of this listener
        // throwing.
        baseLiveFragment.resumeWith(new Result.Failure(exception));
    }
}
