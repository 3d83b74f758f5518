/*
 * Routes clicks on the live-info management screen to actions, with the clickId set at
 * construction picking one branch. Branches open sheets and dialogs in the fragment's child
 * fragment manager, send state actions to the live-room view model, buy a package, or send an
 * off-spotlight socket message. The mini-app branches read MiniAppHelper's cache to choose between
 * a pager, a single sheet and a fallback dialog. Event dialogs receive the current event's code
 * through their arguments.
 */
package app.live;

import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;
import android.os.Bundle;
import android.view.View;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.MiniAppContentCachedModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.action.ItemListFragment;
import app.action.ItemListViewModel;
import app.audio.ChooseAction;
import app.base.BaseViewModel;
import app.base.dialog.BaseBindingFragment;
import app.contest.list.EventFragment;
import app.event.EventDetailFragment;
import app.event.jobs.SocketResponseHandler;
import app.live.ui.SpaceFragment;
import app.media.PendingResultHolder;
import feature.list.MiniAppFragment;
import app.minigame2.MiniGameViewModel2;
import client.SocketClient;
import app.socket.RoomClient;
import app.socket.SocketEventCallback;
import app.ui.binding.RecyclerSectionBinding2;
import app.util.ClassTags;
import events.GiftBagFragment;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;
import miniapp.MiniAppHelper;
import miniapp.MiniAppPagerFragment;

public final class LiveInfoClickListener implements View.OnClickListener {

    /**
     * Selects the branch. Values 0 to 15 are handled explicitly, and any other value opens the
     * gift bag dialog.
     */
    public final int clickId;
    public final LiveInfoManageFragment fragment;

    public LiveInfoClickListener(LiveInfoManageFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // These are the fallback values for the event code. Case 4 passes code while it is still
        // null, while case 15 and the default branch turn a missing code into the empty string.
        String empty = "";
        String code = null;
        LiveInfoManageFragment fragment = this.fragment;
        switch (clickId) {
            case 0:
                int defaultValue = LiveInfoManageFragment.DEFAULT_VALUE;
                new SpaceFragment().showDialog(fragment.getChildFragmentManager(), "ChannelInformBottomSheetDialogFragment");
                break;
            case 1:
                Job job = fragment.getCountdownJob();
                // A null job means no countdown is running, so the cancel is skipped. After that
                // the view model gets LiveInfoActionHandler kinds 10 and 11 as its callbacks.
                if (job != null) {
                    job.cancel(null);
                }
                fragment.getViewModel().setCallbacks(new LiveInfoActionHandler(fragment, 10), new LiveInfoActionHandler(fragment, 11));
                break;
            case 2:
                fragment.openDeposit(new app.feed.SwitchAction(10));
                break;
            case 3:
                int defaultValue3 = LiveInfoManageFragment.DEFAULT_VALUE;
                int resultTag = ItemListFragment.resultTag;
                List value = (List) fragment.getSharedViewModel().getStatus().getValue();
                BaseBindingFragment<RecyclerSectionBinding2, ItemListViewModel> itemFragment = new ItemListFragment();
                Object pending = PendingResultHolder.pendingResult;
                String tag = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ItemListFragment.class));
                // The status list is stored in PendingResultHolder.cache under ItemListFragment's
                // class tag before the dialog is shown, so it is already there under that same tag
                // when the dialog opens.
                PendingResultHolder.cache.put(tag, value);
                itemFragment.showDialog(fragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ItemListFragment.class)));
                break;
            case 4:
                int defaultValue4 = LiveInfoManageFragment.DEFAULT_VALUE;
                int defaultCount = EventDetailFragment.defaultCount;
                EventModel value2 = (EventModel) fragment.getViewModel().eventState.getValue();
                // With no event value the code passed stays null, so the detail dialog receives a
                // null KEY_EVENT_CODE, unlike case 15, which substitutes the empty string.
                String eventCode = value2 != null ? value2.getCode() : code;
                EventDetailFragment detailFragment = new EventDetailFragment();
                Bundle args = new Bundle();
                args.putString("KEY_EVENT_CODE", eventCode);
                detailFragment.setArguments(args);
                detailFragment.showDialog(fragment.getChildFragmentManager(), "a");
                break;
            case 5:
                int defaultValue5 = LiveInfoManageFragment.DEFAULT_VALUE;
                LiveRoomViewModel.sendStateAction(fragment.getViewModel(), LiveAction.DISMISS_LIVE);
                break;
            case 6:
                int defaultValue6 = LiveInfoManageFragment.DEFAULT_VALUE;
                LiveRoomViewModel viewModel = fragment.getViewModel();
                EventModel event = viewModel.event;
                // Nothing is sent when the event, its code or the room's socket is missing, and
                // each null ends the chain without any message.
                if (event != null) {
                    String offCode = event.getCode();
                    if (offCode != null) {
                        SocketResponseHandler responseHandler = new SocketResponseHandler(viewModel, 2);
                        RoomClient roomClient = viewModel.socketClient;
                        SocketClient socketClient = (SocketClient) roomClient.socket;
                        if (socketClient != null) {
                            // The socket reply is handled by SocketEventCallback kind 19, which
                            // wraps SocketResponseHandler kind 2 for this view model and the room
                            // client.
                            socketClient.send("off_spotlight", offCode, new SocketEventCallback(responseHandler, roomClient, 19));
                        }
                    }
                }
                break;
            case 7:
                int defaultValue7 = LiveInfoManageFragment.DEFAULT_VALUE;
                Map cachedModels = MiniAppHelper.INSTANCE.getCachedModels();
                // The cache is copied with toMap before its values are counted. Two or more
                // entries open the pager, exactly one opens its own sheet, and none opens the
                // fallback jumping dialog.
                Collection collection = MapsKt.toMap(MiniAppHelper.INSTANCE.getCachedModels()).values();
                if (collection.size() > 1) {
                    new MiniAppPagerFragment().show(fragment.getChildFragmentManager());
                } else if (collection.size() == 1) {
                    // firstOrNull gives null here only if the one cached value is null, and then
                    // no sheet is shown.
                    MiniAppContentCachedModel first = (MiniAppContentCachedModel) CollectionsKt.firstOrNull((Iterable) collection);
                    if (first != null) {
                        MiniAppHelper.INSTANCE.showBottomSheet(first.getArgument(), fragment.getChildFragmentManager());
                    }
                } else {
                    new MiniAppFragment().showDialog(fragment.getChildFragmentManager(), "MiniAppJumpingDialogFragment");
                }
                break;
            case 8:
                int defaultValue8 = LiveInfoManageFragment.DEFAULT_VALUE;
                fragment.setSelectedPackageId(fragment.getRoomViewModel().getFirstProduct());
                fragment.purchaseSelectedPackage();
                break;
            case 9:
                int defaultValue9 = LiveInfoManageFragment.DEFAULT_VALUE;
                // Cases 8 and 9 behave the same; the package is copied from the room model (the
                // first of its fetched packages) right before purchase so the fragment buys it.
                fragment.setSelectedPackageId(fragment.getRoomViewModel().getFirstProduct());
                fragment.purchaseSelectedPackage();
                break;
            case 10:
                int defaultValue10 = LiveInfoManageFragment.DEFAULT_VALUE;
                Map cachedModels10 = MiniAppHelper.INSTANCE.getCachedModels();
                Collection collection10 = MapsKt.toMap(MiniAppHelper.INSTANCE.getCachedModels()).values();
                // This is the same three-way choice as case 7, made on a fresh copy of the cache.
                if (collection10.size() > 1) {
                    new MiniAppPagerFragment().show(fragment.getChildFragmentManager());
                } else if (collection10.size() == 1) {
                    MiniAppContentCachedModel first10 = (MiniAppContentCachedModel) CollectionsKt.firstOrNull((Iterable) collection10);
                    if (first10 != null) {
                        MiniAppHelper.INSTANCE.showBottomSheet(first10.getArgument(), fragment.getChildFragmentManager());
                    }
                } else {
                    new MiniAppFragment().showDialog(fragment.getChildFragmentManager(), "MiniAppJumpingDialogFragment");
                }
                break;
            case 11:
                int defaultValue11 = LiveInfoManageFragment.DEFAULT_VALUE;
                Map cachedModels11 = MiniAppHelper.INSTANCE.getCachedModels();
                // Unlike cases 7, 10 and 12, this always opens the first cached entry, even when
                // several exist, and does nothing when the cache is empty.
                MiniAppContentCachedModel first11 = (MiniAppContentCachedModel) CollectionsKt.firstOrNull((Iterable) MapsKt.toMap(MiniAppHelper.INSTANCE.getCachedModels()).values());
                if (first11 != null) {
                    MiniAppHelper.INSTANCE.showBottomSheet(first11.getArgument(), fragment.getChildFragmentManager());
                }
                break;
            case 12:
                int defaultValue12 = LiveInfoManageFragment.DEFAULT_VALUE;
                Map cachedModels12 = MiniAppHelper.INSTANCE.getCachedModels();
                Collection collection12 = MapsKt.toMap(MiniAppHelper.INSTANCE.getCachedModels()).values();
                if (collection12.size() > 1) {
                    new MiniAppPagerFragment().show(fragment.getChildFragmentManager());
                } else if (collection12.size() == 1) {
                    MiniAppContentCachedModel first12 = (MiniAppContentCachedModel) CollectionsKt.firstOrNull((Iterable) collection12);
                    if (first12 != null) {
                        MiniAppHelper.INSTANCE.showBottomSheet(first12.getArgument(), fragment.getChildFragmentManager());
                    }
                } else {
                    new MiniAppFragment().showDialog(fragment.getChildFragmentManager(), "MiniAppJumpingDialogFragment");
                }
                break;
            case 13:
                int defaultValue13 = LiveInfoManageFragment.DEFAULT_VALUE;
                LiveRoomViewModel viewModel13 = fragment.getViewModel();
                // getClass throws NullPointerException if getViewModel returned null, before any
                // action is sent.
                viewModel13.getClass();
                LiveRoomViewModel.sendStateAction(viewModel13, LiveAction.MINIMIZE);
                // Besides receiving the MINIMIZE action, the view model is also flagged as
                // minimized.
                fragment.getViewModel().minimized = true;
                break;
            case 14:
                int defaultValue14 = LiveInfoManageFragment.DEFAULT_VALUE;
                LiveRoomViewModel viewModel14 = fragment.getViewModel();
                viewModel14.getClass();
                // ChooseAction is started in the view model's lifecycle scope, with the same view
                // model passed as both the scope owner and the receiver.
                BaseViewModel.launchInLifecycleScope(viewModel14, viewModel14, new ChooseAction(viewModel14, null));
                break;
            case 15:
                int fragmentDefault15 = LiveInfoManageFragment.DEFAULT_VALUE;
                int defaultValue15 = EventFragment.DEFAULT_VALUE;
                EventModel event15 = fragment.getViewModel().event;
                if (event15 != null) {
                    code = event15.getCode();
                }
                // A missing event or code becomes the empty string, so event_code is never null in
                // the bundle.
                String eventCode15 = code != null ? code : empty;
                EventFragment eventFragment = new EventFragment();
                eventFragment.setArguments(BundleKt.bundleOf(new Pair<>("event_code", eventCode15)));
                eventFragment.show(fragment.getChildFragmentManager(), EventFragment.class.getSimpleName());
                break;
            default:
                int fragmentDefault16 = LiveInfoManageFragment.DEFAULT_VALUE;
                int defaultValue16 = GiftBagFragment.initialFlag;
                EventModel event16 = fragment.getViewModel().event;
                if (event16 != null) {
                    code = event16.getCode();
                }
                // The same empty-string fallback as case 15 is applied before the code goes under
                // KEY_EVENT_CODE.
                String eventCode16 = code != null ? code : empty;
                GiftBagFragment giftBagFragment = new GiftBagFragment();
                Bundle bundle = new Bundle();
                bundle.putString("KEY_EVENT_CODE", eventCode16);
                giftBagFragment.setArguments(bundle);
                giftBagFragment.showDialog(fragment.getChildFragmentManager(), "GiftBagDialog");
                break;
        }
    }
}
