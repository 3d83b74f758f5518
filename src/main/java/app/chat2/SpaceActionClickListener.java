package app.chat2;

import android.view.View;

import app.base.BaseViewModel;
import app.prefs.SharedPrefsStore;
import app.subscription.SubscriptionSheets;
import com.drasavio.android.model.MessagingSettingModel;
import com.drasavio.android.model.SpaceModel;

/**
 * action 0 runs the background task for a space with messaging settings; any other value shows the
 * subscribe sheet when subscription gates sending.
 */
public final class SpaceActionClickListener implements View.OnClickListener {
    public final int action;
    public final SpaceModel space;
    public final DmChatFragment fragment;

    public SpaceActionClickListener(SpaceModel spaceModel, DmChatFragment dmChatFragment, int i) {
        this.action = i;
        this.space = spaceModel;
        this.fragment = dmChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DmChatFragment dmChatFragment = this.fragment;
        switch (i) {
            case 0:
                SpaceModel spaceModel = this.space;
                // Without a space or its messaging settings the click does nothing.
                if ((spaceModel != null ? spaceModel.getMessagingSettings() : null) != null) {
                    ChatViewModel2 chatViewModel = dmChatFragment.getViewModel();
                    ChatFragmentTask completeTask = new ChatFragmentTask(dmChatFragment, 4);
                    // Buys the paid interaction and connects, as ChatClickListener's default kind
                    // does; an error response goes to ErrorCodeHandler, which runs the task (the
                    // not-enough-stars dialog) for code EC0001.
                    BaseViewModel.launchInBackground$default(chatViewModel, BaseViewModel.createViewModelScope$default(chatViewModel, false, (kotlin.jvm.functions.Function2<com.drasavio.android.base.BaseErrorResponse, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (errorResponse, continuation) -> {
                        new ErrorCodeHandler(completeTask).handle(errorResponse);
                        return kotlin.Unit.INSTANCE;
                    }, null, 47), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new PaidInteractionPurchaser(chatViewModel).purchase(continuation), 3);
                    return;
                }
                return;
            default:
                SpaceModel spaceModel2 = this.space;
                if (spaceModel2 != null) {
                    MessagingSettingModel messagingSettings = spaceModel2.getMessagingSettings();
                    // The sheet appears only for subscriber-only messaging, and is skipped when
                    // the space is verified and the account is VIP.
                    if (messagingSettings != null && messagingSettings.isSenderSubscriber() && (!spaceModel2.isVerified() || !SharedPrefsStore.INSTANCE.isVipAccount())) {
                        // The sheet reads the current space from view model state, not the space
                        // captured by this listener, so the two can differ. Once it closes, the
                        // space is loaded again (ChatFragmentTask kind 5) so a new subscription shows.
                        SubscriptionSheets.showSubscribeSheet(dmChatFragment, (SpaceModel) dmChatFragment.getViewModel().spaceState.getValue(), new ChatFragmentTask(dmChatFragment, 5), null, "direct_message", 4);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
