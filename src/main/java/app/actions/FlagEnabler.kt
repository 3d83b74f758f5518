/*
 * Sets the view model's ccuFlow to true each time run is called.
 */
package app.actions

class FlagEnabler(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        viewModel.ccuFlow.value = true
    }
}
