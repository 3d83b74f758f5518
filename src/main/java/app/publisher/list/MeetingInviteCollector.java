/*
 * Reacts to each meeting invitation value emitted to it by reloading the fragment's viewer list.
 */
package app.publisher.list;

import com.drasavio.socket.model.SocketMeetingInvitationModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeetingInviteCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RoomViewersFragment fragment;
    public Object invitation;

    public MeetingInviteCollector(RoomViewersFragment fragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        MeetingInviteCollector continuation = new MeetingInviteCollector(this.fragment, coroutineContinuation);
        // The emitted value is kept on the fresh instance, since invokeSuspend reads it from this
        // field rather than from its argument.
        continuation.invitation = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so state from an earlier emission never carries into
        // the next one; the body never suspends, so the result is always Unit.
        MeetingInviteCollector continuation = (MeetingInviteCollector) create((SocketMeetingInvitationModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SocketMeetingInvitationModel invitation = (SocketMeetingInvitationModel) this.invitation;
        // A null emission is ignored and leaves the list as it is.
        if (invitation != null) {
            this.fragment.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
