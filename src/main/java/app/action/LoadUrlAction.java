/*
 * Hides the sheet's content layout and loads the fragment's game link into its WebView, as one
 * non-suspending coroutine body. This differs from ReloadUrlAction only in that it hides the
 * layout itself. The binding and fragment pass to every copy made by create.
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

public final class LoadUrlAction extends SuspendLambda implements Function1<Object, Object> {
    public final DetailSheetBinding binding;
    public final MiniGameFragment fragment;

    public LoadUrlAction(DetailSheetBinding detailSheetBinding, MiniGameFragment miniGameFragment, Continuation continuation) {
        super(1, continuation);
        this.binding = detailSheetBinding;
        this.fragment = miniGameFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((LoadUrlAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadUrlAction(this.binding, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailSheetBinding detailSheetBinding = this.binding;
        // The overlay is hidden before loading starts, so it does not sit over the page.
        detailSheetBinding.contentLayout.setVisibility(View.GONE);
        // getGameLink is read when the body runs, not when the action is built, so it picks up the
        // link current at that moment. The WebView is used without a null check, so the binding
        // must hold one.
        detailSheetBinding.webView.loadUrl(this.fragment.getGameLink());
        return Unit.INSTANCE;
    }
}
