/*
 * Three-argument suspend lambda that joins two Integers into a "second/first" text. invoke copies
 * the first and second arguments into a new instance with the same mode and runs invokeSuspend
 * straight away, so no suspension happens. Both mode branches build the same string, so mode only
 * decides which mode the copy carries.
 */
package app.adapter;

import kotlin.Unit;

public final class PageCountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Integer page;
    public Integer total;
    public final int mode;

    /**
     * arity is the parameter count given to SuspendLambda; invoke always passes 3, for the two
     * values plus the continuation.
     */
    public PageCountCoroutine(int arity, int mode, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        Integer page = (Integer) p1;
        Integer total = (Integer) p2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
        switch (mode) {
            case 0:
                {
                    PageCountCoroutine coroutine = new PageCountCoroutine(3, 0, continuation);
                    coroutine.page = page;
                    coroutine.total = total;
                    return coroutine.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    PageCountCoroutine coroutine = new PageCountCoroutine(3, 1, continuation);
                    coroutine.page = page;
                    coroutine.total = total;
                    return coroutine.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    Integer page = this.page;
                    // Order is total, then page: a first argument of 3 and a second of 12 give
                    // "12/3". A null Integer prints as "null".
                    return total + "/" + page;
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    Integer page = this.page;
                    return total + "/" + page;
                }
        }
    }
}
