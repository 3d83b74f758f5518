/*
 * Handles a wheel-of-fortune listener message and does nothing unless shouldRefresh is set. The
 * JSON is parsed with Moshi. When it is missing, empty, unparsable or not a close message, a wheel
 * banner is added if absent, a list snapshot is emitted, and the function returns. A close message
 * instead removes every wheel banner, emits the new list and sends the game id on closeEvents.
 */
package app.minigame2

import android.util.Log
import com.drasavio.android.game.model.GameWheelOfFortuneListenerModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.MiniGameBannerDataModel
import com.drasavio.socket.model.MiniGameBannerModel
import app.image.ImageSource
import app.contest.ModelPredicate

suspend fun wheelOfFortuneSuspend(viewModel: MiniGameViewModel2, json: String?) {
    if (viewModel.shouldRefresh) {
        try {
            // Null, empty and malformed JSON all become null. Parse errors are logged here and do
            // not reach the outer catch.
            val toObject = if (json != null) {
                if (json.length > 0) {
                    try {
                        MoshiHelper.getMoshiHelper().adapter(GameWheelOfFortuneListenerModel::class.java).fromJson(json)
                    } catch (e: Exception) {
                        Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            if (toObject == null || !toObject.isClose()) {
                val existingBanner = viewModel.banners.firstOrNull { it.gameId == "wheel-of-fortune" }
                if (existingBanner == null) {
                    viewModel.banners.add(
                        MiniGameBannerModel(
                            gameId = "wheel-of-fortune",
                            banner = MiniGameBannerDataModel(
                                ImageSource.fromPath("/Images/InteractiveCenter/WheelOfFortune/wheel_of_fortune_banner.png")
                            )
                        )
                    )
                    viewModel.mutableResults.emit(viewModel.banners.toList())
                }
                return
            }
            // The list snapshot is emitted even when there was no wheel banner to remove.
            viewModel.banners.removeIf(ModelPredicate(11, { banner: MiniGameBannerModel ->
                banner.gameId == "wheel-of-fortune"
            }))
            viewModel.mutableResults.emit(viewModel.banners.toList())
            viewModel.closeEvents.emit("wheel-of-fortune")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
