/*
 * Bundles many unrelated click and callback actions into one Function0 whose kind number chooses a
 * switch branch inside invoke. Each instance captures a receiver and an argument as plain Objects,
 * and invoke casts them to the types its branch expects, so a wrong pairing of kind and values
 * fails with ClassCastException only when invoked. Branches reach into fragments, activities and
 * their view models to start screens, launch coroutine tasks, open billing or store pages,
 * broadcast intents or write preferences. A kind with no case does nothing, and every call returns
 * Unit.
 */
package app.feed;

import android.view.View;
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
import app.analytics.ReportTabAction;
import app.audio.AudioSettingsFragment;
import app.base.BaseActivity;
import app.base.AppSessionTask;
import app.base.BaseViewModel;
import app.base.dialog.MessageDialogFragment;
import app.base.dialog.BaseBindingFragment;
import app.braladex.NewStarDialog;
import app.contest.MultiCallback;
import app.channel.ChannelEventTask;
import app.channel.ChannelPanelTask;
import app.channel.ChannelRefreshTask;
import app.channel2.SpaceEditViewModel;
import app.adapters.ToggleSettingsFragment;
import app.chat2.ChatFragmentTask;
import app.chat2.ChatViewModel2;
import app.chat2.DeferredAction;
import app.chat2.DmChatFragment;
import app.collections2.CollectionsDetailFragment;
import app.collections2.ShowCoverSuspend;
import app.ui.binding.ChannelDetailBinding;
import app.ui.binding.ChartScreenBinding;
import app.ui.binding.FeedItemBinding;
import app.ui.binding.MainActivityBinding;
import app.dialog3.MessageBottomDialog;
import app.event.list.EventListFragment;
import app.events.EventJoinTask;
import app.events.LiveActionTask;
import app.events.LiveDetailActions;
import app.events.LiveDetailViewerDialog;
import app.events.LiveDetailViewModel;
import app.ext.FragmentExtensions;
import app.lifecycle.ViewModelUtils;
import app.action.MiniGameFragment;
import sharegroup.ShareGroupAddFollowDialogFragment;
import app.live.ClickMaterialButtonLambda;
import app.liveprice.ClearCacheAction;
import app.media.AppLogger;
import app.luckywheel.BalanceFragment;
import app.luckywheel.LuckyWheelActionFunction;
import app.luckywheel.LuckyWheelViewModel;
import app.post2.FeedCreatePostDialogFragment;
import app.prefs.SharedPrefsStore;
import app.share.ShareBottomSheet;
import app.dialogs.StarNotEnoughDialog;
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

/* Runs one of several small UI actions, picked by kind, on the two captured values. */
public final class DispatchLambda implements Function0 {
    /**
     * Selects the switch branch in invoke; the values with a branch are 0, 1, 3 to 11 and 17 to
     * 28.
     */
    public final int kind;
    /**
     * First captured value, usually the fragment, activity, binding, intent or callback the branch
     * acts on; its runtime type differs per kind.
     */
    public final Object receiver;
    /**
     * Second captured value, usually the data for the branch, though in some kinds it is the
     * actor, as with the activity finished in kind 6.
     */
    public final Object argument;

    /**
     * The receiver and argument passed here must have the runtime types that the branch for this
     * kind casts them to.
     */
    public DispatchLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes kind at 1 and stores the dialog as argument and the fragment as receiver, the order
     * that branch casts them in.
     */
    public DispatchLambda(StarNotEnoughDialog starNotEnoughDialog, HomeFeedFragment homeFeedFragment) {
        this.kind = 1;
        this.argument = starNotEnoughDialog;
        this.receiver = homeFeedFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fallback id for kind 17 when the panel has no id.
        String str = "";
        // Stays null in kind 28 unless the plain-text regex finds a link.
        String link = null;
        int i2 = this.kind;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i2) {
            case 0:
                HomeFeedFragment homeFeedFragment = (HomeFeedFragment) obj3;
                SpaceModel spaceModel = (SpaceModel) homeFeedFragment.getFeedViewModel().getSpace().getValue();
                // Builds the collection-detail intent from the fragment's hosting activity and the
                // captured collection, then launches it through the fragment's result launcher.
                Intent collectionIntent = com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity.Companion.from(homeFeedFragment.requireActivity(), (CollectionsPostModel) obj2);
                homeFeedFragment.getResultLauncher().launch(collectionIntent, null);
                break;
            case 1:
                HomeFeedFragment homeFeedFragment2 = (HomeFeedFragment) obj3;
                String string = ((BalanceModel) homeFeedFragment2.getFeedViewModel().getBalanceFlow().getValue()).formatMoney();
                // The purchase sheet gets the balance formatted from the feed view model's balance
                // flow, the source label space_detail_feed, and a RefreshAction built on this
                // fragment as a callback.
                ViewModelUtils.openPurchaseSheet((StarNotEnoughDialog) obj2, "space_detail_feed", string, null, null, new RefreshAction(homeFeedFragment2, 1), null, null, null, null, null, 1004);
                break;
            case 3:
                ((Function1) obj3).invoke((PostModel) obj2);
                break;
            case 4:
                MiniAppSDKTopUpModel miniAppSDKTopUpModel = (MiniAppSDKTopUpModel) obj2;
                // Amount and metadata come straight from the mini-app top-up model; the fragment's
                // companion performs the top-up.
                MiniGameFragment.Companion.topUp((MiniGameFragment) obj3, miniAppSDKTopUpModel.getAmount(), miniAppSDKTopUpModel.getMetadata());
                break;
            case 5:
                // The button action runs as a suspend block handed to launchWhenResumed on the
                // dialog, carrying the live-info fragment it acts on.
                FragmentExtensions.launchWhenResumed((StarNotEnoughDialog) obj3, new ClickMaterialButtonLambda((LiveInfoManageFragment) obj2, null));
                break;
            case 6:
                NewGoLiveActivity newGoLiveActivity = (NewGoLiveActivity) obj2;
                EventModel eventModel = newGoLiveActivity.getViewModel().getCurrentEvent();
                // With no current event the code becomes an empty string, so the extra is never
                // null.
                String code = eventModel != null ? eventModel.getCode() : null;
                if (code == null) {
                    code = "";
                }
                Intent intent = new Intent(newGoLiveActivity, LiveDetailCreatorActivity.class);
                intent.putExtra("KEY_EVENT_CODE", code);
                intent.putExtra("KEY_FORCE_END", false);
                ((MessageDialogFragment) obj3).startActivity(intent);
                newGoLiveActivity.finish();
                break;
            case 7:
                NewGoLiveActivity newGoLiveActivity2 = (NewGoLiveActivity) obj3;
                // Every share field falls back to null when the event or its channel is absent;
                // the sheet is shown either way.
                EventModel eventModel2 = (EventModel) newGoLiveActivity2.getViewModel().eventState.getValue();
                ChannelInformModel channel = eventModel2 != null ? eventModel2.getChannel() : null;
                BannerModel images;
                String thumb = channel != null && (images = channel.getImages()) != null ? images.getThumb() : null;
                String name = channel != null ? channel.getName() : null;
                String channelSlug = channel != null ? channel.getSlug() : null;
                EventModel eventModel3 = (EventModel) newGoLiveActivity2.getViewModel().eventState.getValue();
                String publicUrl = eventModel3 != null ? eventModel3.getPublicUrl() : null;
                String ownerId = channel != null ? channel.getOwnerId() : null;
                EventModel eventModel4 = (EventModel) newGoLiveActivity2.getViewModel().eventState.getValue();
                String eventCode = eventModel4 != null ? eventModel4.getCode() : null;
                VerifiedTickBadge badge = channel != null ? channel.getVerifiedTickBadge() : null;
                // The share model is typed live and internal with its last flag false, and the
                // sheet opens in the audio-settings fragment's child manager under a fixed tag.
                ShareBottomSheet.newInstance(new ShareModel(thumb, name, channelSlug, publicUrl, "live", "internal", ownerId, eventCode, badge, false))
                        .showSafely(((AudioSettingsFragment) obj2).getChildFragmentManager(), "ShareBottomSheet");
                break;
            case 8:
                // Only the first list entry is used, trimmed; an empty list makes get(0) throw.
                // Example: " s1 " becomes "s1", and if that equals the stored current space id
                // nothing happens.
                String string2 = StringsKt.trim((CharSequence) (String) ((List) obj3).get(0)).toString();
                if (!Intrinsics.areEqual(string2, SharedPrefsStore.INSTANCE.getCurrentSpaceId())) {
                    MainActivity mainActivity = (MainActivity) obj2;
                    // Data is cleared and the switching flag set before the space loads, so
                    // nothing from the old space shows during the switch.
                    mainActivity.getViewModel().getRepository().clear();
                    mainActivity.getViewModel().spaceSwitching = true;
                    // The same trimmed id goes to loadEvent and is also captured by the
                    // SpaceEventHandler.
                    mainActivity.getViewModel().loadEvent(string2, false, new SpaceEventHandler(mainActivity, string2, 5), new MainActivityAction(mainActivity, 5));
                }
                break;
            case 9:
                ((MainActivity) obj3).handleDeepLink((Intent) obj2);
                break;
            case 10:
                String str2 = (String) obj3;
                // Only paths with the /f/ prefix open the follow dialog; others are just logged.
                // Example: /f/ab12 yields the short code ab12 under KEY_SHORT_CODE.
                boolean startsWith = str2.startsWith("/f/");
                AppLogger.debug("isFshortenLink " + startsWith, "", new Object[0]);
                if (startsWith) {
                    String strX = StringsKt.removePrefix(str2, "/f/");
                    ShareGroupAddFollowDialogFragment followDialogFragment = new ShareGroupAddFollowDialogFragment();
                    followDialogFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_SHORT_CODE", strX)));
                    followDialogFragment.show(((MainActivity) obj2).getSupportFragmentManager(), "ShareGroupAddFollowDialogFragment");
                }
                break;
            case 11:
                final MessageDialogFragment messageDialogFragment = (MessageDialogFragment) obj3;
                final MainActivity mainActivity2 = (MainActivity) obj2;
                try {
                    // Tries the store app's market URI first; if no activity handles it,
                    // ActivityNotFoundException drops to the web store page for the same package
                    // name.
                    messageDialogFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity2.getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    messageDialogFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity2.getPackageName())));
                }
                break;
            case 17:
                SpaceEditViewModel channelViewModel2 = ((ToggleSettingsFragment) obj3).getViewModel();
                String id2 = ((ChannelPanelModel) obj2).getId();
                // A null panel id leaves str at its empty default, so ChannelPanelTask always gets
                // a non-null string.
                if (id2 != null) {
                    str = id2;
                }
                // ChannelPanelTask runs through launchInBackground on the space-edit view model's
                // safeScope, with ClearCacheAction(9) given to that scope.
                BaseViewModel.launchInBackground(channelViewModel2, BaseViewModel.safeScope(channelViewModel2, false, null, new ClearCacheAction(9), 31), null, new ChannelPanelTask(channelViewModel2, str, null), 3);
                break;
            case 18:
                ChargeCoinModel chargeCoinModel = (ChargeCoinModel) obj3;
                ProductDetails productDetails = chargeCoinModel.getProductDetails();
                // Nothing happens when the coin package has no product details or when the
                // dialog's billing client is null.
                if (productDetails != null) {
                    chargeCoinModel.getPackageName();
                    NewStarDialog newStarDialog = (NewStarDialog) obj2;
                    BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build();
                    // The flow offers exactly one product, wrapped in a single-element list;
                    // launchBillingFlow is given the dialog's hosting activity.
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(productDetailsParams))
                            .build();
                    BillingClient billingClient = newStarDialog.billingClient;
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(newStarDialog.requireActivity(), billingFlowParams);
                    }
                }
                break;
            case 19:
                // Same pattern as kind 5: a suspend block built on the collections detail fragment
                // is handed to launchWhenResumed on the create-post dialog.
                FragmentExtensions.launchWhenResumed((FeedCreatePostDialogFragment) obj3, new ShowCoverSuspend((CollectionsDetailFragment) obj2, null));
                break;
            case 20:
                SpaceEditViewModel channelViewModel3 = ((EventListFragment) obj3).getViewModel();
                String code2 = ((EventModel) obj2).getCode();
                // ChannelEventTask gets the event code, while ChannelRefreshTask is given to
                // safeScope for the same view model.
                BaseViewModel.launchInBackground(channelViewModel3, BaseViewModel.safeScope(channelViewModel3, false, new ChannelRefreshTask(channelViewModel3, null), null, 47), null, new ChannelEventTask(channelViewModel3, code2, null), 3);
                break;
            case 21:
                LiveDetailViewerActivity liveDetailViewerActivity = (LiveDetailViewerActivity) obj3;
                LiveDetailViewModel liveDetailViewerViewModel = liveDetailViewerActivity.getViewModel();
                EventModel eventModel5 = (EventModel) obj2;
                ChannelInformModel channel2 = eventModel5.getChannel();
                String slug = channel2 != null ? channel2.getSlug() : null;
                // A missing channel or slug gives an empty slug, while the event code is passed
                // exactly as read.
                if (slug == null) {
                    slug = "";
                }
                String code3 = eventModel5.getCode();
                LiveDetailActions liveDetailActions = new LiveDetailActions(liveDetailViewerActivity, 1);
                // EventJoinTask is started with BuildersKt.launch on the view model's safeScope,
                // with LiveDetailActions built on this activity as its callback.
                BuildersKt.launch(BaseViewModel.safeScope(liveDetailViewerViewModel, false, null, null, 63), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventJoinTask(liveDetailViewerViewModel, slug, code3, liveDetailActions, null));
                break;
            case 22:
                LiveDetailViewerActivity liveDetailViewerActivity2 = (LiveDetailViewerActivity) obj3;
                // runWithResult receives a MultiCallback of kind 9 holding the activity and the
                // bottom dialog; kind 25 does the same for the viewer dialog with kind 10.
                liveDetailViewerActivity2.getViewModel().runWithResult(new MultiCallback(9, liveDetailViewerActivity2, (MessageBottomDialog) obj2));
                break;
            case 23:
                LiveDetailViewerDialog liveDetailViewerDialog = (LiveDetailViewerDialog) obj3;
                LiveDetailViewModel liveDetailViewerViewModel2 = liveDetailViewerDialog.getViewModel();
                EventModel eventModel6 = (EventModel) obj2;
                ChannelInformModel channel3 = eventModel6.getChannel();
                String slug2 = channel3 != null ? channel3.getSlug() : null;
                if (slug2 == null) {
                    slug2 = "";
                }
                String code4 = eventModel6.getCode();
                LiveActionTask liveActionTask = new LiveActionTask(liveDetailViewerDialog, 2);
                // Mirrors kind 21 for the viewer dialog, with LiveActionTask as the callback.
                BuildersKt.launch(BaseViewModel.safeScope(liveDetailViewerViewModel2, false, null, null, 63), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventJoinTask(liveDetailViewerViewModel2, slug2, code4, liveActionTask, null));
                break;
            case 24:
                Intent logoutIntent = (Intent) obj3;
                // The extra tags the broadcast as a logout event; LocalBroadcastManager delivers
                // it only to receivers registered inside this process.
                logoutIntent.putExtra("event", "INTENT_EVENT_LOGOUT");
                LocalBroadcastManager.getInstance((Context) obj2).sendBroadcast(logoutIntent);
                break;
            case 25:
                LiveDetailViewerDialog liveDetailViewerDialog2 = (LiveDetailViewerDialog) obj3;
                liveDetailViewerDialog2.getViewModel().runWithResult(new MultiCallback(10, liveDetailViewerDialog2, (MessageBottomDialog) obj2));
                break;
            case 26:
                FragmentExtensions.launchWhenResumed((MessageDialogFragment) obj3, new AppSessionTask((BaseActivity) obj2, null));
                break;
            case 27:
                String str3 = (String) obj2;
                ((MainActivityBinding) obj3).headerLayout.setVisibility(View.GONE);
                SharedPrefsStore sharedPrefsStore2 = SharedPrefsStore.INSTANCE;
                try {
                    SharedPreferences.Editor editor = sharedPrefsStore2.getPrefs().edit();
                    editor.putString("KEY_USER_BIRTHDAY", str3);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                break;
            case 28:
                LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) obj3;
                DmChatFragment dmChatFragment = (DmChatFragment) obj2;
                String htmlText = localChatMessageModel.getHtmlText();
                // The HTML branch needs non-empty HTML text and a parser exactly equal to HTML;
                // otherwise the plain text is scanned, even when HTML text exists.
                if (htmlText != null && htmlText.length() != 0 && Intrinsics.areEqual(localChatMessageModel.getParser(), "HTML")) {
                    // Group 1 captures the href value and group 2 the anchor's inner text; only
                    // the first anchor is used. Example: <a href='p'>Go</a> gives href p and link
                    // text Go.
                    Regex anchorRegex = new Regex("<a[^>]*href=[\"']([^\"']*)[\"'][^>]*>(.*?)</a>");
                    String htmlText2 = localChatMessageModel.getHtmlText();
                    MatchResult matchResultB2 = anchorRegex.find(htmlText2 != null ? htmlText2 : "", 0);
                    if (matchResultB2 != null) {
                        String str5 = (String) CollectionsKt.getOrNull(matchResultB2.getGroupValues(), 1);
                        String str6 = (String) CollectionsKt.getOrNull(matchResultB2.getGroupValues(), 2);
                        try {
                            // The anchor text travels as the link_text extra; a failed parse or
                            // missing handler is caught and printed.
                            Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(str5));
                            intent3.putExtra("link_text", str6);
                            dmChatFragment.startActivity(intent3);
                        } catch (Exception e10) {
                            e10.printStackTrace();
                        }
                    }
                } else {
                    String text = localChatMessageModel.getText();
                    String str4 = text == null ? "" : text;
                    MatchResult matchResultB = new Regex("https?://[^\\s/$.?#].[^\\s]*").find(str4, 0);
                    if (matchResultB != null) {
                        link = matchResultB.getValue();
                    }
                    AppLogger.debug("detectAndGetFullLink -- " + link, "", new Object[0]);
                    if (link != null && link.length() > 0) {
                        try {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            // Only this plain-text branch adds FLAG_ACTIVITY_NEW_TASK to the view
                            // intent.
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            dmChatFragment.startActivity(intent2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
