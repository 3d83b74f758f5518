/*
 * Coroutine body that mirrors each emitted boolean onto the refresh indicator of the captured
 * pager binding.
 */
package app.feed5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.PagerBinding;

public final class RefreshUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed refresh state from create, and a null value fails at unboxing before the body runs.
     */
    public boolean Z$0;
    public final PagerBinding $pager;

    public RefreshUpdate(PagerBinding pagerBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$pager = pagerBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Makes a fresh instance per value, so separate runs do not share Z$0.
        RefreshUpdate refreshUpdate = new RefreshUpdate(this.$pager, coroutineContinuation);
        refreshUpdate.Z$0 = ((Boolean) obj).booleanValue();
        return refreshUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Reboxes the flag and runs the body at once on the new instance.
        return ((RefreshUpdate) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z11 = this.Z$0;
        // true shows the spinner and false hides it, whatever state it was in before.
        this.$pager.refreshLayout.setRefreshing(z11);
        return Unit.INSTANCE;
    }
}
