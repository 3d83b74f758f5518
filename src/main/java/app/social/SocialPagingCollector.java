/*
 * Hands each list it receives to a social item adapter through submitData. invoke copies the
 * lambda through create with the list in L$0 and runs the copy at once; the body never suspends,
 * so it returns Unit without waiting.
 */
package app.social;

import app.voting2.MultiViewAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocialPagingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Adapter that receives every list; all copies made in create share it.
     */
    public final MultiViewAdapter this$0;

    public SocialPagingCollector(MultiViewAdapter multiViewAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = multiViewAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SocialPagingCollector socialPagingCollector = new SocialPagingCollector(this.this$0, continuation);
        socialPagingCollector.L$0 = obj;
        return socialPagingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SocialPagingCollector) create((List) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Unlike the other list collectors here, this one does not clear and refill the adapter's
        // items directly; submitData receives the list as it is.
        this.this$0.submitData((List) this.L$0);
        return Unit.INSTANCE;
    }
}
