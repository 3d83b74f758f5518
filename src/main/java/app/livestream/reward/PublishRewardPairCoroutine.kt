package app.livestream.reward

import kotlin.Pair

/** Publishes a reward pair to the reward pair flow. */
class PublishRewardPairCoroutine(
    private val viewModel: LuckyMoneyViewModel,
    private val reward: Pair<String, String>,
) {
    suspend fun run() {
        // A state flow ignores a pair equal to the current value.
        viewModel.rewardPairFlow.emit(reward)
    }
}
