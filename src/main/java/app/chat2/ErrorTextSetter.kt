/*
 * Sets the error resource back to the value errorResIdState starts with.
 */
package app.chat2

class ErrorTextSetter(
    private val viewModel: ChatViewModel
) {

    suspend fun run() {
        viewModel.errorResIdState.value = 2132020638
    }
}
