/*
 * Emits the given counter plus one into the view model's countFlow.
 */
package app.adapter

suspend fun  PublishersViewModel.CountUpdateCoroutine(counter: Int) {
    countFlow.emit(counter + 1)
}
