/*
 * Emits three texts to firstText, secondText and thirdText, in that order.
 */
package app.live

internal suspend fun LiveViewModel.SetTextsJob(first: String, second: String, third: String) {
    firstText.emit(first)
    secondText.emit(second)
    thirdText.emit(third)
}
