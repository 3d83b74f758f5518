/*
 * Parses the typed bounds, builds the create request and sends it; on success onResult runs before
 * the new wheel is emitted and stored.
 */
package wheel

import com.drasavio.android.data.remote.body.CreateWheelOfFortuneModel

internal suspend fun GameWheelOfFortuneViewModel.createWheelCoroutine(
    max: String?, min: String?, wheelTitle: String,
    itemCodes: List<String?>, onResult: () -> Unit
) {
    // A null or unparseable bound stays 0, because parseInt throws and the trace is only printed.
    var maxIndex = 0
    var minIndex = 0
    try {
        maxIndex = Integer.parseInt(max)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        minIndex = Integer.parseInt(min)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Null entries are dropped and a missing gameId is sent as empty.
    val model = CreateWheelOfFortuneModel(wheelTitle, gameId.orEmpty(), itemCodes.filterNotNull(), maxIndex,  minIndex)
    with(wheelRequestService.createGame(model).suspendResult {
        onResult.invoke()
        modelEvents.emit(it)
        wheelModel = it
    }) { }
}
