/*
 * Coroutine body that receives a seat layout string and applies it to the seat container. It then
 * rebinds the current seat list taken from the view model's seatListState. The layout is set
 * before bindSeats is called, so the rebind runs after the container already holds the new layout.
 */
package app.golive;

import kotlin.coroutines.Continuation;
import app.ui.binding.MeetingSeatBinding;

import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SeatTextCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final LiveRoomFragment owner;

    public SeatTextCollector(LiveRoomFragment liveRoomFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = liveRoomFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeatTextCollector seatTextCollector = new SeatTextCollector(this.owner, continuation);
        seatTextCollector.data = obj;
        return seatTextCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Emitted values are cast to String, so any other type fails with ClassCastException.
        return ((SeatTextCollector) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String seatLayout = (String) this.data;
        LiveRoomFragment liveRoomFragment = this.owner;
        NewSeatContainerView newSeatContainerView = ((MeetingSeatBinding) liveRoomFragment.getBinding()).seatContainer;
        // If the binding has no seat container, the layout is skipped, but the seats are still
        // rebound below.
        if (newSeatContainerView != null) {
            newSeatContainerView.setSeatLayout(seatLayout);
        }
        // This reads the state's current value rather than waiting for a new emission. A null or
        // empty list skips the rebind.
        ArrayList list = (ArrayList) liveRoomFragment.getViewModel().seatListState.getValue();
        if (list != null && !list.isEmpty()) {
            liveRoomFragment.bindSeats(list);
        }
        return Unit.INSTANCE;
    }
}
