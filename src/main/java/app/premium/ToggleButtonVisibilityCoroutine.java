/*
 * Recomputes whether the right row of a PremiumFragment search screen is shown, reading the other
 * rows' visibility and the view model's query. invoke builds a fresh instance with the same
 * fragment and runs it at once; it never suspends.
 */
package app.premium;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import app.ui.binding.SearchScreenBinding5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ToggleButtonVisibilityCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PremiumFragment fragment;

    public ToggleButtonVisibilityCoroutine(PremiumFragment premiumFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = premiumFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ToggleButtonVisibilityCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToggleButtonVisibilityCoroutine) create((Continuation) obj)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int state = PremiumFragment.DEFAULT_STATE;
        // The fragment's binding must be a SearchScreenBinding5 or this cast throws.
        SearchScreenBinding5 binding = (SearchScreenBinding5) this.fragment.getBinding();
        // The right row shows only while both other rows are hidden and a query is entered.
        binding.rightRow.setVisibility((binding.filterRow.getVisibility() == View.VISIBLE || binding.resultRow.getVisibility() == View.VISIBLE || this.fragment.getViewModel().getQuery().length() <= 0) ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
