/*
 * A two-argument coroutine block that stores each incoming EventModel on a MixedContentAdapter and
 * then rebinds all its rows. create puts the event into a new instance, and invoke runs it at
 * once, never suspending.
 */
package app.feed;

import com.drasavio.android.model.EventModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.dialogs2.MixedContentAdapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class EventUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixedContentAdapter $adapter;
    /**
     * Set by create for one run only, and cast to EventModel when it is used.
     */
    public Object event;

    public EventUpdateSuspendLambda(MixedContentAdapter mixedContentAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$adapter = mixedContentAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        EventUpdateSuspendLambda eventUpdateSuspendLambda = new EventUpdateSuspendLambda(this.$adapter, coroutineContinuation);
        eventUpdateSuspendLambda.event = obj;
        return eventUpdateSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventUpdateSuspendLambda) create((EventModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventModel eventModel = (EventModel) this.event;
        MixedContentAdapter mixedContentAdapter = this.$adapter;
        // Written before the notify call so that rows rebound afterwards read this event. A null
        // event is stored as it is.
        mixedContentAdapter.event = eventModel;
        mixedContentAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
