/*
 * Suspend lambda tied to a SpaceRepository and a slug. When run, it rethrows a failed resume
 * value, looks up the wallet DAO and the stored user uid, and returns Unit.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.cache.UserDao2;
import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshSpaceJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SpaceRepository repository;
        public final String spaceSlug;

        public RefreshSpaceJob(String spaceId, SpaceRepository repository, Continuation continuation) {
                super(2, continuation);
                this.repository = repository;
                this.spaceSlug = spaceId;
        }

        @Override
        public final Continuation create(Object o, Continuation continuation) {
                // Copies itself for the given continuation; the scope object passed in is not
                // stored.
                SpaceRepository repository = this.repository;
                return new RefreshSpaceJob(spaceSlug, repository, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                // Creates a copy and runs it immediately with Unit as the resume value.
                return ((RefreshSpaceJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UserDao2 dao = repository.database.walletDao();
                SharedPrefsStore.instance.getUserUid();
                // Fails with NullPointerException if walletDao() returned null; the uid read above
                // is not kept.
                dao.getClass();
                return Unit.INSTANCE;
        }
}
