package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.Iterator;

import app.chat.model.SyncState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * On a sync error, sets the repository state to SYNC_FAIL and notifies every sync listener.
 */
public final class SyncFailNotifier2 extends Ae.j implements Function2 {
    public final ChatRepository repository;

    public SyncFailNotifier2(ChatRepository repository, ye.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        return new SyncFailNotifier2(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SyncFailNotifier2) create((BaseErrorResponse) o, (ye.c_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        ChatRepository repository = this.repository;
        Iterator iterator = repository.syncListeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(repository.syncState = SyncState.SYNC_FAIL);
        }
        return Unit.INSTANCE;
    }
}
