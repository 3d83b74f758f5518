/*
 * Adapts two chat-screen events into view-model work, chosen by kind. Kind 0 takes a Boolean flag
 * and a Long time and starts a ScheduledFlagUpdate in the ChatViewModel2's lifecycle scope. Every
 * other kind takes a message and an index. It drops the event while a send is in progress, and
 * otherwise launches SendMessageSuspend with a MessageCallback bound to the fragment and index.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import app.base.BaseViewModel;
import app.callback.AnalyticsLogger;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatActionInvoker implements Function2 {
    /**
     * Fixed at construction. 0 selects the scheduled-flag branch and any other value selects the
     * send branch, which also fixes the argument types invoke expects.
     */
    public final int kind;
    public final DmChatFragment owner;

    public ChatActionInvoker(DmChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DmChatFragment chat = owner;
        switch (kind) {
            case 0: {
                boolean scheduled = (Boolean) first;
                long triggerAt = (Long) second;
                AnalyticsLogger logger = DmChatFragment.sharedConfig;
                ChatViewModel2 model = chat.getViewModel();
                BaseViewModel.launchInLifecycleScope(model, model, new ScheduledFlagUpdate(triggerAt, model, null, scheduled));
                return Unit.INSTANCE;
            }
            default: {
                LocalChatMessageModel message = (LocalChatMessageModel) first;
                int index = (Integer) second;
                AnalyticsLogger logger = DmChatFragment.sharedConfig;
                // A second send is ignored while isSending holds true, returning Unit without
                // starting a coroutine.
                if (chat.getViewModel().isSending.getValue()) {
                    return Unit.INSTANCE;
                }
                ChatViewModel2 model = chat.getViewModel();
                MessageCallback callback = new MessageCallback(chat, index, 0);
                BuildersKt.launch(
                        BaseViewModel.createViewModelScope(model, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SendMessageSuspend(model, message, callback).run(continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
