/*
 * Applies one mini-game banner update to the view model's mutable banner list and publishes the
 * change. A close result removes the banners picked by a ModelPredicate built from that result,
 * then emits a list snapshot and the closed game id, which may be null. Any other result adds its
 * banner only when no banner with that game id is present. In both cases a forceOpen flag also
 * sends the whole result on the force-open flow.
 */
package app.minigame2

import app.contest.ModelPredicate
import app.media.AppLogger
import app.post2.CallbackDispatcher
import com.drasavio.socket.model.MiniGameBannerModel
import com.drasavio.socket.model.MiniGameBannerResultModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun miniGameBannerSuspend(viewModel: MiniGameViewModel2, bannerResult: MiniGameBannerResultModel?) {

    try {

        when {

            //  REMOVE BANNER
            bannerResult?.isCloseBanner == true -> {

                viewModel.banners.removeIf(
                    ModelPredicate(
                        10,
                        CallbackDispatcher(bannerResult, 22)
                    )
                )

                // toList emits a copy, so collectors get a snapshot instead of the list that later
                // calls keep mutating.
                viewModel.mutableResults.emit(
                    viewModel.banners.toList()
                )

                viewModel.closeEvents.emit(
                    bannerResult.data?.gameId
                )
            }

            else -> {

                //  ADD BANNER IF MISSING
                var result =
                    viewModel.banners.firstOrNull {

                        it.gameId ==
                                bannerResult?.data?.gameId
                    }

                if (result == null) {

                    // With a null result, the lookup matches only a banner whose gameId is null;
                    // otherwise an empty MiniGameBannerModel is added.
                    result =
                        bannerResult?.data
                            ?: MiniGameBannerModel()

                    viewModel.banners.add(result)

                    viewModel.mutableResults.emit(
                        viewModel.banners.toList()
                    )
                }
            }
        }

        //  FORCE OPEN
        if (
            bannerResult?.data?.forceOpen == true
        ) {

            viewModel.forceOpenEvents.emit(
                bannerResult
            )
        }

    }catch (ex: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops; every other exception is
        // only printed and logged.
        if (ex is CancellationException) throw ex
        ex.printStackTrace()
        AppLogger.error("MiniGameViewModel -- " + ex.message)
    }
}
