/*
 * Joins the three parts with colons, so "a", "b", "c" become "a:b:c". It puts the result into the
 * localized login message and emits that text on the fragment's error flow.
 */
package login

import app.base.BaseViewModel
import com.drasavio.android.R

internal class SendLoginCodeCoroutine(
    private val firstPart: String,
    private val secondPart: String,
    private val thirdPart: String,
    private val viewModel: StatefulFragment,
) {
    suspend fun sendCode() {
        val newCode = "${firstPart}:${secondPart}:${thirdPart}"
        BaseViewModel.getLocalizedStringWithArg(R.string.telegram_login_message, newCode).let { viewModel.mutableError.emit(it) }
    }
}
