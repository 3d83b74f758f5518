/*
 * Emits the starting index to countFlow, then the resolution to filterFlow, in that order.
 */
package app.adapter

suspend fun  PublishersViewModel.EventSelectCoroutine(index: Int, resolution: String) {
    countFlow.emit(index)
    filterFlow.emit(resolution)
}
