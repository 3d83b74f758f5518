package wheel;

import coroutine.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import app.ui.binding.EditAvatarBinding;
import app.ui.binding.ScrollFormBinding3;

import results.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import intrinsics.CoroutineSingletons;

/**
 * Scrolls the form down and focuses the input field.
 */
public final class FocusInputLambda extends SuspendLambda implements Function1 {

    public final ScrollFormBinding3 binding;
    public final EditAvatarBinding inputBinding;

    public FocusInputLambda(ScrollFormBinding3 scrollFormBinding3, EditAvatarBinding editAvatarBinding, CoroutineContinuation coroutineContinuation2) {
        super(1, coroutineContinuation2);
        this.binding = scrollFormBinding3;
        this.inputBinding = editAvatarBinding;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation2) {
        return new FocusInputLambda(this.binding, this.inputBinding, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FocusInputLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This body has no suspension point, so it runs straight through in one call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // 130 is View.FOCUS_DOWN
        this.binding.scrollView.f(130);
        this.inputBinding.inputField.requestFocus();
        return Unit.INSTANCE;
    }
}
