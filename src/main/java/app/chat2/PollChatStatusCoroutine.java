package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ConversationViewModel.refreshAfterDelay's step for a return after five to thirty minutes: reloads
 * the cached conversations when the chat is no longer connected, then syncs with the server again.
 */
public final class PollChatStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel viewModel;

    public PollChatStatusCoroutine(ConversationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PollChatStatusCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((PollChatStatusCoroutine) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, so the sync does not run.
        ResultKt.throwOnFailure(result);
        
        ConversationViewModel viewModel = this.viewModel;
        if (!viewModel.conversationRepository.isConnected()) {
            viewModel.reloadConversations();
        }
        viewModel.conversationRepository.startSync();
        return Unit.INSTANCE;
    }
}
