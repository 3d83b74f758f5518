/*
 * Routes taps on the chat screen to one action on the shared DmChatFragment, with the kind fixed
 * at construction picking the branch in onClick. Kinds 0 and 1 dismiss the fragment, and kinds 3
 * and 7 show the confirm dialog. Kind 2 closes the menu and launches a ToggleMuteAction coroutine
 * on the view model, and kind 4 only closes the menu. Kind 5 opens the channel detail screen
 * through the fragment's activity launcher, and kind 6 starts FollowerLoader. Any other kind shows
 * a message dialog or starts PaidInteractionPurchaser, depending on the current space state. Kinds
 * 2, 3 and 4 also dismiss the input popup when one is set.
 */
package app.chat2;

import android.content.Context;
import android.view.View;

import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import androidx.activity.result.ActivityResultLauncher;
import app.base.BaseFragment2;
import app.base.BaseViewModel;
import app.base.ErrorStateHandler;
import app.callback.AnalyticsLogger;
import app.model2.DateRangeUtils;
import app.dialogs.FlagSettingFunction;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import popup.ChatPopup;
/**
 * Click listeners for a DmChatFragment, chosen by kind; kinds 0 and 1 both dismiss the fragment.
 */
public final class ChatClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values above 7, and negative values, fall to the default
     * branch.
     */
    public final int kind;
    /**
     * Every branch works through this fragment: its view model, dialogs, popup and activity
     * launcher.
     */
    public final DmChatFragment fragment;

    public ChatClickListener(DmChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final DmChatFragment chatFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                chatFragment.dismissAllowingStateLoss();
                return;
            case 1:
                AnalyticsLogger analyticsLogger2 = DmChatFragment.sharedConfig;
                chatFragment.dismissAllowingStateLoss();
                return;
            case 2:
                AnalyticsLogger analyticsLogger3 = DmChatFragment.sharedConfig;
                // The menu is closed before the coroutine starts, so it is gone whether or not the
                // toggle succeeds.
                chatFragment.closeMenu();
                ChatViewModel2 viewModel = chatFragment.getViewModel();
                ChatMenuActionHandler2 chatMenuActionHandler2 = new ChatMenuActionHandler2(chatFragment, 8);
                // Calling getClass throws NullPointerException here if getViewModel returned null,
                // before any scope is built.
                viewModel.getClass();
                // ToggleMuteAction gets ChatMenuActionHandler2 kind 8 as its callback, and the
                // scope is built with ErrorStateHandler kind 1 in its error-handler slot.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new ErrorStateHandler(viewModel, 1), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleMuteAction(viewModel, chatMenuActionHandler2, null));
                // inputBinder can be null, so the popup is dismissed only when one is set.
                ChatPopup chatPopup = chatFragment.inputBinder;
                if (chatPopup != null) {
                    chatPopup.dismiss();
                    return;
                }
                return;
            case 3:
                AnalyticsLogger analyticsLogger4 = DmChatFragment.sharedConfig;
                chatFragment.showConfirmDialog();
                ChatPopup chatPopup2 = chatFragment.inputBinder;
                if (chatPopup2 != null) {
                    chatPopup2.dismiss();
                    return;
                }
                return;
            case 4:
                AnalyticsLogger analyticsLogger5 = DmChatFragment.sharedConfig;
                chatFragment.closeMenu();
                ChatPopup chatPopup3 = chatFragment.inputBinder;
                if (chatPopup3 != null) {
                    chatPopup3.dismiss();
                    return;
                }
                return;
            case 5:
                ActivityResultLauncher activityLauncher = chatFragment.activityLauncher;
                int i = DetailChannelV2Activity.DEFAULT_FLAG;
                Context requireContext = chatFragment.requireContext();
                // The channel comes from the current value of selectedModelFlow. With no selected
                // conversation, or no slug, an empty string is used, so buildIntent never receives
                // a null slug.
                LocalConversationsModel localConversationsModel = (LocalConversationsModel) chatFragment.getViewModel().selectedModelFlow.getValue();
                String channelSlug = localConversationsModel != null ? localConversationsModel.getChannelSlug() : null;
                if (channelSlug == null) {
                    channelSlug = "";
                }
                // The result comes back through the launcher's registered callback; null options
                // means default launch options.
                activityLauncher.launch(DateRangeUtils.buildIntent(requireContext, channelSlug, null), null);
                return;
            case 6:
                ChatViewModel2 viewModel2 = chatFragment.getViewModel();
                FlagSettingFunction followersCallback = new FlagSettingFunction(23);
                viewModel2.getClass();
                // FollowerLoader runs in the view model's background scope with
                // FlagSettingFunction kind 23 as its callback and NoOpErrorHandler kind 4 as the
                // error handler.
                BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, null, new NoOpErrorHandler(4), 31), null, new FollowerLoader(viewModel2, followersCallback, null), 3);
                return;
            case 7:
                AnalyticsLogger analyticsLogger6 = DmChatFragment.sharedConfig;
                chatFragment.showConfirmDialog();
                return;
            default:
                final DmChatFragment chatFragment2 = this.fragment;
                // spaceState is read once, at tap time. A null space counts as having no follow
                // request, so it takes the purchase path.
                SpaceModel spaceModel = (SpaceModel) chatFragment2.getViewModel().spaceState.getValue();
                if (spaceModel != null && spaceModel.getFollowRequested()) {
                    // The dialog text comes from a string resource, and ChatFragmentTask kind 5,
                    // which reloads the space through SpaceLoader2, is passed as the dialog's
                    // callback.
                    BaseFragment2.Companion.showMessageDialog(chatFragment2, chatFragment2.getString(2132020640), null, null, new ChatFragmentTask(chatFragment2, 5), false);
                } else {
                    ChatViewModel2 viewModel3 = chatFragment2.getViewModel();
                    ChatFragmentTask chatFragmentTask = new ChatFragmentTask(chatFragment2, 6);
                    viewModel3.getClass();
                    // Error responses from the purchase go to ErrorCodeHandler wrapping
                    // ChatFragmentTask kind 6, which shows NotEnoughDialogShower in the fragment's
                    // scope. NoOpErrorHandler kind 3 fills the next handler slot.
                    BaseViewModel.launchInBackground(viewModel3, BaseViewModel.createViewModelScope(viewModel3, false, (kotlin.jvm.functions.Function2<com.drasavio.android.base.BaseErrorResponse, kotlin.coroutines.Continuation<? super Unit>, Object>) (errorResponse, continuation) -> {
                        new ErrorCodeHandler(chatFragmentTask).handle(errorResponse);
                        return Unit.INSTANCE;
                    }, new NoOpErrorHandler(3), 15), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> new PaidInteractionPurchaser(viewModel3).purchase(continuation), 3);
                }
                return;
        }
    }
}
