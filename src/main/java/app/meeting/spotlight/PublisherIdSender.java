/*
 * Coroutine body that asks the room client to take one publisher off stage in the owner's current
 * meeting. ReactionViewModel.sendByeToPublisher launches it. create copies the owner and the
 * publisher id into a fresh instance. invokeSuspend reads meetingId at run time, turns the numeric
 * id into a string and passes a PublisherResponseHandler bound to the view model for the reply.
 */
package app.meeting.spotlight;

import kotlinx.coroutines.CoroutineScope;

import app.socket.RoomClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PublisherIdSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReactionViewModel owner;
    public final long publisherId;

    public PublisherIdSender(ReactionViewModel reactionViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.owner = reactionViewModel;
        this.publisherId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReactionViewModel reactionViewModel = this.owner;
        long j = this.publisherId;
        // The scope argument is ignored; only the owner and the publisher id carry over to the new
        // instance.
        return new PublisherIdSender(reactionViewModel, j, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublisherIdSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReactionViewModel viewModel = this.owner;
        RoomClient socketWrapper = viewModel.socketWrapper;
        // Read when the coroutine runs, not when it is launched, so a meetingId changed in between
        // is the one sent.
        String meetingId = viewModel.meetingId;
        String publisherId = String.valueOf(this.publisherId);
        socketWrapper.takePublisherOffStage(meetingId, publisherId, new PublisherResponseHandler(viewModel, 3));
        return Unit.INSTANCE;
    }
}
