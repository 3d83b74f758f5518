package app.account.tfa

import app.remote.calls.SubmitPasscodeContinuation2
import app.core2.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The requests of the passcode screens that send the six digits just typed: [onError] runs on the
 * main thread when the request fails, [onSuccess] once it has gone through.
 */

/** Recovery-email screen, type 1: the emailed code resets the forgotten passcode. */
fun PasscodeViewModel.forgotPasscode(otp: String, onError: () -> Any?, onSuccess: () -> Any?) =
    launchPasscodeRequest(onError) {
        passcodeBody.otp = otp
        app.account.tfa.submitPasscode(this, { onSuccess() })
    }

/** Recovery-email screen, type 2: the emailed code of a passcode reset is checked. */
fun PasscodeViewModel.verifyForgotPasscode(otp: String, onError: () -> Any?, onSuccess: () -> Any?) =
    launchPasscodeRequest(onError) {
        passcodeBody.otp = otp
        CoroutineBuilders.executeRequest(passcodeApi, SubmitPasscodeContinuation2(passcodeApi, passcodeBody))
        onSuccess()
    }

/** Recovery-email screen, other types: the code sent to the recovery email confirms it. */
fun PasscodeViewModel.verifyRecoveryEmail(otp: String, onError: () -> Any?, onSuccess: () -> Any?) =
    launchPasscodeRequest(onError) { verifyRecoveryOtp(this, otp, { onSuccess() }) }

/** Passcode screen: the typed passcode is sent and checked. */
fun PasscodeViewModel.setPasscode(passcode: String, onError: () -> Any?, onSuccess: () -> Any?) =
    launchPasscodeRequest(onError) { setPasscodeJob(this, passcode, { onSuccess() }) }

/** Passcode screens: the body is sent as it stands; [onResult] gets true once it went through, false when it failed. */
fun PasscodeViewModel.submitPasscodeBody(onResult: (Boolean) -> Unit) =
    launchPasscodeRequest({ onResult(false) }) { app.account.tfa.submitPasscode(this, { onResult(true) }) }

/** Hint screen, type 2: the passcode is removed; [onResult] as for [submitPasscodeBody]. */
fun PasscodeViewModel.removePasscodeBody(onResult: (Boolean) -> Unit) =
    launchPasscodeRequest({ onResult(false) }) { app.account.tfa.removePasscode(this, { onResult(true) }) }

private fun PasscodeViewModel.launchPasscodeRequest(onError: () -> Any?, request: suspend () -> Unit) =
    createViewModelScope(
        false,
        onErrorResponse = { withContext(Dispatchers.Main) { onError() } },
        onError = { withContext(Dispatchers.Main) { onError() } },
    ).launchInBackground { request() }
