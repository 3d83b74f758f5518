/*
 * Turns results from game and campaign requests into JSON messages for the channel page, or starts
 * the game-sharing flow. The kind set at construction picks the branch: 0 wraps a campaign-apply
 * response, 1 a leaderboard, 2 launches ShareGameLambda with a game SDK model, and any other value
 * wraps the user's rank. Each message branch builds an object holding an action name and data,
 * then passes it to ChannelDetailFragment.syncChallengeData for the host fragment.
 */
package app.channel4;

import app.lifecycle.ViewModelUtils;

import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.game.game3rd.GameSDKModel;
import com.drasavio.android.model.ChallengeCampaignInformModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class GameActionCallback implements Function1 {
    /**
     * Must match the argument type the caller passes: BaseResponse for 0, JSONObject for 1 and the
     * default, and GameSDKModel for 2.
     */
    public final int kind;
    public final ChannelDetailFragment host;

    public GameActionCallback(ChannelDetailFragment channelDetailFragment, int i) {
        this.kind = i;
        this.host = channelDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try { // JSONObject.put throws only for a non-finite number
        switch (this.kind) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                JSONObject applyMessage = new JSONObject();
                applyMessage.put("action", "action.campaign.growthYourFanbae.apply");
                JSONObject applyResult = new JSONObject();
                // The success flag and message are copied from the response, so the page sees
                // failures as well as successes.
                applyResult.put("success", baseResponse.getSuccess());
                applyResult.put("message", baseResponse.getMessage());
                ChallengeCampaignInformModel challengeCampaignInformModel = (ChallengeCampaignInformModel) baseResponse.getData();
                // org.json removes a key when it is put with a null value, so the "data" key is
                // left out when the response has no data.
                applyResult.put("data", challengeCampaignInformModel != null ? challengeCampaignInformModel.toJSONObject() : null);
                Unit unit = Unit.INSTANCE;
                applyMessage.put("data", applyResult);
                ChannelDetailFragment.syncChallengeData(this.host, applyMessage);
                return Unit.INSTANCE;
            case 1:
                JSONObject leaderboard = (JSONObject) obj;
                JSONObject leaderboardMessage = new JSONObject();
                leaderboardMessage.put("action", "action.promoteGame.getLeaderboard");
                leaderboardMessage.put("data", leaderboard);
                ChannelDetailFragment.syncChallengeData(this.host, leaderboardMessage);
                return Unit.INSTANCE;
            case 2:
                GameSDKModel gameSDKModel = (GameSDKModel) obj;
                // The game model is passed to ShareGameLambda, which is launched as a coroutine on
                // the host fragment.
                ViewModelUtils.launch(this.host, new ShareGameLambda(this.host, gameSDKModel, null));
                return Unit.INSTANCE;
            default:
                JSONObject myRank = (JSONObject) obj;
                JSONObject myRankMessage = new JSONObject();
                myRankMessage.put("action", "action.promoteGame.getMyRank");
                myRankMessage.put("data", myRank);
                ChannelDetailFragment.syncChallengeData(this.host, myRankMessage);
                return Unit.INSTANCE;
        }
        } catch (org.json.JSONException e) {
            // invoke cannot declare checked exceptions, so a JSONException is rethrown wrapped in
            // an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
