/*
 * Builds a two-button alert dialog on the SDK dialog builder. Both buttons dismiss the dialog
 * before running their optional callbacks, and the positive button opens system settings through
 * NfcCapabilityProvider when no positive callback is given.
 */
package com.ixrevan.sns.internal.core.presentation.android

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import com.ixrevan.sns.internal.core.common.NfcCapabilityProvider

object AlertDialogFactory {

    fun createDialog(
        activity: Activity,
        message: CharSequence?,
        settingsButton: CharSequence?,
        cancelButton: CharSequence?,
        onCancelCallback: (() -> Unit)? = null,
        onPositiveCallback: (() -> Unit)? = null,
    ): AlertDialog {
        return SNSAlertDialogBuilder(activity)
            .setMessage(message)
            .setNegativeButton(cancelButton) { di, _ ->
                di.dismiss()
                // The cancel listener below calls the same callback, so a back press or an outside
                // tap is reported the same way as the negative button.
                onCancelCallback?.invoke()
            }
            .setPositiveButton(settingsButton) { di, _ ->
                di.dismiss()
                // Without a callback the positive button falls back to opening the settings screen
                onPositiveCallback?.invoke() ?: NfcCapabilityProvider.openSettings(activity)
            }
            .setOnCancelListener { di: DialogInterface ->
                di.dismiss()
                onCancelCallback?.invoke()
            }.create()
    }
}
