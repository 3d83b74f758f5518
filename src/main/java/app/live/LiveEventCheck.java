/*
 * Decides one of two live-event conditions as a three-argument Kotlin suspend lambda taking an
 * enabled flag, an event and a continuation. invoke copies the flag and event into a fresh
 * instance that shares the same view model, then runs invokeSuspend at once without suspending.
 * Type 0 yields true when the flag is set, the event is non-null and live, and the view model has
 * no pending event. Other types require the view model to report host instead of the pending-event
 * check.
 */
package app.live;

import com.drasavio.android.model.EventModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LiveEventCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public EventModel event;
    public final int type;
    public final LiveRoomViewModel viewModel;

    public LiveEventCheck(int type, LiveRoomViewModel liveViewModel, Continuation continuation) {
        super(3, continuation);
        this.type = type;
        this.viewModel = liveViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unlike the donation lambda, the Boolean comes first and the event second; a null Boolean
        // throws on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        EventModel eventModel = (EventModel) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (this.type) {
            case 0:
                LiveEventCheck firstCheck = new LiveEventCheck(0, this.viewModel, continuation);
                firstCheck.enabled = booleanValue;
                firstCheck.event = eventModel;
                return firstCheck.invokeSuspend(Unit.INSTANCE);
            default:
                LiveEventCheck secondCheck = new LiveEventCheck(1, this.viewModel, continuation);
                secondCheck.enabled = booleanValue;
                secondCheck.event = eventModel;
                return secondCheck.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean isEnabled = this.enabled;
                EventModel eventModel = this.event;
                // The checks short-circuit left to right, so isLive() is never called on a null
                // event. The view model is queried only after the event checks pass, and its state
                // is read at evaluation time.
                if (isEnabled && eventModel != null && eventModel.isLive() && this.viewModel.getPendingEvent() == null) {
                    return true;
                }
                return false;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean isEnabled2 = this.enabled;
                EventModel eventModel2 = this.event;
                if (isEnabled2 && eventModel2 != null && eventModel2.isLive() && this.viewModel.isHost()) {
                    return true;
                }
                return false;
        }
    }
}
