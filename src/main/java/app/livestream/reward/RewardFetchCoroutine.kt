/*
 * Fetches host rewards for the current lucky money game and publishes them on the
 * LuckyMoneyViewModel. It stops without changing state when gameDomain or the current game is
 * null. Otherwise it sets luckyMoneyFlow, marks rewardedStateFlow true and emits
 * LUCKY_HOST_REWARD, in that order.
 */
package app.livestream.reward

import com.drasavio.android.model.LuckyMoneyGameModel
import com.drasavio.android.model.LuckyMoneyGameRewardModel

internal class RewardFetchCoroutine(private val viewModel: LuckyMoneyViewModel) {

    @Suppress("CyclomaticComplexMethod")
    suspend operator fun invoke() {

        val domainValue = viewModel.gameDomain ?: return

        val game = viewModel.gameFlowReadOnly.value ?: return
        val gameId = game.id

        val rewardsModel =
            gameId?.let {
                app.core2.CoroutineBuilders.execute(viewModel.repository, suspend { viewModel.repository.api.getLuckyMoneyRewardByUrl(
                    "$domainValue/api/v1/games/$it/reward/"
                ) }).data as LuckyMoneyGameRewardModel?
            }

        val rewardCurrencyValue = (viewModel.gameFlowReadOnly.value as? LuckyMoneyGameModel)?.rewardCurrency.orEmpty()

        // Numbering is 1-based: the first reward gets index 1 and indexString "1", and a currency
        // of "usd" becomes "USD".
        val rewardList = rewardsModel?.rewards.orEmpty().mapIndexed { index, item ->
            item.apply {
                this.index = index + 1
                indexString = index.plus(1).toString()
                currency = rewardCurrencyValue.uppercase()
            }
        }

        viewModel.luckyMoneyFlow.value = rewardList.toMutableList()
        viewModel.rewardedStateFlow.value = true
        viewModel.eventChannel3.emit(LuckyMoneyEvent.LUCKY_HOST_REWARD)
    }
}
