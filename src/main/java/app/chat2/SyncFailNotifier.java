/*
 * Error callback for a sync: on a BaseErrorResponse, it records a failed sync on the manager and
 * then tells every registered sync listener.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import app.chat.model.SyncState;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Manager whose sync state and listener collection this lambda updates.
     */
    public final DmManagerImpl owner;

    public SyncFailNotifier(DmManagerImpl chatRepository, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = chatRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The error argument is not kept, because each run needs only the manager.
        return new SyncFailNotifier(this.owner, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncFailNotifier) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DmManagerImpl chatRepository = this.owner;
        // The state is set before the listeners run, so a listener that reads the manager's sync
        // state already sees SYNC_FAIL.
        chatRepository.setSyncState(SyncState.SYNC_FAIL);
        // Listeners are called in the order the collection's iterator gives them; an exception
        // from one stops the rest.
        Iterator it = chatRepository.getSyncListeners().iterator();
        while (it.hasNext()) {
            // Hands the failed state to each listener
            ((Function1) it.next()).invoke(SyncState.SYNC_FAIL);
        }
        return Unit.INSTANCE;
    }
}
