package app.channel4

import app.remote.calls.bodyOrThrow
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.game.game3rd.GamifierUserRankModel

// The game page's requests (GameJsBridge): each hands its answer to the page's callback.

/** Joins the campaign ("growthYourFanbae.apply"); the callback gets the whole response. */
suspend fun ScreenViewModel.applyCampaign(campaignId: String, callback: (Any?) -> Any?) {
    callback(repository.api.joinChallengeCampaign(campaignId).bodyOrThrow())
}

/** Loads the user's rank in the game, keeps it in gamifierUserRank and hands it on as JSON. */
suspend fun ScreenViewModel.loadGamifierRank(gameAlias: String?, callback: (Any?) -> Any?) {
    val rank = userRepository.api.getGamifierMyRank(gameAlias ?: "").bodyOrThrow().data
    gamifierUserRank = rank
    callback(ResponseJsonLambda(3).invoke(rank))
}

/** Loads one page of the game's leaderboard and hands it on as JSON. */
suspend fun ScreenViewModel.loadGamifierLeaderboard(gameAlias: String, page: Int, pageSize: Int, callback: (Any?) -> Any?) {
    val data: BaseListDataResponse<GamifierUserRankModel>? = userRepository.api.getGamifierLeaderboard(gameAlias, page, pageSize).bodyOrThrow().data
    callback(ResponseJsonLambda(1).invoke(data))
}
