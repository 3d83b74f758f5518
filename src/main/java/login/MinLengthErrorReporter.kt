/*
 * Emits a one-element list holding "min_length" to errorState.
 */
package login

internal class MinLengthErrorReporter(private val viewModel:ChannelSetupViewModel) {

    suspend fun report() {
        val errorCodes = arrayListOf<String>("min_length")
        viewModel.errorState.emit(errorCodes)
    }
}
