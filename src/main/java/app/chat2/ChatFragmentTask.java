/*
 * Runs one deferred action for a DmChatFragment when invoked as a Function0, and every branch
 * returns Unit. Depending on kind, it posts a delayed runnable to the main thread, opens the
 * system notification settings, shows the not-enough dialog, reloads the space, or opens the
 * purchase sheet. Kinds 1 and 2 have no case of their own, so they reach the default purchase
 * branch along with every kind above 6.
 */
package app.chat2;

import android.os.Handler;
import android.os.Looper;

import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable;

import app.base.BaseViewModel;
import app.callback.AnalyticsLogger;
import app.feature.helpers.AppHelpers;
import app.feed.PackageActionHandler;
import app.lifecycle.ViewModelUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class backs several Function0 callbacks for a DmChatFragment; the kind passed in picks the
 * branch, so every creator must pass a number that matches its intended case.
 */
public final class ChatFragmentTask implements Function0 {
    public final int kind;
    public final DmChatFragment fragment;

    public ChatFragmentTask(DmChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final DmChatFragment chatFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                // A Handler on the main looper runs ActionRunnable kind 20 on the UI thread 24 ms
                // later, whichever thread called invoke.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ActionRunnable(chatFragment, 20), 24L);
                return Unit.INSTANCE;
            case 3:
                AnalyticsLogger analyticsLogger4 = DmChatFragment.sharedConfig;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the callback fires.
                AppHelpers.openNotificationSettings(chatFragment.requireContext());
                return Unit.INSTANCE;
            case 4:
                chatFragment.getClass();
                // Kinds 4 and 6 do the same thing: NotEnoughDialogShower runs as a suspend block
                // launched in the fragment's scope.
                ViewModelUtils.launchInScope(chatFragment, (scope, continuation) -> new NotEnoughDialogShower(chatFragment, null).invoke(continuation));
                return Unit.INSTANCE;
            case 5:
                ChatViewModel2 viewModel2 = chatFragment.getViewModel();
                viewModel2.getClass();
                // SpaceLoader2 runs in the view model's background scope, with NoOpErrorHandler
                // kind 5 as the error handler.
                BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, null, new NoOpErrorHandler(5), 31), null, new SpaceLoader2(viewModel2, null), 3);
                return Unit.INSTANCE;
            case 6:
                chatFragment.getClass();
                ViewModelUtils.launchInScope(chatFragment, (scope, continuation) -> new NotEnoughDialogShower(chatFragment, null).invoke(continuation));
                return Unit.INSTANCE;
            // Any kind above 6 opens the purchase sheet, with "live_room" as its source.
            default:
                PackageActionHandler packageActionHandler = new PackageActionHandler(13);
                // PackageActionHandler kind 13 is passed as the sheet's action handler; all other
                // optional arguments stay null.
                ViewModelUtils.openPurchaseSheet(chatFragment, "live_room", null, null, null, packageActionHandler, null, null, null, null, null, 1004);
                return Unit.INSTANCE;
        }
    }
}
