@file:Suppress("ClassName")

package com.bumptech.glide

import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import com.drasavio.android.R

/**
 * Static helpers merged under this name. Q asks for the device biometric again after a failed
 * verification: [title] heads the prompt, [onSuccess] runs when it passes, and [onError] gets the
 * error code and text (13 when the user presses cancel), so it can retry or send the app back.
 */
object d_2 {

    @JvmStatic
    fun Q(activity: FragmentActivity, title: String, onSuccess: () -> Any?, onError: (Any?, Any?) -> Any?) {
        if (Build.VERSION.SDK_INT < 28) return
        val executor = activity.mainExecutor
        val prompt = BiometricPrompt.Builder(activity)
            .setTitle(title)
            .setNegativeButton(activity.getString(R.string.cancel), executor, DialogInterface.OnClickListener { _, _ ->
                onError(13, "")
            })
            .build()
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                onError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                onSuccess()
            }
        })
    }
}
