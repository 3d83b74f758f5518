/*
 * Builds a one-step coroutine body that clicks the sheet's action button, but only when that
 * button is visible. The body never suspends, so it runs to completion in one call. invoke makes a
 * fresh copy tied to the given continuation through create, then runs it with Unit as the resumed
 * value.
 */
package app.action;

import android.view.View;
import app.ui.binding.DetailSheetBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ClickIfVisibleAction extends SuspendLambda implements Function1<Object, Object> {
    public final DetailSheetBinding binding;

    public ClickIfVisibleAction(DetailSheetBinding detailSheetBinding, Continuation continuation) {
        super(1, continuation);
        this.binding = detailSheetBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ClickIfVisibleAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ClickIfVisibleAction(this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailSheetBinding detailSheetBinding = this.binding;
        // A button that is INVISIBLE or GONE is left alone, so its click handler does not fire.
        if (detailSheetBinding.actionButton.getVisibility() == View.VISIBLE) {
            detailSheetBinding.actionButton.performClick();
        }
        return Unit.INSTANCE;
    }
}
