package app.publisher.list;

import com.drasavio.socket.model.SocketMeetingInvitationModel;

import app.concurrent.CoroutineContinuation;
import app.coroutines.CoroutineSingletons;
import app.util.ResultUtils;
import app.suspend.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Listens for meeting invitations and reloads the viewer list when one comes in.
 */
public final class MeetingInviteCollector extends SuspendLambda implements Function2 {

    public final RoomViewersFragment fragment;
    public Object invitation;

    public MeetingInviteCollector(RoomViewersFragment fragment, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = fragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        MeetingInviteCollector continuation = new MeetingInviteCollector(this.fragment, coroutineContinuation);
        continuation.invitation = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The block has no suspension point, so it runs to the end at once.
        MeetingInviteCollector continuation = (MeetingInviteCollector) create((SocketMeetingInvitationModel) obj, (CoroutineContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        SocketMeetingInvitationModel invitation = (SocketMeetingInvitationModel) this.invitation;
        // A null emission carries no invitation and is ignored; any other invitation triggers a
        // full reload whatever it contains.
        if (invitation != null) {
            this.fragment.getViewModel().reload();
        }
        return Unit.INSTANCE;
    }
}
