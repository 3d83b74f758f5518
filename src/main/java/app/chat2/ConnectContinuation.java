/*
 * Coroutine body that calls markRead on the view model's repository with the stored id, passing
 * the caller's callback wrapped in a DeferredAction of kind 14 as a Function0. It runs once and
 * does not suspend.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.campaign.DeferredAction;

public final class ConnectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel viewModel;

    public final String id;
    public final Function1 callback;

    public ConnectContinuation(ConversationViewModel viewModel, String id, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectContinuation(viewModel, id, callback, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // Each invoke builds a fresh instance through create, so the scope argument is only cast,
        // and the body runs with a Unit result.
        return ((ConnectContinuation) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((DmManagerImpl) viewModel.conversationRepository).markRead(id, (kotlin.jvm.functions.Function0) new DeferredAction(callback, 14));
        return Unit.INSTANCE;
    }
}
