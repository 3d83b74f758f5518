/*
 * JavaScript bridge that lets the channel page's script request game and campaign actions from the
 * hosting ChannelDetailFragment. jsCall logs the request and dispatches on the action name. Some
 * actions answer immediately by building a JSON message and passing it to
 * ChannelDetailFragment.syncChallengeData. Others start a background request on the fragment's
 * ScreenViewModel, whose GameActionCallback later builds the reply. Errors are caught and logged,
 * and the caller always gets the same plain acknowledgement string.
 */
package app.channel4;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.base.BaseViewModel;
import app.media.AppLogger;
import app.minigame2.GameEventHandler;
import app.util.ClassTags;
import app.channel2.SpaceEditViewModel;
import app.text.StringUtils;
import app.webview.ErrorCallback;

import com.drasavio.android.model.ChallengeCampaignModel;
import com.drasavio.android.model.ChallengeFanbaeModel;
import com.drasavio.android.model.MetaDataCampaignModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class GameJsBridge {
    /**
     * All actions read campaign, view model and UI state from this fragment.
     */
    public final ChannelDetailFragment fragment;

    public GameJsBridge(ChannelDetailFragment channelDetailFragment) {
        this.fragment = channelDetailFragment;
    }

    /**
     * Exposed to the page's JavaScript, and Android calls it on a thread other than the UI thread.
     */
    @JavascriptInterface
    @NotNull
    public final String jsCall(@NotNull String action, @NotNull String option) {
        String campaignJson;
        MetaDataCampaignModel playMetadata;
        MetaDataCampaignModel rankMetadata;
        String gameAlias;
        MetaDataCampaignModel leaderboardMetadata;
        ChannelDetailFragment channelDetailFragment = this.fragment;
        try {
            StringBuilder logMessage = new StringBuilder("action: ");
            logMessage.append(action);
            logMessage.append(" --- option: ");
            logMessage.append(option);
            AppLogger.debug(logMessage.toString(), channelDetailFragment.getScreenTag(), new Object[0]);
            String playAlias = null;
            // The hash only routes to a case. Each case still checks equals, and unknown actions
            // fall through with no effect.
            switch (action.hashCode()) {
                case -1727152798:
                    if (action.equals("action.promoteGame.getGameInfo")) {
                        JSONObject gameInfoMessage = new JSONObject();
                        gameInfoMessage.put("action", "action.promoteGame.getGameInfo");
                        JSONObject gameInfoResult = new JSONObject();
                        gameInfoResult.put("success", true);
                        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
                        try {
                            ChallengeCampaignModel challengeCampaignModel = channelDetailFragment.campaign;
                            campaignJson = moshiHelper.getMoshiHelper().adapter(ChallengeCampaignModel.class).toJson(challengeCampaignModel);
                        } catch (Exception e) {
                            // On a serialization failure campaignJson becomes empty. new
                            // JSONObject("") then throws, and the outer catch logs it, so no game
                            // info message is sent.
                            Log.e("MoshiHelper", "toJson: " + e.getLocalizedMessage());
                            campaignJson = "";
                        }
                        gameInfoResult.put("data", new JSONObject(campaignJson));
                        Unit unit = Unit.INSTANCE;
                        gameInfoMessage.put("data", gameInfoResult);
                        ChannelDetailFragment.syncChallengeData(channelDetailFragment, gameInfoMessage);
                    }
                    break;
                case -666376022:
                    if (action.equals("action.campaign.growthYourFanbae.quit")) {
                        // A quit request closes the channel without sending any reply message.
                        channelDetailFragment.closeChannel();
                    }
                    break;
                case 155580954:
                    if (action.equals("action.promoteGame.getMyRank")) {
                        ScreenViewModel rankViewModel = channelDetailFragment.getViewModel();
                        ChallengeCampaignModel rankCampaign = channelDetailFragment.campaign;
                        // The alias stays null when the campaign or its metadata is missing, and
                        // it is passed on as null. The leaderboard path turns that into an empty
                        // string instead.
                        if (rankCampaign != null && (rankMetadata = rankCampaign.getMetadata()) != null) {
                            gameAlias = rankMetadata.getGameAlias();
                        } else {
                            gameAlias = null;
                        }
                        // Kind 3 wraps the rank result as an "action.promoteGame.getMyRank"
                        // message.
                        GameActionCallback rankCallback = new GameActionCallback(channelDetailFragment, 3);
                        rankViewModel.getClass();
                        final String rankAlias = gameAlias;
                        // The scope is built with a FailureResponseLambda around the same callback
                        // and a GameEventHandler, and the gamifier rank is then loaded in the
                        // background.
                        BaseViewModel.launchInBackground$default(rankViewModel, BaseViewModel.createViewModelScope$default(rankViewModel, false, new FailureResponseLambda(rankCallback, null), new GameEventHandler(29), 15), null, (Function2<Object, Object, Object>) (scope, continuation) -> GameBridgeCallsKt.loadGamifierRank(rankViewModel, rankAlias, rankCallback, (Continuation) continuation), 3);
                    }
                    break;
                case 802261107:
                    if (action.equals("action.campaign.growthYourFanbae.apply")) {
                        ScreenViewModel applyViewModel = channelDetailFragment.getViewModel();
                        ChallengeCampaignModel applyCampaign = channelDetailFragment.campaign;
                        String id = applyCampaign != null ? applyCampaign.getId() : null;
                        // A missing campaign or id is sent as an empty string rather than null.
                        String campaignId = id == null ? "" : id;
                        // Kind 0 turns the apply response into an
                        // "action.campaign.growthYourFanbae.apply" message.
                        GameActionCallback applyCallback = new GameActionCallback(channelDetailFragment, 0);
                        applyViewModel.getClass();
                        BaseViewModel.launchInBackground$default(applyViewModel, BaseViewModel.createViewModelScope$default(applyViewModel, false, null, new ResponseJsonLambda(0), 31), null, (Function2<Object, Object, Object>) (scope, continuation) -> GameBridgeCallsKt.applyCampaign(applyViewModel, campaignId, applyCallback, (Continuation) continuation), 3);
                    }
                    break;
                case 876317339:
                    if (action.equals("action.promoteGame.getLeaderboard")) {
                        try {
                            // option must be JSON such as {"page":2,"page_size":20}, which loads
                            // page 2 in pages of 20. Invalid JSON, or a missing or non-numeric
                            // field, reaches the inner catch, and no request is made.
                            JSONObject options = new JSONObject(option);
                            ScreenViewModel leaderboardViewModel = channelDetailFragment.getViewModel();
                            ChallengeCampaignModel leaderboardCampaign = channelDetailFragment.campaign;
                            if (leaderboardCampaign != null && (leaderboardMetadata = leaderboardCampaign.getMetadata()) != null) {
                                gameAlias = leaderboardMetadata.getGameAlias();
                            } else {
                                gameAlias = null;
                            }
                            if (gameAlias == null) {
                                gameAlias = "";
                            }
                            int page = options.getInt("page");
                            int pageSize = options.getInt("page_size");
                            // Kind 1 wraps the leaderboard as an
                            // "action.promoteGame.getLeaderboard" message.
                            GameActionCallback leaderboardCallback = new GameActionCallback(channelDetailFragment, 1);
                            leaderboardViewModel.getClass();
                            final String leaderboardAlias = gameAlias;
                            // This ErrorCallback comes from the app.webview package, not the
                            // channel4 class of the same name.
                            BaseViewModel.launchInBackground$default(leaderboardViewModel, BaseViewModel.createViewModelScope$default(leaderboardViewModel, false, null, new ErrorCallback(8, leaderboardCallback), 31), null, (Function2<Object, Object, Object>) (scope, continuation) -> GameBridgeCallsKt.loadGamifierLeaderboard(leaderboardViewModel, leaderboardAlias, page, pageSize, leaderboardCallback, (Continuation) continuation), 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1521550638:
                    if (action.equals("action.promoteGame.playNow")) {
                        AppLogger.debug("ACTION_PLAY_NOW", "", new Object[0]);
                        // When the fragment has an onDestroyCallback, playing only dismisses it,
                        // and the game SDK is not started from here.
                        if (channelDetailFragment.onDestroyCallback != null) {
                            channelDetailFragment.dismissAllowingStateLoss();
                        } else {
                            ScreenViewModel playViewModel = channelDetailFragment.getViewModel();
                            ChallengeCampaignModel playCampaign = channelDetailFragment.campaign;
                            if (playCampaign != null && (playMetadata = playCampaign.getMetadata()) != null) {
                                playAlias = playMetadata.getGameAlias();
                            }
                            // Kind 2 starts ShareGameLambda once the game SDK model is available.
                            playViewModel.withGameSdk(playAlias, new GameActionCallback(channelDetailFragment, 2));
                        }
                    }
                    break;
                case 1894408679:
                    if (action.equals("action.campaign.growthYourFanbae.Details")) {
                        JSONObject detailsMessage = new JSONObject();
                        detailsMessage.put("action", action);
                        JSONObject detailsResult = new JSONObject();
                        detailsResult.put("success", true);
                        detailsResult.put("message", "ok");
                        JSONObject details = new JSONObject();
                        ChallengeCampaignModel detailsCampaign = channelDetailFragment.campaign;
                        // A null campaign removes the "campaign" key entirely. The fanbae value
                        // below uses JSONObject.NULL instead, so its key stays with an explicit
                        // null.
                        details.put("campaign", detailsCampaign != null ? detailsCampaign.toJSONObject() : null);
                        ChallengeFanbaeModel challengeFanbaeModel = channelDetailFragment.getViewModel().getChallengeModel();
                        Object fanbae;
                        if (challengeFanbaeModel == null || (fanbae = challengeFanbaeModel.toJSONObject()) == null) {
                            fanbae = JSONObject.NULL;
                        }
                        details.put("fanbae", fanbae);
                        SpaceModel spaceModel = (SpaceModel) ((SpaceEditViewModel) channelDetailFragment.sharedViewModel.getValue()).spaceState.getValue();
                        // With no space loaded yet, followers are reported as 0.
                        details.put("myFollowers", spaceModel != null ? spaceModel.getFollowers() : 0);
                        Unit unit2 = Unit.INSTANCE;
                        detailsResult.put("data", details);
                        detailsMessage.put("data", detailsResult);
                        ChannelDetailFragment.syncChallengeData(channelDetailFragment, detailsMessage);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GameJsBridge.class)) + "-------" + e, new Object[0]);
        }
        // The same acknowledgement is returned whether the action matched, failed or was unknown.
        return StringUtils.concat("receive action: ", action);
    }
}
