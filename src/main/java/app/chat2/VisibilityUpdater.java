/*
 * Suspend block with no input beyond its continuation that shows or hides the fragment's bottom
 * container and reaction list together, using the visible flag fixed at construction. create
 * copies the fragment and flag into a new instance, and invokeSuspend fetches the binding each
 * time it runs rather than keeping it.
 */
package app.chat2;

import android.view.View;
import app.ui.binding.DmFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final DirectMessageFragment fragment;
    public final boolean visible;

    public VisibilityUpdater(DirectMessageFragment fragment, boolean visible, kotlin.coroutines.Continuation continuation) {
        // Arity 1 because the block takes only a continuation, unlike the two-argument collectors
        // in this package.
        super(1, continuation);
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new VisibilityUpdater(this.fragment, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        return ((VisibilityUpdater) create((kotlin.coroutines.Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DmFragmentBinding binding = (DmFragmentBinding) this.fragment.getBinding();
        boolean visible = this.visible;
        // Both views get GONE when hidden, so they take no layout space; true maps to VISIBLE for
        // each.
        int containerVisibility = visible ? View.VISIBLE : View.GONE;
        binding.bottomContainer.setVisibility(containerVisibility);
        int listVisibility = visible ? View.VISIBLE : View.GONE;
        binding.reactionList.setVisibility(listVisibility);
        return Unit.INSTANCE;
    }
}
