/*
 * Runs as a Kotlin suspend-lambda state machine. invoke copies the captured view model, token and
 * callback into a fresh instance through create, then drives invokeSuspend. invokeSuspend hands
 * all the work to fetchInvitationJob and finishes with Unit, right away or after resuming.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for an invite link: fetches the invitation of inviteToken and hands it to
 * onAccepted.
 */
public final class AcceptInviteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point: 0 before the fetch starts, 1 once it has been started; any other value
     * throws.
     */
    public int label;
    public final MainViewModel viewModel;
    public final String inviteToken;
    public final Function1 onAccepted;

    public AcceptInviteLambda(MainViewModel viewModel, String inviteToken, Function1 onAccepted, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.inviteToken = inviteToken;
        this.onAccepted = onAccepted;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AcceptInviteLambda(this.viewModel, this.inviteToken, this.onAccepted, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call works on a new instance from create, so label always starts at 0 and no state
        // carries over between calls.
        return ((AcceptInviteLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so that if fetchInvitationJob suspends, the
                // resume lands in case 1 instead of starting the fetch again.
                this.label = 1;
                if (FetchInvitationJobKt.fetchInvitationJob(this.viewModel, this.inviteToken, this.onAccepted, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a fetch that failed comes back as a failure result and is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
