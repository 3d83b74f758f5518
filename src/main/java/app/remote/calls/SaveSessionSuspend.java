/*
 * Runs a suspend step that never suspends. It rethrows a failed incoming result, then runs one
 * parameterized update through the account DAO's shared statement inside a database transaction,
 * and completes with Unit. create copies the captured value and the repository into a fresh
 * instance, so invoke starts each run from the beginning.
 */
package app.remote.calls;

import app.cache.SpaceDao;

import app.prefs.SharedPrefsStore;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of SpaceRepository.saveSession: writes the given value (the social links' JSON)
 * into the space table's socialLink, keyed by the channel id stored in shared preferences.
 */
public final class SaveSessionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound as the first statement parameter. It may be null, and then SQL NULL is bound in its
     * place.
     */
    public final String $sessionId;
    public final SpaceRepository this$0;

    public SaveSessionSuspend(String str, SpaceRepository spaceRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = spaceRepository;
        this.$sessionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceRepository spaceRepository = this.this$0;

        String sessionId = this.$sessionId;
        return new SaveSessionSuspend(sessionId, spaceRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveSessionSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String sessionId;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpaceRepository spaceRepository = this.this$0;
        SpaceDao spaceDao = spaceRepository.database.accountDao();
        // This local holds the channel id read from shared preferences, not $sessionId. It is
        // bound as the second parameter.
        sessionId = SharedPrefsStore.instance.getChannelId();
        // Runs the DAO's prepared update inside a transaction
        androidx.room.RoomDatabase database = spaceDao.database;
        // Room's check before a blocking write on this database.
        database.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement updateStatement = spaceDao.updateStatement;
        // acquire hands out the DAO's shared prepared statement. The outer finally releases it, so
        // it can be reused even when the update throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = updateStatement.acquire();
        // bindString does not accept null, so a null value takes the bindNull path instead.
        if (this.$sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.$sessionId);
        }
        statement.bindString(2, sessionId);
        try {
            // endTransaction in the inner finally commits only if setTransactionSuccessful ran. If
            // executeUpdateDelete throws, the change is rolled back and the exception still
            // propagates.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
