/*
 * Holds the suspended state of the view model's sendChatMessages call. Its fields keep the view
 * model, the item list, the last result and the progress label between suspensions, and
 * invokeSuspend re-enters sendChatMessages with this object to resume it.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class LiveRoomContinuation extends ContinuationImpl {

    public LiveRoomViewModel viewModel;
    public ArrayList items;
    public Object result;
    public int label;

    public final LiveRoomViewModel owner;

    public LiveRoomContinuation(LiveRoomViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function that it is being resumed.
        label |= 0x80000000;
        return LiveRoomViewModel.sendChatMessages(owner, null, this);
    }
}
