package login

import com.drasavio.android.R

private class SendLoginCodeCoroutine(
    private val firstPart: String,
    private val secondPart: String,
    private val thirdPart: String,
    private val viewModel: ActivityHost,
) {
    suspend fun sendCode() {
        // Example: parts "a", "b", "c" give "a:b:c".
        val newCode = "${firstPart}:${secondPart}:${thirdPart}"
        // The formatted message is emitted to the host's message flow.
        viewModel.localizedStringWithArg(R.string.telegram_login_message, newCode).let { viewModel.messages.emit(it) }
    }
}
