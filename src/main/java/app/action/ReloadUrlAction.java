/*
 * Loads the fragment's game link into the sheet's WebView and changes nothing else, as a one-step
 * coroutine body. GameActionClickListener hides the content layout itself before launching it. The
 * binding and fragment pass to every copy that create builds.
 */
package app.action;

import app.ui.binding.DetailSheetBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ReloadUrlAction extends SuspendLambda implements Function1<Object, Object> {
    public final DetailSheetBinding binding;
    public final MiniGameFragment fragment;

    public ReloadUrlAction(DetailSheetBinding detailSheetBinding, MiniGameFragment miniGameFragment, Continuation continuation) {
        super(1, continuation);
        this.binding = detailSheetBinding;
        this.fragment = miniGameFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ReloadUrlAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReloadUrlAction(this.binding, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The link is read at run time. The WebView is dereferenced directly, so the binding must
        // hold a non-null WebView.
        this.binding.webView.loadUrl(this.fragment.getGameLink());
        return Unit.INSTANCE;
    }
}
