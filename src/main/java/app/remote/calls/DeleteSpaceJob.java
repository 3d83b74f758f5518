/*
 * Suspend lambda that runs the SpaceDao's shared delete statement. It binds the space slug and the
 * stored channel id, then executes the statement inside a Room transaction and returns Unit.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.SharedSQLiteStatement;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.cache.SpaceDao;
import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteSpaceJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SpaceRepository repository;
        public final String spaceSlug;

        public DeleteSpaceJob(String spaceId, SpaceRepository repository, Continuation continuation) {
                super(2, continuation);
                this.repository = repository;
                this.spaceSlug = spaceId;
        }

        /**
         * Makes a fresh copy bound to the given continuation; the scope argument is not kept.
         */
        @Override
        public final Continuation create(Object o, Continuation continuation) {
                SpaceRepository repository = this.repository;
                return new DeleteSpaceJob(spaceSlug, repository, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                // Builds a copy for this call and runs it at once with Unit as the resume value.
                return ((DeleteSpaceJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any database work
                // starts.
                ResultKt.throwOnFailure(obj);
                String channelId = SharedPrefsStore.instance.getChannelId();
                SpaceDao dao = repository.database.accountDao();
                RoomDatabase db = dao.database;
                // Room throws here when called on the main thread, so this lambda has to run on a
                // background dispatcher.
                db.assertNotMainThread();
                SharedSQLiteStatement statement = dao.deleteStatement;
                SupportSQLiteStatement handle = statement.acquire();
                String str = spaceSlug;
                if (str == null) {
                        handle.bindNull(1);
                } else {
                        handle.bindString(1, str);
                }
                handle.bindString(2, channelId);
                // The handle is acquired once and is released in the outer finally even if the
                // transaction throws. The inner finally ends the transaction, which rolls back
                // unless setTransactionSuccessful has run.
                try {
                        db.beginTransaction();
                        try {
                                handle.execute();
                                db.setTransactionSuccessful();
                        } finally {
                                db.endTransaction();
                        }
                } finally {
                        statement.release(handle);
                }
                return Unit.INSTANCE;
        }
}
