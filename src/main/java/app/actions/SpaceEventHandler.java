/*
 * Callback that receives the result of a lookup (a space, event, invitation, subscription package
 * or error code) and opens the matching screen on MainActivity. kind, set at construction, fixes
 * both the type obj is cast to and the action taken. key is passed on to the follow-up calls.
 * Several branches first call openSpaceIfLocked and act only when it returns false. The event
 * branches show the confirm dialog instead when the event's host matches the stored user uid. The
 * default branch maps error codes to messages, or reloads the event with a handler of kind 3.
 */
package app.actions;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.ContentInBoxModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.GameBadge;
import com.drasavio.android.model.InBoxModel;
import com.drasavio.android.model.InBoxPayloadModel;
import com.drasavio.android.model.InvitationModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.Organization;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.SubPackageNewModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics.AnalyticsTracker;
import app.audio.AudioSettingsFragment;
import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.cache.Converters;
import app.callback.AnalyticsLogger;
import app.chat2.DmChatFragment;
import app.chat2.ErrorCodeCallback;
import app.events.LiveDetailViewerDialog;
import app.feed.SwitchAction;
import app.logging.LogUtils;
import app.media.AppLogger;
import app.post3.PostDetailFragment;
import app.prefs.SharedPrefsStore;
import app.space.DetailChannelDialog;
import utils.TimeUtils2;
import inbox.InBoxDialogFragment;

public final class SpaceEventHandler implements Function1<Object, Unit> {
    public final int kind;
    public final MainActivity activity;
    /**
     * Passed on unchanged to the branch's target: the channel fragment, joinLiveEvent, the post
     * detail's KEY_POST_ID, the event loads, logEvent and the inbox payload.
     */
    public final String key;

    public SpaceEventHandler(MainActivity activity, String key, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Fallback string for JSON and missing names; a branch replaces it with serialized JSON
        // only when serialization succeeds.
        String empty = "";
        String str = this.key;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                SpaceModel it = (SpaceModel) obj;
                int i = MainActivity.DEFAULT_INT;
                mainActivity.showLoadingDialog();
                // When the space is null or has no mini app, AnalyticsTracker.EMPTY is reset
                // before the channel fragment opens; otherwise its value is left as it is.
                if (it == null || !it.getHasMiniApp()) {
                    AnalyticsTracker.EMPTY = "";
                }
                int str2 = DetailChannelDialog.defaultCode;
                // A null space gives newChannelFragment a null mini-app URL, so the fragment still
                // opens for the key.
                Converters.newChannelFragment(str, it != null ? it.getMiniAppUrl() : null).show(mainActivity.getSupportFragmentManager());
                return unit;
            case 1:
                SpaceModel it2 = (SpaceModel) obj;
                int i2 = MainActivity.DEFAULT_INT;
                Unit unit2 = unit;
                // When openSpaceIfLocked returns true it has handled the space, so joinLiveEvent
                // is skipped.
                if (!mainActivity.openSpaceIfLocked(it2)) {
                    mainActivity.joinLiveEvent(str);
                    unit2 = unit;
                }
                return unit2;
            case 2:
                SpaceModel it3 = (SpaceModel) obj;
                int i3 = MainActivity.DEFAULT_INT;
                Unit unit3 = unit;
                if (!mainActivity.openSpaceIfLocked(it3)) {
                    int i4 = PostDetailFragment.INITIAL_STATE;
                    // The post source is "deeplink" when the activity was launched from a deep
                    // link, and "notification" in every other case.
                    String str3 = mainActivity.launchedFromDeepLink ? "deeplink" : "notification";
                    PostDetailFragment fragment = new PostDetailFragment();
                    Pair postIdPair = new Pair("KEY_POST_ID", str);
                    Pair keepPair = new Pair("KEY_KEEP", Boolean.FALSE);
                    Pair sourcePair = new Pair("KEY_SOURCE", str3);
                    MoshiHelper helper = MoshiHelper.INSTANCE;
                    try {
                        // If Moshi fails to serialize the space, the error is logged and
                        // KEY_CHANNEL_JSON is sent as the empty string.
                        empty = helper.getMoshiHelper().adapter(SpaceModel.class).toJson(it3);
                    } catch (Exception e) {
                        LogUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                    }
                    Bundle arguments = BundleKt.bundleOf(postIdPair, keepPair, sourcePair, new Pair("KEY_CHANNEL_JSON", empty));
                    fragment.setArguments(arguments);
                    fragment.setOnDismissListener(new BaseBinding5(mainActivity, 1));
                    fragment.show(mainActivity.getSupportFragmentManager());
                    unit3 = unit;
                }
                return unit3;
            // Kind 3 repeats kind 0, and it is the kind the default branch uses for its CHN0009
            // reload.
            case 3:
                SpaceModel it4 = (SpaceModel) obj;
                int i5 = MainActivity.DEFAULT_INT;
                mainActivity.showLoadingDialog();
                if (it4 == null || !it4.getHasMiniApp()) {
                    AnalyticsTracker.EMPTY = "";
                }
                int str4 = DetailChannelDialog.defaultCode;
                Converters.newChannelFragment(str, it4 != null ? it4.getMiniAppUrl() : null).show(mainActivity.getSupportFragmentManager());
                return unit;
            case 4:
                EventModel it5 = (EventModel) obj;
                int i6 = MainActivity.DEFAULT_INT;
                Unit unit4 = unit;
                // Work goes on when the event is null or its host differs from the stored uid; a
                // host match shows the confirm dialog instead.
                if (it5 == null || it5.getHost() != SharedPrefsStore.instance.getUserUid()) {
                    // A pre-check event opens PrecheckLiveActivity through eventDetailLauncher and
                    // skips the status switch.
                    if (it5 != null && it5.isPreCheck()) {
                        mainActivity.eventDetailLauncher.launch(PrecheckLiveActivity.Companion.getINTENT_FACTORY().createIntent(mainActivity, it5, true, false, false), null);
                    } else {
                        try {
                            // A null event or a null status leaves the switch unrun, and the
                            // method returns Unit without opening anything.
                            String status = it5 != null ? it5.getStatus() : null;
                            if (status != null) {
                                switch (status) {
                                    case "LIVE":
                                        // If accessAbleEvent allows it, a LIVE event fetches a
                                        // playback model in the background, with LiveStartHandler
                                        // kind 0 on success and kind 1 on error wrapped in
                                        // ErrorCodeCallback. Otherwise loadChatHistory runs with
                                        // handler kinds 2 and 3 and an EventSlugAction.
                                        if (it5.accessAbleEvent()) {
                                            MainViewModel viewModel = mainActivity.getViewModel();
                                            LiveStartHandler onSuccess = new LiveStartHandler(mainActivity, it5, 0);
                                            LiveStartHandler onError = new LiveStartHandler(it5, mainActivity, 1);
                                            // nothing is requested without an event code
                                            if (str.length() != 0) {
                                                BaseViewModel.launchInBackground$default(viewModel,
                                                        BaseViewModel.createViewModelScope$default(viewModel, false, new ErrorCodeCallback(onError, null), null, 47), null,
                                                        new FetchPlaybackModelJob(viewModel, str, onSuccess, null), 3);
                                            }
                                        } else {
                                            mainActivity.getViewModel().loadChatHistory(str, new LiveStartHandler(mainActivity, it5, 2), new LiveStartHandler(it5, mainActivity, 3), new EventSlugAction(mainActivity, it5, 0));
                                        }
                                        break;
                                    case "PAUSED":
                                    case "PUBLISHED":
                                    case "ENDED":
                                        // Non-live states open the viewer by event code and
                                        // channel slug. The slug is empty when the event has no
                                        // channel or the channel has no slug.
                                        mainActivity.showLoadingDialog();
                                        EventModel eventModel = it5;
                                        String code = eventModel.getCode();
                                        ChannelInformModel channel = eventModel.getChannel();
                                        String slug = channel != null ? channel.getSlug() : null;
                                        String str5 = slug;
                                        if (slug == null) {
                                            str5 = empty;
                                        }
                                        mainActivity.openLiveViewer(code, str5);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while routing by status is logged under the MainActivity
                            // tag and swallowed, so the callback still returns Unit.
                            AppLogger.error("MainActivity", "toEventLive", e);
                            e.printStackTrace();
                        }
                    }
                } else {
                    mainActivity.showConfirmDialog();
                }
                return unit4;
            case 5:
                SpaceModel it6 = (SpaceModel) obj;
                int i7 = MainActivity.DEFAULT_INT;
                Unit unit5 = unit;
                if (!mainActivity.openSpaceIfLocked(it6)) {
                    String name = it6 != null ? it6.getName() : null;
                    BannerModel images = it6 != null ? it6.getImages() : null;
                    // The avatar uses only the space's thumb image; its other text fields are
                    // empty.
                    AvatarModel avatarModel = new AvatarModel(images != null ? images.getThumb() : null, "", "", "", null);
                    long now = TimeUtils2.currentTime();
                    String slug2 = it6 != null ? it6.getSlug() : null;
                    VerifiedTickBadge verifiedTickBadge = it6 != null ? it6.getVerifiedTickBadge() : null;
                    GameBadge gameBadge = it6 != null ? it6.getGameBadge() : null;
                    Long valueOf = Long.valueOf(now);
                    Boolean bfalse = Boolean.FALSE;
                    // A local DIRECT conversation is built from the space's name, avatar, slug and
                    // badges, stamped with the current time, and its numeric fields start at zero.
                    LocalConversationsModel conversation = new LocalConversationsModel(null, 0L, "", "DIRECT", valueOf, null, null, name, null, avatarModel, 0L, 0, slug2, verifiedTickBadge, gameBadge, false, false, false, false, false, true, bfalse, null, null, false);
                    mainActivity.getViewModel().refreshData();
                    AnalyticsLogger config = DmChatFragment.sharedConfig;
                    MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
                    try {
                        // If serialization fails, the empty string is passed to logEvent as the
                        // conversation JSON.
                        empty = moshiHelper.getMoshiHelper().adapter(LocalConversationsModel.class).toJson(conversation);
                    } catch (Exception e) {
                        LogUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
                    }
                    // logEvent on DmChatFragment.sharedConfig returns the dialog shown here, with
                    // key as its second argument.
                    config.logEvent("", str, empty, true, null).show(mainActivity.getSupportFragmentManager());
                    unit5 = unit;
                }
                return unit5;
            case 6:
                EventModel it7 = (EventModel) obj;
                int i8 = MainActivity.DEFAULT_INT;
                Unit unit6 = unit;
                if (it7 == null || it7.getHost() != SharedPrefsStore.instance.getUserUid()) {
                    try {
                        if (it7 != null) {
                            // Kind 6 marks the event anonymous before branching, so the handlers
                            // created below receive it already marked.
                            it7.setAnonymous(true);
                        }
                        String status2 = it7 != null ? it7.getStatus() : null;
                        if (status2 != null) {
                            switch (status2) {
                                case "LIVE":
                                    // Unlike kind 4, a LIVE event always goes through
                                    // loadChatHistory, here with handler kinds 4 and 5 and
                                    // EventSlugAction kind 1, and there is no pre-check path.
                                    mainActivity.getViewModel().loadChatHistory(str, new LiveStartHandler(mainActivity, it7, 4), new LiveStartHandler(it7, mainActivity, 5), new EventSlugAction(mainActivity, it7, 1));
                                    unit6 = unit;
                                    break;
                                case "PAUSED":
                                case "PUBLISHED":
                                case "ENDED":
                                    mainActivity.showLoadingDialog();
                                    EventModel eventModel2 = it7;
                                    String code2 = eventModel2.getCode();
                                    ChannelInformModel channel2 = eventModel2.getChannel();
                                    String slug3 = channel2 != null ? channel2.getSlug() : null;
                                    String str6 = slug3;
                                    if (slug3 == null) {
                                        str6 = empty;
                                    }
                                    // Non-live states show LiveDetailViewerDialog directly, with
                                    // the event code and slug as arguments, instead of calling
                                    // openLiveViewer.
                                    LiveDetailViewerDialog fragment2 = new LiveDetailViewerDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("KEY_EVENT_CODE", code2);
                                    bundle.putString("KEY_CHANNEL_SLUG", str6);
                                    fragment2.setArguments(bundle);
                                    fragment2.show(mainActivity.getSupportFragmentManager());
                                    unit6 = unit;
                                    break;
                                default:
                                    unit6 = unit;
                                    break;
                            }
                        }
                    } catch (Exception e2) {
                        AppLogger.error("MainActivity", "toEventLive", e2);
                        e2.printStackTrace();
                        unit6 = unit;
                    }
                } else {
                    mainActivity.showConfirmDialog();
                }
                return unit6;
            case 7:
                SpaceModel it8 = (SpaceModel) obj;
                int i9 = MainActivity.DEFAULT_INT;
                mainActivity.showLoadingDialog();
                if (it8 == null || !it8.getHasMiniApp()) {
                    AnalyticsTracker.EMPTY = "";
                }
                int str7 = DetailChannelDialog.defaultCode;
                Converters.newChannelFragment(str, it8 != null ? it8.getMiniAppUrl() : null).show(mainActivity.getSupportFragmentManager());
                return unit;
            case 8:
                InvitationModel it9 = (InvitationModel) obj;
                int i10 = MainActivity.DEFAULT_INT;
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                int str8 = AudioSettingsFragment.DEFAULT_MODE;
                // The "N" tag prevents stacking: if a fragment with that tag is already present,
                // nothing is shown.
                if (supportFragmentManager.findFragmentByTag("N") == null) {
                    long j = 0;
                    Long longValue = it9 != null ? it9.getCreateAt() : null;
                    if (longValue != null) {
                        // A missing invitation or creation time gives 0 as the inbox timestamp.
                        j = longValue;
                    }
                    Organization organization = it9 != null ? it9.getOrganization() : null;
                    String name2 = organization != null ? organization.getName() : null;
                    String str9 = name2;
                    if (name2 == null) {
                        str9 = empty;
                    }
                    String mcnRevenueRate = it9 != null ? it9.getMcnRevenueRate() : null;
                    String str10 = mcnRevenueRate;
                    if (mcnRevenueRate == null) {
                        str10 = empty;
                    }
                    String streamerRevenueRate = it9 != null ? it9.getStreamerRevenueRate() : null;
                    if (streamerRevenueRate == null) {
                        streamerRevenueRate = empty;
                    }
                    String str11 = str;
                    // Only the organization name, the two revenue rates and key fill the payload.
                    // Missing values become empty strings; for example, a null organization gives
                    // an empty name.
                    InBoxModel item = new InBoxModel(j, "", "", new ContentInBoxModel("", "", "", new InBoxPayloadModel("", str9, str10, "", streamerRevenueRate, "", str11, "", null, null)), false, "", null, null);
                    new InBoxDialogFragment(false, item).show(mainActivity.getSupportFragmentManager(), "N");
                    return unit;
                }
                return unit;
            case 9:
                SubPackageNewModel it10 = (SubPackageNewModel) obj;
                // The key is saved on the activity as cachedLink before the event load starts,
                // with MainCallback kind 7 and SwitchAction 27 as the two callbacks.
                mainActivity.cachedLink = str;
                mainActivity.getViewModel().loadEvent(str, true, new MainCallback(mainActivity, 7), new SwitchAction(27));
                return unit;
            default:
                String key = (String) obj;
                int i11 = MainActivity.DEFAULT_INT;
                if (key != null) {
                    // The code is matched by hashCode and then confirmed with equals. Each of the
                    // three P codes shows a string-resource message, and CHN0009 reloads the event
                    // for key with a SpaceEventHandler of kind 3 on success.
                    switch (key.hashCode()) {
                        case 2430945:
                            if (key.equals("P001")) {
                                BaseActivity.showMessage(mainActivity, mainActivity.getString(2132022899), 0, 6);
                                break;
                            }
                            break;
                        case 2430946:
                            if (key.equals("P002")) {
                                BaseActivity.showMessage(mainActivity, mainActivity.getString(2132022722), 0, 6);
                                break;
                            }
                            break;
                        case 2430947:
                            if (key.equals("P003")) {
                                BaseActivity.showMessage(mainActivity, mainActivity.getString(2132022911), 0, 6);
                                break;
                            }
                            break;
                        case 1468015634:
                            if (key.equals("CHN0009")) {
                                mainActivity.getViewModel().loadEvent(str, true, new SpaceEventHandler(mainActivity, str, 3), new MainActivityAction(mainActivity, 4));
                                break;
                            }
                            break;
                    }
                }
                // A null key or an unmatched code falls through here with no action.
                return unit;
        }
    }
}
