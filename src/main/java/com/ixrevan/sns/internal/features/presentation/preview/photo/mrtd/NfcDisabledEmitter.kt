/*
 * Builds one NfcDisabledState from four looked-up strings (a title, a message, a settings action
 * label and a dismiss label) and emits it once to the given collector.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import kotlinx.coroutines.flow.FlowCollector

class NfcDisabledEmitter(private val lookup: (String) -> String) {
    suspend fun emit(collector: FlowCollector<SNSMRTDReadViewModel.ReadState>) {
        collector.emit(
            SNSMRTDReadViewModel.ReadState.NfcDisabledState(
                title = lookup("sns_dialog_nfc_title"),
                message = lookup("sns_dialog_nfc_message"),
                positive = lookup("sns_dialog_nfc_action_settings"),
                negative = lookup("sns_alert_action_dismiss")
            )
        )
    }
}
