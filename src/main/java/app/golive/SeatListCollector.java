/*
 * Coroutine body that receives each emitted seat list and passes it to the fragment's bindSeats.
 * create copies the lambda for a new continuation and stores the incoming value in list. invoke
 * runs create and then invokeSuspend in one step, without ever suspending. A null or empty list is
 * skipped, so the seats stay as they were last bound.
 */
package app.golive;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SeatListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final LiveRoomFragment owner;

    public SeatListCollector(LiveRoomFragment liveRoomFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = liveRoomFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeatListCollector seatListCollector = new SeatListCollector(this.owner, continuation);
        seatListCollector.list = obj;
        return seatListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not an ArrayList fails here with ClassCastException.
        return ((SeatListCollector) create((ArrayList) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList list = (ArrayList) this.list;
        if (list != null && !list.isEmpty()) {
            this.owner.bindSeats(list);
        }
        return Unit.INSTANCE;
    }
}
