/*
 * Sets rewardedStateFlow to true without fetching or publishing any rewards.
 */
package app.livestream.reward

internal class SetStateTrueCoroutine(private val viewModel: LuckyMoneyViewModel) {
    suspend operator fun invoke() {
        viewModel.rewardedStateFlow.value = true
    }
}
