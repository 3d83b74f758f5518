/*
 * Suspend block that closes the search of the captured SearchResultFragment. ShareClickAction
 * launches it through ViewModelUtils.launch for any kind other than 0. create makes a fresh
 * instance for the given continuation and invoke starts it with Unit. invokeSuspend rethrows a
 * failed result, then calls closeSearch and returns Unit without suspending.
 */
package app.share;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DismissSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final SearchResultFragment this$0;

    public DismissSuspend(SearchResultFragment searchResultFragment, Continuation continuation) {
        super(1, continuation);
        this.this$0 = searchResultFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DismissSuspend(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((DismissSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.closeSearch();
        return Unit.INSTANCE;
    }
}
