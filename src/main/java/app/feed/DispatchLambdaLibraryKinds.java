/*
 * Runs one of several screen callbacks as a no-argument function, picking the branch by kind and
 * casting receiver and argument to the types that branch expects. Kind 2 attaches the feed player
 * to a binding's player view, 12 stores and applies an analytics date range before reloading the
 * report, and 13 turns the live price dialog's inputs into a price and package id list for its
 * confirm handler. Kind 14 launches a lucky wheel claim, 15 starts a channel load with a
 * completion callback, and 16 schedules an intent sender task and loads its data. Any other kind
 * dismisses a message bottom dialog and reloads the chat's messages. The three fields are set once
 * by the constructor and read on each invoke, so the same instance can be run repeatedly.
 */
package app.feed;

import androidx.core.os.BundleKt;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.actions.MainActivityAction;
import app.actions.SpaceEventHandler;
import app.analytics.AnalyticsFragment;
import app.analytics.AnalyticsViewModel;
import app.analytics.DateRangePreset;
import app.analytics.ReportLoadTask;
import app.analytics.ReportTabAction;
import app.audio.AudioSettingsFragment;
import app.prefs.AppSession;
import app.base.AppSessionTask;
import app.base.BaseViewModel;
import app.base.dialog.MessageDialogFragment;
import app.base.dialog.BaseBindingFragment;
import app.braladex.NewStarDialog;
import app.contest.MultiCallback;
import app.channel.ChannelCallbackTask;
import app.channel.ChannelEventTask;
import app.channel.ChannelFragment2;
import app.channel.ChannelLoadTask;
import app.channel.ChannelPanelTask;
import app.channel.ChannelRefreshTask;
import app.channel.ChannelViewModel;
import app.channel2.ChannelHomeFragment;
import app.chat2.ChatFragmentTaskLibraryKinds;
import app.chat2.ChatRepositoryImpl;
import app.chat2.ChatViewModel2;
import app.chat2.DeferredAction;
import app.chat2.DmChatFragment;
import app.collections2.CollectionsDetailFragment;
import app.collections2.ShowCoverSuspend;
import app.common.ErrorCallback;
import app.ui.binding.ChannelDetailBinding;
import app.ui.binding.ChartScreenBinding;
import app.ui.binding.FeedItemBinding;
import app.databinding.LivePriceDialogBinding;
import app.databinding.ViewerMainBinding;
import app.dialog3.MessageBottomDialog;
import app.event.list.EventListFragment;
import app.events.EventJoinTask;
import app.events.LiveActionTask;
import app.events.LiveDetailActions;
import app.events.LiveDetailViewerDialog;
import app.events.LiveDetailViewerViewModel;
import app.ext.FragmentExtensions;
import app.action.MiniGameFragment;
import app.group.ShareGroupAddFollowDialogFragment;
import app.live.ClickMaterialButtonLambda;
import app.liveprice.ClearCacheAction;
import app.liveprice.LivePriceDialogFragment;
import app.media.AppLogger;
import app.luckywheel.BalanceFragment;
import app.luckywheel.LuckyWheelActionFunction;
import app.luckywheel.LuckyWheelClaimTask;
import app.luckywheel.LuckyWheelViewModel;
import app.player.PlayerController;
import app.post2.FeedCreatePostDialogFragment;
import app.prefs.SharedPrefsStore;
import app.storage.IntentSenderFragment;
import app.receiver.IntentSenderTask;
import app.share.ShareBottomSheet;
import app.sheet.BadgeListBottomSheet2;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.drasavio.android.game.game3rd.MiniAppSDKTopUpModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.ChannelPanelModel;
import com.drasavio.android.model.ChargeCoinModel;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.LuckyWheelTask;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.SubPackageNewModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The kinds of DispatchLambda that no code of the app constructs, moved out of it: merged
 * callbacks (analytics date range reload, live price confirm, lucky wheel claim, channel detail
 * load, intent sender load, chat message reload; kind 2, player attach, is built only by
 * AssignViewModelSuspendLambda, which nothing builds). Their classes (PlayerController, ReportLoadTask, app.common.ErrorCallback,
 * LivePriceDialogBinding, LuckyWheelClaimTask, ChannelFragment2, ChannelLoadTask, ChannelCallbackTask,
 * FeedCallback, IntentSenderTask, ChatRepositoryImpl) exist nowhere in the tree, so this file stays
 * out of the build.
 */
public final class DispatchLambdaLibraryKinds implements Function0 {
    /**
     * Selects the branch; any value other than 2 and 12 to 16 takes the default chat reload path,
     * which needs a MessageBottomDialog receiver and a DmChatFragment argument.
     */
    public final int kind;
    /**
     * The fragment or dialog whose state the chosen branch reads or changes.
     */
    public final Object receiver;
    /**
     * Per kind a binding, model or fragment; in kind 16 it is the IntentSenderFragment, while the
     * receiver is only the fragment that schedules the task.
     */
    public final Object argument;

    /**
     * No types are checked here, so a receiver or argument that does not match its kind fails with
     * a ClassCastException only when invoke runs.
     */
    public DispatchLambdaLibraryKinds(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fallback value for the JSON branch below: if serialization throws, this empty string is
        // what gets written under the preference key.
        String str = "";
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (this.kind) {
            case 2:
                // With no player controller set, the call does nothing and the binding is left
                // unattached.
                PlayerController playerController = ((HomeFeedFragment) obj3).playerController;
                if (playerController != null) {
                    playerController.attach(((FeedItemBinding) obj2).playerView);
                }
                break;
            case 12:
                AnalyticsFragment analyticsFragment = (AnalyticsFragment) obj3;
                DateRangePreset dateRangePreset = (DateRangePreset) analyticsFragment.getViewModel().dateRange.getValue();
                ((ChartScreenBinding) obj2).dateRangeText.setText(analyticsFragment.getViewModel().formatDateRange(dateRangePreset));
                SharedPrefsStore sharedPrefsStore = SharedPrefsStore.INSTANCE;
                String prefKey = (String) analyticsFragment.dateRangePrefKey.getValue();
                // The preset is persisted by its enum constant name, under the key held by the
                // fragment.
                String presetName = dateRangePreset.name();
                try {
                    // The whole preference write is wrapped so that any storage failure is logged
                    // and swallowed, letting the view refresh and report reload below still run.
                    SharedPreferences.Editor editor = sharedPrefsStore.getPrefs().edit();
                    // presetName is always a String here, so the JSON branch is not reached.
                    if (presetName instanceof String) {
                        editor.putString(prefKey, presetName);
                    } else {
                        MoshiHelper helper = MoshiHelper.INSTANCE;
                        try {
                            str = helper.getMoshiHelper().adapter(String.class).toJson(presetName);
                        } catch (Exception e) {
                            Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
                        }
                        editor.putString(prefKey, str);
                    }
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // Views and chart are reset before the reload starts, so stale data is not drawn
                // under the new range.
                analyticsFragment.updateDateRangeViews();
                analyticsFragment.resetChart();
                AnalyticsViewModel analyticsViewModel = analyticsFragment.getViewModel();
                // The same ReportTabAction instance goes to both the error callback and the load
                // task, so failure and success report through one action on this fragment.
                ReportTabAction reportTabAction = new ReportTabAction(analyticsFragment, 1);
                BaseViewModel.launchIn(analyticsViewModel, BaseViewModel.safeScope(analyticsViewModel, false, null, new ErrorCallback(reportTabAction, 11), 31), null, new ReportLoadTask(analyticsViewModel, reportTabAction, null), 3);
                break;
            case 13:
                LivePriceDialogFragment livePriceDialogFragment = (LivePriceDialogFragment) obj3;
                // Without an onConfirm handler no values are collected and the branch only closes
                // the dialog.
                Function2 function2 = livePriceDialogFragment.onConfirm;
                if (function2 != null) {
                    LivePriceDialogBinding binding = (LivePriceDialogBinding) obj2;
                    // Price stays 0.0 when the price option is off or the text is not a number,
                    // e.g. "12a" gives 0.0 and "12.5" gives 12.5.
                    double price = 0.0d;
                    // The price input is read only while the price option is selected.
                    if (binding.priceOption.isSelected()) {
                        Double parsed = StringsKt.toDoubleOrNull(String.valueOf(binding.priceInput.getText()));
                        if (parsed != null) {
                            price = parsed;
                        }
                    }
                    List packageIds = null;
                    if (binding.subscriberOption.isSelected()) {
                        // The package list is the view model's current value at confirm time, not
                        // a snapshot from when the dialog opened.
                        List list = (List) livePriceDialogFragment.getEventViewModel().subscriptionPackages.getValue();
                        if (list != null) {
                            // Packages with a null id add "" so the result keeps the same size and
                            // order as the package list.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (Object item : list) {
                                String id = ((SubPackageNewModel) item).getId();
                                if (id == null) {
                                    id = "";
                                }
                                arrayList.add(id);
                            }
                            packageIds = arrayList;
                        }
                        // Subscriber option on but packages not loaded yields an empty list, never
                        // null.
                        if (packageIds == null) {
                            packageIds = CollectionsKt.emptyList();
                        }
                    } else {
                        packageIds = CollectionsKt.emptyList();
                    }
                    // The handler gets the price as a boxed Double and a non-null list of package
                    // id strings.
                    function2.invoke(Double.valueOf(price), packageIds);
                }
                // The dialog closes even when no onConfirm handler is set.
                livePriceDialogFragment.dismissAllowingStateLoss();
                break;
            case 14:
                BalanceFragment balanceFragment = (BalanceFragment) obj3;
                LuckyWheelViewModel luckyWheelViewModel = balanceFragment.getViewModel();
                // taskId is read but the claim task is built without it.
                String taskId = ((LuckyWheelTask) obj2).getId();
                // Mode 4 of LuckyWheelActionFunction is the callback handed to the claim task,
                // bound to this balance fragment.
                LuckyWheelActionFunction luckyWheelActionFunction = new LuckyWheelActionFunction(balanceFragment, 4);
                BaseViewModel.launchIn(luckyWheelViewModel, BaseViewModel.safeScope(luckyWheelViewModel, false, null, null, 63), null, new LuckyWheelClaimTask(luckyWheelViewModel, luckyWheelActionFunction, null), 3);
                break;
            case 15:
                ChannelFragment2 channelFragment2 = (ChannelFragment2) obj3;
                ChannelViewModel channelViewModel = channelFragment2.getChannelViewModel();
                // Mode 16 of FeedCallback, holding the fragment and its channel binding, is
                // wrapped in a ChannelCallbackTask and passed to safeScope, while ChannelLoadTask
                // does the load itself.
                FeedCallback feedCallback = new FeedCallback(16, channelFragment2, (ChannelDetailBinding) obj2);
                BaseViewModel.launchIn(channelViewModel, BaseViewModel.safeScope(channelViewModel, false, new ChannelCallbackTask(feedCallback, null), null, 47), null, new ChannelLoadTask(channelViewModel, null), 3);
                break;
            case 16:
                IntentSenderFragment intentSenderFragment = (IntentSenderFragment) obj2;
                // The task is scheduled to run once the receiver fragment is resumed, and loadData
                // is called right after scheduling rather than from inside the task.
                FragmentExtensions.launchWhenResumed((BaseBindingFragment) obj3, new IntentSenderTask(intentSenderFragment, null));
                intentSenderFragment.getViewModel().loadData();
                break;
            default:
                ((MessageBottomDialog) obj3).dismissSafely();
                DmChatFragment dmChatFragment2 = (DmChatFragment) obj2;
                ChatViewModel2 chatViewModel2 = dmChatFragment2.getViewModel();
                // Mode 2 of the chat fragment task is the work done for the fragment once the
                // messages come back.
                ChatFragmentTaskLibraryKinds chatFragmentTask = new ChatFragmentTaskLibraryKinds(dmChatFragment2, 2);
                // Loading is shown before the request, so the indicator is visible for the whole
                // repository call.
                chatViewModel2.showLoading();
                String conversationId = chatViewModel2.conversationId;
                // DeferredAction mode 2 ties the view model to the chat fragment task and is the
                // completion passed to loadMessages with the conversation id.
                DeferredAction deferredAction = new DeferredAction(2, chatViewModel2, chatFragmentTask);
                ((ChatRepositoryImpl) chatViewModel2.repository).loadMessages(conversationId, deferredAction);
                break;
        }
        // Every kind, including the default, returns Unit.
        return Unit.INSTANCE;
    }
}
