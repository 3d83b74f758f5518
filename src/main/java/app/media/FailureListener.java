/*
 * Adapts a Play services task failure to Kotlin: kinds 0 and 1 hand the exception to a Function1,
 * and any other kind resumes a suspended coroutine so it sees the exception.
 */
package app.media;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.Result.Failure;

public final class FailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 and 1 expect a Function1 and any other kind a Continuation; a mismatch throws
     * ClassCastException.
     */
    public FailureListener(Object callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        Object callback = this.target;
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) callback;
                function1.invoke(exception);
                return;

            case 1:
                Function1 function12 = (Function1) callback;
                function12.invoke(exception);
                return;

            default:
                Continuation continuation = (Continuation) callback;
                // Wrapping the exception in Result.Failure makes the coroutine resume by throwing
                // it rather than returning a value.
                continuation.resumeWith(new Failure(exception));
                return;
        }
    }
}
