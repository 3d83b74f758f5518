/*
 * A suspending job that stores its given integer in the view model's integerState.
 */
package app.live

class EmitIntegerJob(private val value: Int, private val viewModel: LiveViewModel) {
    suspend fun run() {
        viewModel.integerState.value = value
    }
}
