package app.remote.calls;

import continuation.SuspendLambda;

import coroutine.CoroutineScope;

import result.ResultUtils;

import app.cache.UserDao2;
import app.concurrent.CoroutineContinuation;
import app.prefs.SharedPrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSingletons;

/**
 * Suspend lambda with two parameters: the coroutine scope and the continuation.
 */
public final class RefreshSpaceJob extends SuspendLambda implements Function2 {
        public final SpaceRepository repository;
        public final String spaceSlug;

        public RefreshSpaceJob(String spaceId, SpaceRepository repository, CoroutineContinuation continuation) {
                super(2, continuation);
                this.repository = repository;
                this.spaceSlug = spaceId;
        }

        @Override
        public final CoroutineContinuation create(Object o, CoroutineContinuation continuation) {
                SpaceRepository repository = this.repository;
                return new RefreshSpaceJob(spaceSlug, repository, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((RefreshSpaceJob) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here before any work starts.
                ResultUtils.throwOnFailure(obj);
                UserDao2 dao = repository.database.walletDao();
                SharedPrefsStore.instance.getUserUid();
                dao.getClass();
                return Unit.INSTANCE;
        }
}
