/*
 * Coroutine lambda that, each time it runs with a Unit value, calls the fragment's onConfirm
 * callback when one is set and then dismisses the fragment, allowing state loss.
 */
package affiliate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DismissAfterCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AffiliateCampaignFragment fragment;

    public DismissAfterCallbackLambda(AffiliateCampaignFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The Unit argument carries nothing, so the new instance only keeps the fragment.
        return new DismissAfterCallbackLambda(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // The cast accepts only Unit or null; the argument is not used after it.
        return ((DismissAfterCallbackLambda) create((Unit) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AffiliateCampaignFragment affiliateCampaignFragment = this.fragment;
        // Read when the lambda runs, not when it is built; when null, only the dismissal happens.
        Function0 onConfirm = affiliateCampaignFragment.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        // Comes after the callback, so onConfirm always runs while the fragment has not yet been
        // dismissed.
        affiliateCampaignFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
