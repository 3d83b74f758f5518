/*
 * Suspend lambda that mirrors each boolean it receives onto the enabled state of a
 * MessageComposerBinding's submit button. invoke unboxes the value, create stores it in a fresh
 * copy, and invokeSuspend applies it without suspending.
 */
package login;

import app.ui.binding.MessageComposerBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnabledStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final MessageComposerBinding binding;

    public EnabledStateContinuation(MessageComposerBinding messageComposerBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = messageComposerBinding;
    }

    @Override
    public final Continuation create(Object second, Continuation $completion) {
        EnabledStateContinuation coroutine = new EnabledStateContinuation(this.binding, $completion);
        // Unboxing means a null value throws NullPointerException here, before the button is
        // touched.
        coroutine.enabled = ((Boolean) second).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean b = ((Boolean) first).booleanValue();
        EnabledStateContinuation $this$invoke = (EnabledStateContinuation) create(Boolean.valueOf(b), (Continuation) second);
        return $this$invoke.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $this$invokeSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        boolean z = this.enabled;
        // Android views should be changed on the main thread, and nothing here switches threads.
        this.binding.submitButton.setEnabled(z);
        return Unit.INSTANCE;
    }
}
