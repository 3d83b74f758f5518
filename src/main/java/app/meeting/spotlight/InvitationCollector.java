/*
 * Reacts to meeting invitations on a flow that SpotlightFragment collects by asking the fragment's
 * view model to refresh. Each emission goes through invoke, which uses create to build a fresh
 * instance holding that emission in invitation, then runs invokeSuspend on it. The body never
 * suspends, so it returns Unit at once.
 */
package app.meeting.spotlight;

import com.drasavio.socket.model.SocketMeetingInvitationModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvitationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object invitation;
    public final SpotlightFragment owner;

    public InvitationCollector(SpotlightFragment spotlightFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = spotlightFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per emission keeps each value in its own object, so this instance's
        // invitation is never overwritten by a later emission.
        InvitationCollector invitationCollector = new InvitationCollector(this.owner, continuation);
        invitationCollector.invitation = obj;
        return invitationCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvitationCollector) create((SocketMeetingInvitationModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption carried a failure, so the refresh never runs after an error.
        ResultKt.throwOnFailure(obj);
        // Null emissions are ignored, so only a real invitation reloads the publisher list.
        if (this.invitation != null) {
            this.owner.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
