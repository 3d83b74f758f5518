/*
 * Tracks whether NFC is enabled for a fragment and reports each change through onNfcEnabledChange.
 * The controller is attached as a delegated property, which stores the fragment.
 * addLifecycleObserver must then be called, so that a broadcast receiver is registered between
 * onStart and onStop and the state is rechecked on each onResume. An enabled state also dismisses
 * the current dialog shown through showDialog.
 */
package com.ixrevan.sns.internal.core.presentation.common

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixrevan.sns.core.presentation.base.BaseStatusCodes
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import com.ixrevan.sns.internal.core.common.NfcCapability
import com.ixrevan.sns.internal.core.common.NfcCapabilityProvider
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.nfc.NfcStateReceiver
import kotlin.reflect.KProperty

class NfcStatusController(
    private val logTag: String,
    private val onNfcEnabledChange: (Boolean) -> Unit
) {

    /**
     * Set only in provideDelegate, so any method used before delegation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: BaseStatusCodes<*, *>
    private var dialog: AlertDialog? = null

    // Binds the controller to the fragment that declares it as a delegated property
    operator fun provideDelegate(
        thisRef: BaseStatusCodes<*, *>,
        property: KProperty<*>
    ): NfcStatusController {
        fragment = thisRef
        return this
    }

    fun showDialog(builder: (SNSAlertDialogBuilder) -> AlertDialog.Builder) {
        // Only one dialog is kept, so any earlier one is closed before it is replaced.
        dialog?.dismiss()
        dialog = builder(
            SNSAlertDialogBuilder(fragment.requireActivity())
                .also { it.setCancelable(false) }
        ).create()
        dialog!!.show()
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // Lazy, so the fragment context is read only once the lifecycle starts, after the fragment
        // is attached.
        private val contextLazy = lazy { fragment.requireContext().applicationContext }
        private val context by contextLazy

        override fun onResume(owner: LifecycleOwner) {
            // The receiver is unregistered while stopped, so a change made in the meantime, such
            // as in the settings screen, is caught here.
            dismissingCallback(isNfcEnabled())
        }

        override fun onStart(owner: LifecycleOwner) {
            runCatching {
                ContextCompat.registerReceiver(
                    context,
                    nfcStateReceiver,
                    NfcStateReceiver.createIntentFilter(),
                    ContextCompat.RECEIVER_EXPORTED
                )
            }
                .onFailure { Logger2.withTag(logTag).e("SDK", "Receiver registering error", it) }
        }

        override fun onStop(owner: LifecycleOwner) {
            // Unregistering a receiver that was never registered, as after a failed onStart,
            // throws, and the error is logged here.
            runCatching { context.unregisterReceiver(nfcStateReceiver) }
                .onFailure { Logger2.withTag(logTag).e("SDK", "Receiver unregistering error", it) }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }
    }

    private val nfcStateReceiver = NfcStateReceiver(object : NfcStateReceiver.Listener {
        override fun onNfcEnabled() = dismissingCallback(true)
        override fun onNfcDisabled() = dismissingCallback(false)
    })

    // Closes the pending dialog once NFC becomes available, then reports the state
    private val dismissingCallback: (Boolean) -> Unit = {
        if (it) dialog?.dismiss()
        onNfcEnabledChange(it)
    }

    fun addLifecycleObserver() {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    fun isNfcEnabled(): Boolean = NfcCapabilityProvider.getNfcCapability(fragment.requireContext()) ==
        NfcCapability.Enabled

    fun openNfcSettings() {
        Intent(Settings.ACTION_NFC_SETTINGS).also {
            // Needed because the activity is started from the application context rather than from
            // an activity.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.requireActivity().applicationContext?.startActivity(it)
        }
    }
}
