/*
 * Coroutine that takes the list carried by a socket response, makes a mutable copy of it, and
 * launches ApplyDataListCoroutine on the view model with that copy. A null payload is passed on as
 * null, not as an empty list. It never suspends, and the work it starts runs as a separate launch.
 */
package app.live;

import com.drasavio.socket.model.SocketResponseModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.ViewModelLauncher;

public final class SocketDataListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocketResponseModel model;
    public final LiveRoomViewModel viewModel;

    public SocketDataListCoroutine(SocketResponseModel socketResponseModel, LiveRoomViewModel liveRoomViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = socketResponseModel;
        this.viewModel = liveRoomViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SocketDataListCoroutine(this.model, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SocketDataListCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The cast assumes the payload is a List, and any other non-null type throws
        // ClassCastException.
        List data = (List) this.model.getData();
        // Copying keeps later changes to the list from touching the response's own data, and the
        // other way round.
        List list = data != null ? CollectionsKt.toMutableList((Iterable) data) : null;
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        ViewModelLauncher.launch(liveRoomViewModel, new ApplyDataListCoroutine(liveRoomViewModel, list, null));
        return Unit.INSTANCE;
    }
}
