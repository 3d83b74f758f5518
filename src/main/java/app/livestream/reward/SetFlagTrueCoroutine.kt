/*
 * Marks the lucky money game as finished by setting finishedFlow to true.
 */
package app.livestream.reward

internal class SetFlagTrueCoroutine(private val viewModel: LuckyMoneyViewModel) {
    suspend operator fun invoke() {
        viewModel.finishedFlow.value = true
    }
}
