/*
 * Continuation object for ChatViewModel2.connectSpaceChannel; its fields keep the owner and a
 * SpaceModel across a suspension, and resuming re-enters that method.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.drasavio.android.model.SpaceModel;

public final class SpaceLoadContinuation extends ContinuationImpl {
    public Object result;
    public final ChatViewModel2 viewModel;
    public ChatViewModel2 owner;
    public SpaceModel space;
    public int state;

    public SpaceLoadContinuation(ChatViewModel2 chatViewModel2, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = chatViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it stores the value in result and sets the sign bit of state. It then calls
        // connectSpaceChannel again, with this object as the continuation.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.connectSpaceChannel(this);
    }
}
