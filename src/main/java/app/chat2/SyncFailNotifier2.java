/*
 * Suspend block run with an error response that records a failed sync on the repository and tells
 * every registered sync listener. It sets the state first and then calls each listener with
 * SYNC_FAIL in iteration order, so a listener that reads the repository's state during its call
 * already sees the failure.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.Iterator;

import app.chat.model.SyncState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncFailNotifier2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DmManagerImpl repository;

    public SyncFailNotifier2(DmManagerImpl repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncFailNotifier2(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SyncFailNotifier2) create((BaseErrorResponse) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The error response given to invoke is never read; only the fact of failure is reported.
        DmManagerImpl repository = this.repository;
        repository.setSyncState(SyncState.SYNC_FAIL);
        // An empty listener collection leaves just the state change.
        Iterator iterator = repository.getSyncListeners().iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(SyncState.SYNC_FAIL);
        }
        return Unit.INSTANCE;
    }
}
