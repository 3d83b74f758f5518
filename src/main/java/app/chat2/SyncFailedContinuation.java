/*
 * Suspend lambda run with a BaseErrorResponse that marks the DmManagerImpl as SYNC_FAIL and passes
 * SYNC_FAIL to each registered sync listener; it ignores the error itself and returns Unit.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.chat.model.SyncState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncFailedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DmManagerImpl repository;
    public SyncFailedContinuation(DmManagerImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }
    @Override
    public final Continuation create( Object value,  Continuation completion) {
        return new SyncFailedContinuation(repository, completion);
    }
    @Override
    public final Object invoke( Object p1,  Object p2) {
        return ((SyncFailedContinuation)create((BaseErrorResponse)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend( Object result) {
         Object o = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        ResultKt.throwOnFailure(result);
        result = repository;
        // Set once before the loop, so with no listeners the state still becomes SYNC_FAIL.
        repository.setSyncState(SyncState.SYNC_FAIL);

        // Listeners run in list order, and the state is set to SYNC_FAIL again before each call,
        // so a listener that changes it does not leave that change for the next listener.
        Iterator iterator = repository.getSyncListeners().iterator();
        while (iterator.hasNext()) {
            final Object obj =  iterator.next();
             o = SyncState.SYNC_FAIL;
            ((DmManagerImpl)result).setSyncState((SyncState)o);
            ((Function1)obj).invoke(o);
        }
        return Unit.INSTANCE;
    }
}
