/*
 * A no-argument callback for the live-info fragment that performs one of many fragment or
 * view-model actions, picked by the mode set at construction. Most modes either call a fragment
 * method (dialogs, deposit screens, finishing the activity) or start work on the fragment's
 * LiveRoomViewModel. That work runs in the view model's lifecycle scope, in a newly created
 * background scope, or as a numbered live action. Mode 0 returns the host activity, and every
 * other mode returns Unit. Modes 14, 15 and 23 share one action, as do 11 and 17, and 20 and 22.
 */
package app.live;

import android.view.View;
import android.widget.Toast;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import java.util.Map;

import analytics.AnalyticsTracker;
import app.audio.MuteFlagEmitter;
import app.base.BaseViewModel;
import app.contest.viewer.ViewerActionHandler;
import app.feed.SwitchAction;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.ui.binding.LiveInfoManageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lifecycle.ViewModelUtils;

public final class LiveInfoActionHandler implements Function0 {
    public final int mode;
    public final LiveInfoManageFragment fragment;

    public LiveInfoActionHandler(LiveInfoManageFragment liveInfoManageFragment, int i) {
        this.mode = i;
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.mode) {
            case 0:
                i = LiveInfoManageFragment.defaultFlag;
                // Mode 0 is the only mode that returns something other than Unit. requireActivity
                // throws if the fragment is not attached to an activity.
                return this.fragment.requireActivity();
            case 1:
                // The chat fragment may be absent, and then mode 1 does nothing.
                ChatVisibleContentFragment chatVisibleContentFragment = this.fragment.getChatFragment();
                if (chatVisibleContentFragment != null) {
                    chatVisibleContentFragment.showErrorDialog();
                }
                return Unit.INSTANCE;
            case 2:
                i = LiveInfoManageFragment.defaultFlag;
                LiveInfoManageFragment liveInfoManageFragment = this.fragment;
                LiveRoomViewModel liveRoomViewModel = liveInfoManageFragment.getViewModel();
                liveRoomViewModel.getClass();
                // Modes 2 and 13 run their jobs in a freshly created view-model scope via
                // launchInBackground, not in the lifecycle scope that modes 7 and 8 use.
                BaseViewModel.launchInBackground(liveRoomViewModel, BaseViewModel.createViewModelScope(liveRoomViewModel, false, null, null, 63), null, new GameInfoCoroutine(liveRoomViewModel, null), 3);
                return Unit.INSTANCE;
            case 3:
                i = LiveInfoManageFragment.defaultFlag;
                // Mode 3 refreshes only when SharedPrefsStore reports premium. Otherwise it just
                // returns Unit.
                if (SharedPrefsStore.INSTANCE.isPremium()) {
                    this.fragment.getViewModel().refresh();
                }
                return Unit.INSTANCE;
            case 4:
                i = LiveInfoManageFragment.defaultFlag;
                this.fragment.getClass();
                // Mode 4 logs a debug marker, then launches ShowHostInfoDialogCoroutine bound to
                // the fragment, with false as its first argument.
                AppLogger.debug("buyActionStarNotEnough ----- ", "", new Object[0]);
                ViewModelUtils.launchInFragment(this.fragment, new ShowHostInfoDialogCoroutine(false, this.fragment, null));
                return Unit.INSTANCE;
            case 5:
                i = LiveInfoManageFragment.defaultFlag;
                LiveRoomViewModel liveRoomViewModel2 = this.fragment.getViewModel();
                liveRoomViewModel2.getClass();
                // Modes 5 and 9 send live actions 29 and 32, each with a null payload.
                liveRoomViewModel2.sendLiveAction(29, null);
                return Unit.INSTANCE;
            case 6:
                i = LiveInfoManageFragment.defaultFlag;
                this.fragment.showGiftDialog();
                return Unit.INSTANCE;
            case 7:
                i = LiveInfoManageFragment.defaultFlag;
                LiveRoomViewModel liveRoomViewModel3 = this.fragment.getViewModel();
                liveRoomViewModel3.getClass();
                // Modes 7 and 8 form a pair. Both launch MuteFlagEmitter in the lifecycle scope,
                // mode 7 with true and mode 8 with false.
                BaseViewModel.launchInLifecycleScope(liveRoomViewModel3, liveRoomViewModel3, new MuteFlagEmitter(liveRoomViewModel3, true, null));
                return Unit.INSTANCE;
            case 8:
                i = LiveInfoManageFragment.defaultFlag;
                LiveRoomViewModel liveRoomViewModel4 = this.fragment.getViewModel();
                liveRoomViewModel4.getClass();
                BaseViewModel.launchInLifecycleScope(liveRoomViewModel4, liveRoomViewModel4, new MuteFlagEmitter(liveRoomViewModel4, false, null));
                return Unit.INSTANCE;
            case 9:
                i = LiveInfoManageFragment.defaultFlag;
                LiveRoomViewModel liveRoomViewModel5 = this.fragment.getViewModel();
                liveRoomViewModel5.getClass();
                liveRoomViewModel5.sendLiveAction(32, null);
                return Unit.INSTANCE;
            case 10:
                i = LiveInfoManageFragment.defaultFlag;
                LiveInfoManageFragment liveInfoManageFragment2 = this.fragment;
                // Mode 10 shows the message first and then tracks a "manual" follow of the channel
                // owner. It sends "" when the event, the channel or the owner id is missing.
                liveInfoManageFragment2.showSpaceRemovedMessage();
                Map map = AnalyticsTracker.utmParams;
                EventModel eventModel = liveInfoManageFragment2.getViewModel().event;
                ChannelInformModel channel = eventModel != null ? eventModel.getChannel() : null;
                String ownerId = channel != null ? channel.getOwnerId() : null;
                AnalyticsTracker.INSTANCE.trackFollowedCreator("live_room", "manual", ownerId != null ? ownerId : "");
                return Unit.INSTANCE;
            case 11:
                i = LiveInfoManageFragment.defaultFlag;
                ViewModelUtils.launchInFragment(this.fragment, new ShowBuyActionDialogLambda(this.fragment, null));
                return Unit.INSTANCE;
            case 12:
                i = LiveInfoManageFragment.defaultFlag;
                Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132021337), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 13:
                i = LiveInfoManageFragment.defaultFlag;
                LiveRoomViewModel liveRoomViewModel6 = this.fragment.getViewModel();
                liveRoomViewModel6.getClass();
                BaseViewModel.launchInBackground(liveRoomViewModel6, BaseViewModel.createViewModelScope(liveRoomViewModel6, false, null, null, 63), null, new GameIdRefreshJob(liveRoomViewModel6, null), 3);
                return Unit.INSTANCE;
            case 14:
                i = LiveInfoManageFragment.defaultFlag;
                this.fragment.showConfirmDialog();
                return Unit.INSTANCE;
            case 15:
                i = LiveInfoManageFragment.defaultFlag;
                this.fragment.showConfirmDialog();
                return Unit.INSTANCE;
            case 16:
                LiveInfoManageFragment liveInfoManageFragment3 = this.fragment;
                Map map2 = AnalyticsTracker.utmParams;
                EventModel eventModel2 = liveInfoManageFragment3.getViewModel().event;
                ChannelInformModel channel2 = eventModel2 != null ? eventModel2.getChannel() : null;
                String ownerId2 = channel2 != null ? channel2.getOwnerId() : null;
                // Mode 16 mirrors mode 10 but tracks "auto", and it tracks before showing the
                // message.
                AnalyticsTracker.INSTANCE.trackFollowedCreator("live_room", "auto", ownerId2 != null ? ownerId2 : "");
                liveInfoManageFragment3.showSpaceRemovedMessage();
                return Unit.INSTANCE;
            case 17:
                this.fragment.getClass();
                ViewModelUtils.launchInFragment(this.fragment, new ShowBuyActionDialogLambda(this.fragment, null));
                return Unit.INSTANCE;
            case 18:
                // Mode 18 opens the deposit screen with SwitchAction 12, while modes 20 and 22
                // pass 10.
                this.fragment.openDeposit(new SwitchAction(12));
                return Unit.INSTANCE;
            case 19:
                LiveInfoManageFragment liveInfoManageFragment4 = this.fragment;
                // Mode 19 refreshes first, then shows the input bar only when chat is enabled and
                // the follower limit has not been reached. For example, chat enabled with the
                // limit reached gives GONE.
                liveInfoManageFragment4.getViewModel().refresh();
                View view = ((LiveInfoManageBinding) liveInfoManageFragment4.getBinding2()).inputLayout;
                if (view != null) {
                    view.setVisibility((liveInfoManageFragment4.getViewModel().getChatEnabled() && !BaseViewModel.Companion.isChannelFollowerLimitReached()) ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            case 20:
                this.fragment.openDeposit(new SwitchAction(10));
                return Unit.INSTANCE;
            case 21:
                i = LiveInfoManageFragment.defaultFlag;
                // Mode 21 opens the send-gift dialog, passing false.
                this.fragment.showSendGiftDialog(false);
                return Unit.INSTANCE;
            case 22:
                this.fragment.openDeposit(new SwitchAction(10));
                return Unit.INSTANCE;
            case 23:
                i = LiveInfoManageFragment.defaultFlag;
                this.fragment.showConfirmDialog();
                return Unit.INSTANCE;
            case 24:
                // Mode 24 finishes the host activity, which closes the whole screen rather than
                // only this fragment.
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                LiveInfoManageFragment liveInfoManageFragment5 = this.fragment;
                // The balance LiveData must already hold a value, because it is cast and
                // dereferenced directly. The formatted amount is passed to the purchase sheet,
                // with a mode-4 ViewerActionHandler as its callback.
                String money = ((BalanceModel) liveInfoManageFragment5.getViewModel().getBalance().getValue()).formatMoney();
                ViewerActionHandler viewerActionHandler = new ViewerActionHandler(liveInfoManageFragment5, 4);
                ViewModelUtils.openPurchaseSheet(liveInfoManageFragment5, "live_room", money, null, null, viewerActionHandler, null, null, null, null, null, 1004);
                return Unit.INSTANCE;
        }
    }
}
