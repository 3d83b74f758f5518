/*
 * Wires up the chat screen of a DmChatFragment in one pass. It builds a ChatPopup and stores it on
 * the fragment as inputBinder, and hooks listeners onto the popup's three buttons, the send view,
 * the message input and the app bar's more action. It also starts lifecycle-bound collection of
 * the view model's selectedModelFlow and chatStateFlow. The coroutine runtime calls create and
 * then invokeSuspend, and invoke does both with Unit as input. The body never suspends, so one
 * call runs it to the end and returns Unit.
 */
package app.chat2;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.callback.AnalyticsLogger;
import app.callbacks.ViewHelpers;
import kotlin.coroutines.Continuation;
import app.dialog4.SwitchTextWatcher;
import app.payment.ui.SwitchLambda;
import app.ui.binding.PostDetailBinding4;
import app.ui.binding.ButtonTripleBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import popup.ChatPopup;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.drasavio.android.utils.RoundEditText;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ChatDetailSetupSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final DmChatFragment fragment;

    /**
     * The arity 1 given to SuspendLambda matches Function1: the lambda takes only its
     * continuation.
     */
    public ChatDetailSetupSuspend(DmChatFragment dmChatFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = dmChatFragment;
    }

    /**
     * Each run needs its own instance, so create copies only the fragment and binds the new
     * continuation.
     */
    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ChatDetailSetupSuspend(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChatDetailSetupSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
        DmChatFragment dmChatFragment = this.fragment;
        // 2131559419 is the popup's layout resource
        ChatPopup chatPopup = new ChatPopup(
                dmChatFragment.requireContext(),
                2131559419,
                dmChatFragment,
                0,
                24);
        // Assigned before the buttons are wired, so the fragment holds the popup even when the
        // popup has no content binding.
        dmChatFragment.inputBinder = chatPopup;

        ButtonTripleBinding innerBinding = (ButtonTripleBinding) chatPopup.getContentBinding();
        // With a null content binding the three popup buttons get no listeners, but the rest of
        // the setup still runs.
        if (innerBinding != null) {
            ChatClickListener thirdListener = new ChatClickListener(dmChatFragment, 2);

            innerBinding.thirdButton.setOnClickListener(thirdListener);
            ChatClickListener secondListener = new ChatClickListener(dmChatFragment, 3);
            innerBinding.secondButton.setOnClickListener(secondListener);

            ChatClickListener firstListener = new ChatClickListener(dmChatFragment, 4);

            innerBinding.firstButton.setOnClickListener(firstListener);
        }

        final PostDetailBinding4 binding = (PostDetailBinding4) dmChatFragment.getBinding();

        View sendButton = binding.badgeIcon;
        // The send view starts disabled whatever the current input text is.
        sendButton.setEnabled(false);
        SwitchLambda listener = new SwitchLambda(binding, 2);
        RoundEditText messageInput = binding.messageInput;
        // SwitchLambda kind 2 reads the text as a String.
        ViewHelpers.addTextWatcher(messageInput, text -> listener.invoke(text == null ? "" : text.toString()));

        ChatDetailClickListener sendListener = new ChatDetailClickListener(dmChatFragment, binding, 4);
        sendButton.setOnClickListener(sendListener);

        final StateFlow flow = dmChatFragment.getViewModel().selectedModelFlow;
        final ConversationBinder collector = new ConversationBinder(dmChatFragment, binding, null);
        // The same STARTED state is passed for both flows, so both collectors follow the
        // fragment's lifecycle in the same way.
        final Lifecycle.State state = Lifecycle.State.STARTED;

        ViewModelUtils.collectOnLifecycle(
                dmChatFragment,
                flow,
                state,
                collector
        );

        final ChatDetailClickListener clickListener = new ChatDetailClickListener(binding, dmChatFragment, 5);
        binding.appBar.setOnChatDetailMoreClick(clickListener);

        final ChatStateUpdater listCollector = new ChatStateUpdater(dmChatFragment, binding, null);
        ViewModelUtils.collectOnLifecycle(
                dmChatFragment,
                dmChatFragment.getViewModel().chatStateFlow,
                state,
                listCollector
        );

        // A second watcher on the same input, added after the one above, so both receive every
        // text change.
        final SwitchTextWatcher watcher = new SwitchTextWatcher(dmChatFragment, 3);
        messageInput.addTextChangedListener(watcher);

        return Unit.INSTANCE;
    }
}
