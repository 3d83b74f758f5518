/*
 * Coroutine body, taking only a continuation, that copies the texts of one ConfettiRepositoryState
 * into the confetti dialog binding: toolbar title, title, body, two icon labels, action button and
 * back label. It keeps the binding and state given at construction, and create copies both into a
 * new instance, so every launch applies that same snapshot. ModelCollector builds one for each
 * emitted state.
 */
package app.confetti;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.ui.binding.DialogContentBinding;
import game.confetti.ConfettiRepositoryState;
import kotlin.ResultKt;

public final class BindingUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final DialogContentBinding $this_with;
    public final ConfettiRepositoryState state;

    public BindingUpdater(DialogContentBinding receiver, ConfettiRepositoryState state, Continuation $completion) {
        super(1, $completion);
        this.$this_with = receiver;
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new BindingUpdater(this.$this_with, this.state, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((BindingUpdater) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        DialogContentBinding binding = this.$this_with;
        // The toolbar title lives in the included toolbar's own binding, reached through
        // getBinding(), not on the outer binding.
        TextView toolbarTitle = binding.toolbar.getBinding().tvPermissionName;
        ConfettiRepositoryState state = this.state;
        toolbarTitle.setText(state.getToolbarTitle());
        binding.titleText.setText(state.getTitle());
        binding.bodyText.setText(state.getBody());
        binding.extraIcon.setText(state.getExtraText());
        binding.trailingIcon.setText(state.getTrailingText());
        binding.actionButton.setText(state.getActionText());
        binding.backIcon.setText(state.getBackText());
        return Unit.INSTANCE;
    }
}
