package app.luckynumber.game

import app.media.AppLogger

/**
 * Error callback of the host's loads (kind 1 the Philippine game list, 2 the Vietnam latest
 * game): the failure is logged; the loading flag stays set until the next resume clears it.
 */
class ChannelFragment2(private val viewModel: LuckyNumberViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.log(6, null, error)
    }
}
