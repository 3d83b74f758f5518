/*
 * Publishes a mini-game result in a fixed order: the result, then its theme, then its choices,
 * each on its own flow, with the result also kept as lastResult. A turntable result that is not a
 * close action, received while shouldRefresh is off, adds a turntable banner if none exists and
 * emits a list snapshot. Exceptions are printed and logged, not thrown.
 */
package app.minigame2

import app.image.ImageSource
import app.media.AppLogger
import com.drasavio.socket.model.MiniGameBannerDataModel
import com.drasavio.socket.model.MiniGameBannerModel
import com.drasavio.socket.model.MiniGameResultModel

suspend fun miniGameResultSuspend(viewModel: MiniGameViewModel2, result: MiniGameResultModel?) {

    try {

        viewModel.resultFlow.emit(result)

        viewModel.lastResult = result

        val theme = result?.data?.theme
        viewModel.mutableTheme.emit(theme)

        val gameId = result?.data?.gameId

        if (gameId == "mini-game-turntable"
            && !viewModel.shouldRefresh &&
            result?.data?.actionIsClose()==false
        ) {

            val banners = viewModel.banners

            val exists =
                banners.any {
                    it.gameId == "mini-game-turntable"
                }

            if (!exists) {

                banners.add(
                    MiniGameBannerModel(
                        gameId = "mini-game-turntable",
                        banner = MiniGameBannerDataModel(
                            ImageSource.fromPath("/Images/InteractiveCenter/Turntable/game_turntable_banner.webp")
                        )
                    )
                )

                viewModel.mutableResults.emit(banners.toList())
            }
        }

        // A null result or payload emits an empty choice list rather than null.
        val choices =
            result?.data?.choices() ?: emptyList()

        viewModel.mutableChoices.emit(choices)

    }catch (ex: Exception) {
        ex.printStackTrace()
        AppLogger.error("MiniGameViewModel -- " + ex.message)
    }

}
