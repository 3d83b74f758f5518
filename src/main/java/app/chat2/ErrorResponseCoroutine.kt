package app.chat2

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.base.BaseErrorResponse

internal class ErrorResponseCoroutine(
    private val owner: ChatViewModel2,
) : suspend (BaseErrorResponse?) -> Unit {

    override suspend operator fun invoke(response: BaseErrorResponse?) {
        // Maps known server codes to chatStatus 1 to 5; a null response or any other code leaves
        // chatStatus unchanged.
        when (response?.code) {
            "C001" -> with(receiver = owner) { chatStatus.value = 1 }
            "C002" -> with(receiver = owner) { chatStatus.value = 2 }
            "MSG002" -> with(receiver = owner) { chatStatus.value = 3 }
            "MSG003" -> with(receiver = owner) { chatStatus.value = 4 }
            "MSG005" -> with(receiver = owner) { chatStatus.value = 5 }
            else -> {}
        }

        // 422: show the server's message to the user
        if (response != null && response.errorCode == 422) {
            // Runs independently of the code mapping above, so one response can both set
            // chatStatus and show its message.
            owner.showErrorMessage(
                true,
                response.message,
            )
        }
    }
}
