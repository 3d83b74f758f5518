/*
 * Suspend lambda that shows the fragment's progress view inside the binding's container. It runs
 * at once after being bound to the caller's continuation and never suspends.
 */
package miniapp;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.EmptyStateBinding;
import app.dialogs2.PostProgressingView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MiniAppViewRecycler extends SuspendLambda implements Function1<Object, Object> {
    public final MiniAppFragment fragment;

    public MiniAppViewRecycler(MiniAppFragment miniAppFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = miniAppFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MiniAppViewRecycler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((MiniAppViewRecycler) create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        MiniAppFragment fragment = this.fragment;
        // The binding is cast to EmptyStateBinding, so the fragment's binding must be of that
        // type, as the WebView setup in MiniAppActionRunner also assumes.
        FrameLayout container = ((EmptyStateBinding) fragment.getBinding2()).container;
        if (container != null) {
            PostProgressingView progressingView = fragment.getNativeHelper();
            // A missing container or a missing helper skips the call without error.
            if (progressingView != null) {
                progressingView.showView(container);
            }
        }
        return Unit.INSTANCE;
    }
}
