/*
 * Marks the current reward as open and reports through the callback whether it holds a non-zero
 * amount.
 */
package app.livestream.reward

fun LuckyMoneyViewModel.updateRewardState(callback: (Boolean) -> Unit) {

    // Marks the current reward as opened
    rewardModelFlow.value = rewardModelFlowReadOnly.value?.copy(
        rewardModelFlowReadOnly.value?.gameModel?.copy(
            isOpen = true
        )
    )

    // A missing model or reward also reports true, because null is not equal to 0.0f.
    callback.invoke(
        rewardModelFlowReadOnly
            .value
            ?.gameModel
            ?.reward != 0.0f
    )
}
