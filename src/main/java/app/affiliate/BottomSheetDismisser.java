/*
 * Coroutine body that dismisses the affiliate fragment, with state loss allowed, each time it
 * runs, and ignores the value it receives. create makes a fresh instance for every call and invoke
 * runs it at once, so it can serve as a two-argument callback taking a Unit and a continuation.
 */
package app.affiliate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BottomSheetDismisser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AffiliateProgramFragment $receiver;

    public BottomSheetDismisser(AffiliateProgramFragment receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown here, before the dismiss, so a failed
        // resume never closes the fragment.
        ResultKt.throwOnFailure($result);
        this.$receiver.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BottomSheetDismisser(this.$receiver, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BottomSheetDismisser) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
