/*
 * Suspend block that takes the payload of a socket response and, when it is a non-null
 * MessageDetailModel, adds it to the view model's pending messages. It never suspends and always
 * returns Unit.
 */
package app.live;

import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.SocketResponseModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MessageAppendCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final SocketResponseModel model;
    public final LiveRoomViewModel viewModel;

    public MessageAppendCoroutine(SocketResponseModel socketResponseModel, LiveRoomViewModel liveRoomViewModel, Continuation continuation) {
        super(1, continuation);
        this.model = socketResponseModel;
        this.viewModel = liveRoomViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each fresh instance reuses the same response and view model, so every run offers the
        // same payload to the pending collection again.
        return new MessageAppendCoroutine(this.model, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((MessageAppendCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The cast assumes the response data is a MessageDetailModel, and any other non-null type
        // throws ClassCastException.
        MessageDetailModel detailModel = (MessageDetailModel) this.model.getData();
        if (detailModel != null) {
            this.viewModel.getPendingMessages().add(detailModel);
        }
        return Unit.INSTANCE;
    }
}
