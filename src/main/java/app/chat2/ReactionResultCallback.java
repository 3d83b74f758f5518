/*
 * Handles an Integer choice for one message at a known list position and resends that message
 * through the view model. Kind 0 maps choice 1 to sendMessage with true and choice 2 to
 * sendMessage with false, and ignores every other value. Any other kind sends with false whatever
 * the value. Each call passes the position on in its MessageCallback, and a null value throws
 * NullPointerException when unboxed.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import app.callback.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReactionResultCallback implements Function1<Object, Unit> {
    public final int kind;
    public final DmChatFragment fragment;
    public final LocalChatMessageModel message;
    public final int position;

    /**
     * Position comes before kind here; swapping the two ints would pick the wrong branch.
     */
    public ReactionResultCallback(DmChatFragment chatFragment, LocalChatMessageModel localChatMessageModel, int i, int i2) {
        this.kind = i2;
        this.fragment = chatFragment;
        this.message = localChatMessageModel;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        LocalChatMessageModel localChatMessageModel = this.message;
        int i = this.position;
        final DmChatFragment chatFragment = this.fragment;
        int i2 = this.kind;
        Integer num2 = (Integer) obj;
        switch (i2) {
            case 0:
                int intValue = num2.intValue();
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                if (intValue != 1) {
                    if (intValue == 2) {
                        // MessageCallback kinds 1, 2 and 3 tell the three send paths apart.
                        chatFragment.getViewModel().sendMessage(localChatMessageModel, false, new MessageCallback(chatFragment, i, 2));
                        break;
                    }
                } else {
                    chatFragment.getViewModel().sendMessage(localChatMessageModel, true, new MessageCallback(chatFragment, i, 1));
                    break;
                }
                break;
            default:
                num2.intValue();
                AnalyticsLogger analyticsLogger2 = DmChatFragment.sharedConfig;
                chatFragment.getViewModel().sendMessage(localChatMessageModel, false, new MessageCallback(chatFragment, i, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
