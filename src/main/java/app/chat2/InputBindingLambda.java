/*
 * One-shot coroutine body that wires up the message input of the direct message screen. It
 * disables the fourth icon, attaches two text watchers and a click listener, and starts collecting
 * the conversation for online status. It takes no argument beyond its continuation, so create only
 * copies the fragment.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import app.callbacks.ViewHelpers;
import kotlin.coroutines.Continuation;
import app.dialog4.SwitchTextWatcher;
import app.payment.ui.SwitchLambda;
import app.ui.binding.DmFragmentBinding;
import app.lifecycle.ViewModelUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputBindingLambda extends SuspendLambda implements Function1<Object, Object> {
    public final DirectMessageFragment fragment;

    public InputBindingLambda(DirectMessageFragment directMessageFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = directMessageFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new InputBindingLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InputBindingLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int offset = DirectMessageFragment.DEFAULT_OFFSET;
        DirectMessageFragment directMessageFragment = this.fragment;
        // The binding is cast to DmFragmentBinding once and reused for every step below.
        DmFragmentBinding dmFragmentBinding = (DmFragmentBinding) directMessageFragment.getBinding();
        View iconFourth = dmFragmentBinding.iconFourth;
        // The icon starts disabled, before any watcher or listener is attached.
        iconFourth.setEnabled(false);
        ViewHelpers.addTextWatcher(dmFragmentBinding.messageInput, new SwitchLambda(dmFragmentBinding, 3));
        iconFourth.setOnClickListener(new ClickListener(directMessageFragment, dmFragmentBinding));
        // The conversation flow is collected through ViewModelUtils.collectWhileStarted with
        // Lifecycle.State.STARTED. Each value goes to OnlineStatusCoroutine together with this
        // binding.
        ViewModelUtils.collectWhileStarted(directMessageFragment, directMessageFragment.getViewModel().getConversation(), Lifecycle.State.STARTED, new OnlineStatusCoroutine(directMessageFragment, dmFragmentBinding, null));
        // A second watcher, tied to the fragment instead of the binding, is added to the same
        // input.
        dmFragmentBinding.messageInput.addTextChangedListener(new SwitchTextWatcher(directMessageFragment, 4));
        return Unit.INSTANCE;
    }
}
