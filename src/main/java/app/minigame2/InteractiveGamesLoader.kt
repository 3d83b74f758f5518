/*
 * Loads the interactive-live data for the view model's game id and merges it into the view model's
 * shared banner list. It then publishes that list and the third-party games. Each publish hands
 * out a copy made by toList, so later edits to the shared list don't alter a value already
 * emitted.
 */
package app.minigame2

import app.image.ImageSource
import app.core2.CoroutineBuilders
import app.remote.calls.FetchByStringLambda
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BannerInteractiveLiveModel
import com.drasavio.socket.model.CampaignLiteModel
import com.drasavio.socket.model.MiniGameBannerDataModel
import com.drasavio.socket.model.MiniGameBannerModel

class InteractiveGamesLoader(private val viewModel: MiniGameViewModel2, private val onResult: (String) -> Any?) {
    suspend operator fun invoke() {
        val response: BaseResponse<BannerInteractiveLiveModel> = CoroutineBuilders.executeRequest(viewModel.config, FetchByStringLambda(viewModel.gameId, viewModel.config, null)) as BaseResponse<BannerInteractiveLiveModel>
        val slug = response.data
        val wheelOfFortune = slug?.interactiveGames?.wheelOfFortune?.data?.active == true
        val banners = viewModel.banners
        // The wheel banner is added at most once across loads. When it is added, the list is
        // published straight away, ahead of the later publish.
        if (wheelOfFortune && banners.none { it.gameId == "wheel-of-fortune" }) {
            banners.add(MiniGameBannerModel(gameId = "wheel-of-fortune", banner = MiniGameBannerDataModel(bannerUrl = ImageSource.fromPath("/Images/InteractiveCenter/WheelOfFortune/wheel_of_fortune_banner.png"))))
            viewModel.mutableResults.value = banners.toList()
        }
        // onResult gets the fixed key call-gift only when the response marks that game active.
        if (slug?.interactiveGames?.callGift?.active == true) onResult("call-gift")
        // Grow-event banners from earlier loads are replaced, so repeated loads never duplicate
        // them.
        banners.removeAll { it.gameId == "BANNER_CAMPAIGN" }
        slug?.growEvents.orEmpty().forEach { model ->
            banners.add(MiniGameBannerModel(gameId = "BANNER_CAMPAIGN", campaign = CampaignLiteModel(model.id, model.webviewUrl), banner = MiniGameBannerDataModel(bannerUrl = model.metaData?.bannerEvent)))
        }
        viewModel.mutableResults.value = banners.toList()
        // A null body or a missing game list gives an empty list, so the status is set on every
        // load.
        val games = slug?.thirdPartyGames.orEmpty()
        viewModel.mutableStatus.value = games
    }
}
