/*
 * Reacts to an error response by setting the DmManagerImpl's sync state to SYNC_FAIL and then
 * calling every registered sync listener with that state. The error itself is not read or stored.
 */
package app.chat2;

import app.chat.model.SyncState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Marks the sync as failed and reports that state to each sync listener. */
public final class FailNotifyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DmManagerImpl dmManagerImpl;

    public FailNotifyContinuation(DmManagerImpl viewModel, Continuation cont) {
        super(2, cont);
        this.dmManagerImpl = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // No field keeps the error, since invokeSuspend does not use it.
        return new FailNotifyContinuation(this.dmManagerImpl, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FailNotifyContinuation) create((BaseErrorResponse)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DmManagerImpl impl = this.dmManagerImpl;
        // The state is set before any listener runs, so a listener that reads the manager sees
        // SYNC_FAIL.
        impl.setSyncState(SyncState.SYNC_FAIL);
        // Each listener is a Function1 called in the order of the listener collection.
        Iterator iterator = impl.getSyncListeners().iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(SyncState.SYNC_FAIL);
        }

        return Unit.INSTANCE;
    }
}
