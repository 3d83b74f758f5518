/*
 * Turns a lucky-money game's reward settings and an amount into a display pair of reward text and
 * currency label. When game is null, both parts stay empty.
 */
package app.minigame2

import app.media.AppLogger
import app.ui.helpers.AppUtils
import com.drasavio.android.model.LuckyMoneyGameModel
import kotlin.math.ceil

class LuckyMoneyRewardCalculator(
    private val amount: Int,
    private val game: LuckyMoneyGameModel?
) {

    fun compute(): Pair<String, String> {
        var reward = ""
        val rewardText = ""
        var currency = ""

        game?.run {
            if (rewardType == "percent") {
                try {
                    reward = AppUtils.formatNumber(
                        if (rewardType == "percent") {
                            // A percent reward is amount times rewardNumber over 100, rounded up.
                            // For example, amount 125 with rewardNumber 10 gives 12.5, so 13.0 is
                            // formatted. A null rewardNumber counts as 0. If an exception is
                            // thrown, it is logged and reward stays empty.
                            ceil((amount * (rewardNumber ?: 0) / 100.0f).toDouble())
                        } else {
                            ceil((amount / (rewardNumber ?: 0)).toFloat().toDouble())
                        }
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AppLogger.error("GameManagerFragment", "collectLatestLifeCycleFlow(mainLiveVM.viewerCount.combine", ex)
                }
            } else {
                reward = AppUtils.formatNumber(AppUtils.toNumberOrDefault(0, "$rewardNumber"))
            }

            // A rewardCurrency of "tevi" selects ACMIO; any other value, null included, selects
            // Star.
            currency = if (rewardCurrency == "tevi") {
                "$rewardText ACMIO"
            } else {
                "$rewardText Star"
            }
        }

        return reward to currency
    }
}
