/*
 * Ends an active wheel or starts an inactive one, then calls spinWheel and refreshPage.
 */
package wheel

suspend fun GameWheelOfFortuneViewModel.toggleWheelActionCoroutine(refreshPage: () -> Unit) {
    wheelRequestService.showHideWheel(mapOf(Pair("channel_id", gameId), Pair("action", if (wheelModel?.active == true) "end" else "start")))
    spinWheel {}
    refreshPage.invoke()

}
