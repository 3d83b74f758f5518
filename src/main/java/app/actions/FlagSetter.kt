/*
 * Writes the constructor's enabled value into the view model's shopVisibleFlow.
 */
package app.actions

class FlagSetter(
    private val viewModel: MainViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        viewModel.shopVisibleFlow.value = enabled
    }
}
