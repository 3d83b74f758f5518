/*
 * Submits an entered verification code by the view model's verificationType, then reloads the view
 * model through reload and calls onComplete. The email path sends the session id, the stored
 * verificationCode and the given value; the other path sends the session id, the given value, the
 * country code and the phone number that sendClicked kept in message.
 */
package identification

import app.core2.CoroutineBuilders
import app.remote.calls.EmailProofSubmitCall
import app.remote.calls.PushTokenRepository
import app.remote.calls.SendPhoneVerification

suspend fun submitVerification(
    viewModel: IdentificationViewModel,
    email: String,
    onComplete: () -> Unit) {
    if (viewModel.verificationType == "VERIFY_EMAIL") {


        val emailProofResponse = CoroutineBuilders.runWith(
            viewModel.repository as PushTokenRepository,
            EmailProofSubmitCall(
                viewModel.sessionId,
                viewModel.verificationCode ?: "",
                email,
                viewModel.repository as PushTokenRepository
            )
        )

        // Clears the stored code so it is not sent again with a later email submission.
        viewModel.verificationCode = null
        IdentificationViewModel.reload(viewModel)
    } else {
        // code to send phone verification proof submit

        val emailProofResponse = CoroutineBuilders.runWith(
            viewModel.repository as PushTokenRepository,
            SendPhoneVerification(
                viewModel.sessionId,email ,
                viewModel.country?.countryCode ?: "",
                viewModel.message,
                viewModel.repository as PushTokenRepository
            )

        )

        IdentificationViewModel.reload(viewModel)
    }
  // Reached only when the chosen call returns without throwing.
  onComplete.invoke()

}
