/*
 * Continuation record for LiveRoomViewModel.drainPendingMessages. invokeSuspend saves the resume
 * result, sets the label's sign bit and calls the static method again with the same view model and
 * this record.
 */
package app.event.jobs;

import app.live.LiveRoomViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SetupContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final LiveRoomViewModel manager;
    public SetupContinuation(LiveRoomViewModel liveStreamViewModel, Continuation continuation) {
        super(continuation);
        this.manager = liveStreamViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return LiveRoomViewModel.drainPendingMessages(this.manager, this);
    }
}
