/*
 * Dispatches clicks for a verification dialog by the action given at construction: 0 requests a
 * code and closes the dialog without waiting for a reply, and any other value sends a registration
 * request and then starts the email countdown.
 */
package app.password

import android.view.View

class VerifyClickListener(
    private val fragment: PinVerifyFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                fragment.getViewModel().requestCode()
                fragment.dismissAllowingStateLoss()
            }

            else -> {
                with(fragment.getViewModel()) {
                    // Only the exact reset-password step maps to "reset"; every other step,
                    // including an unset one, sends "verify".
                    val purpose = if (verifyStep == "VERIFY_TO_RESET_PASSWORD") {
                        "reset"
                    } else {
                        "verify"
                    }
                    registerWithPhone(
                        verifyMethod,
                        purpose,
                        if (verifyMethod == "email") {
                            verifyCode
                        } else {
                            email.toString()
                        },
                        {

                        }
                    ) {

                    }
                }
                with(fragment.getViewModel()) {
                    // This runs right after the request is issued rather than from its callbacks,
                    // so the countdown starts whatever the request's outcome.
                    emailCountdown()
                }
            }
        }
    }
}
