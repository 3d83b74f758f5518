/*
 * Coroutine body that PremiumDialogAction kind 0 starts in the fragment's lifecycle scope. Its
 * only work is calling ViewModelUtils.launchInLifecycleScope with a new PremiumCardAutoHide for
 * the same fragment, after which it returns Unit.
 */
package app.premium;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadPremiumContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumDialogFragment2 dialog;

    public LoadPremiumContinuation(PremiumDialogFragment2 fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.dialog = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope argument is not kept; only the fragment is carried into the new instance.
        return new LoadPremiumContinuation(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadPremiumContinuation) this.create(((kotlinx.coroutines.CoroutineScope) value), (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PremiumDialogFragment2 fragment = this.dialog;
        // Returns Unit as soon as launchInLifecycleScope returns, with no other work in this body.
        ViewModelUtils.launchInLifecycleScope(fragment, new PremiumCardAutoHide(fragment));
        return Unit.INSTANCE;
    }
}
