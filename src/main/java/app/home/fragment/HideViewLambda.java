/*
 * Hides the binding's tab layout when run; as a one-argument suspend lambda, invoke builds a fresh
 * copy through create and runs its body, which completes without suspending.
 */
package app.home.fragment;

import android.view.View;
import app.ui.binding.MainActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HideViewLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final MainActivityBinding binding;

    public HideViewLambda(MainActivityBinding mainActivityBinding, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.binding = mainActivityBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new HideViewLambda(this.binding, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HideViewLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // GONE rather than INVISIBLE, so the tab layout also gives up its space in the layout.
        this.binding.tabLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
