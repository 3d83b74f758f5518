package app.livestream.reward

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/** Publishes a reward pair to the reward pair flow. */
class PublishRewardPairCoroutine(
    private val viewModel: LuckyMoneyViewModel,
    private val reward: Pair<String, String>,
) : suspend (CoroutineScope) -> Unit {
    /** The block that PairActionCollector launches. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A state flow ignores a pair equal to the current value.
        viewModel.rewardPairFlow.emit(reward)
    }
}
