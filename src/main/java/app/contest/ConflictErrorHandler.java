/*
 * Reacts to an error response inside ContestCreatorViewModel as a two-argument Kotlin suspend
 * lambda. When the response carries error code 409, it asks the owner to emit event 7 with no
 * payload. Null responses and any other code do nothing. create copies the owner into a new
 * instance that holds the response, and invoke runs it to Unit in one step.
 */
package app.contest;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ConflictErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Response passed to create; it may be null, which the check below allows for.
     */
    public Object error;
    public final ContestCreatorViewModel owner;

    public ConflictErrorHandler(ContestCreatorViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.owner = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ConflictErrorHandler invokeSuspend = new ConflictErrorHandler(this.owner, $completion);
        invokeSuspend.error = value;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object coroutineContinuation) {
        return ((ConflictErrorHandler) create((BaseErrorResponse) baseErrorResponse, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        BaseErrorResponse response = (BaseErrorResponse) this.error;
        // For example code 409 emits the event, while code 400 or a null response falls through
        // and only Unit is returned.
        if (response != null && response.getErrorCode() == 409) {
            this.owner.emitEvent(7, null);
        }
        return Unit.INSTANCE;
    }
}
