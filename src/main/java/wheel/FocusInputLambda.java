/*
 * Coroutine body that scrolls the form's scroll view to its bottom and then gives focus to the
 * input field of the captured EditAvatarBinding. Both bindings are captured at construction and
 * copied into each new instance that create returns.
 */
package wheel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.ui.binding.EditAvatarBinding;
import app.ui.binding.ScrollFormBinding3;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Scrolls the form down and focuses the input field.
 */
public final class FocusInputLambda extends SuspendLambda implements Function1<Object, Object> {

    public final ScrollFormBinding3 binding;
    public final EditAvatarBinding inputBinding;

    public FocusInputLambda(ScrollFormBinding3 scrollFormBinding3, EditAvatarBinding editAvatarBinding, Continuation coroutineContinuation2) {
        super(1, coroutineContinuation2);
        this.binding = scrollFormBinding3;
        this.inputBinding = editAvatarBinding;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation2) {
        return new FocusInputLambda(this.binding, this.inputBinding, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FocusInputLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 130 is View.FOCUS_DOWN
        this.binding.scrollView.fullScroll(130);
        // Focus is requested only after the scroll call; requestFocus returns false if the field
        // cannot take focus, and that result is ignored.
        this.inputBinding.inputField.requestFocus();
        return Unit.INSTANCE;
    }
}
