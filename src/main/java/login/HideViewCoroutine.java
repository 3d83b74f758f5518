/*
 * The fragment's binding is read each time the body runs, cast to WebViewBinding, and its
 * progressView is set to GONE. create makes a fresh instance for the same fragment on each start,
 * and the body returns Unit.
 */
package login;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.WebViewBinding;

/**
 * Hides the loading animation of the Telegram auth screen on the fragment's coroutine scope.
 */
public final class HideViewCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final TelegramAuthFragment fragment;

    @Override
    public final Continuation create(Continuation continuation) {
        return new HideViewCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HideViewCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int initialState = TelegramAuthFragment.INITIAL_STATE;
        // The binding is fetched from the fragment at run time rather than captured, and the cast
        // throws if the fragment's binding is of another type.
        View view = ((WebViewBinding) this.fragment.getBinding()).progressView;
        // A binding without a progressView leaves the screen unchanged.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public HideViewCoroutine(TelegramAuthFragment telegramAuthFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = telegramAuthFragment;
    }
}
