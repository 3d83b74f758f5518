/*
 * Coroutine body that checks the repository's connection and asks the ConversationViewModel to
 * reload its conversations when isConnected reports false. It completes with Unit without
 * suspending.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnsureCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel viewModel;

    public EnsureCheckContinuation(ConversationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnsureCheckContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // create ignores the scope, so each invocation runs against the view model captured at
        // construction.
        return ((EnsureCheckContinuation) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before the check runs.
        ResultKt.throwOnFailure(result);
        
        ConversationViewModel viewModel = this.viewModel;
        // While connected nothing happens. The repository must be a DmManagerImpl, or the cast
        // throws.
        if (!((DmManagerImpl) viewModel.conversationRepository).isConnected()) {
            viewModel.reloadConversations();
        }
        return Unit.INSTANCE;
    }
}
