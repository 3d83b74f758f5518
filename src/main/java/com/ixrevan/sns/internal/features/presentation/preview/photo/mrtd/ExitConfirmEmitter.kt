/*
 * Emits a single exit-confirmation state whose message and confirm and cancel labels are resolved
 * through the injected lookup only when emit runs.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import kotlinx.coroutines.flow.FlowCollector

class ExitConfirmEmitter(private val lookup: (String) -> String) {
    suspend fun emit(collector: FlowCollector<SNSMRTDReadViewModel.ReadState>) {
        collector.emit(
            SNSMRTDReadViewModel.ReadState.ExitConfirmState(
                message = lookup("sns_mrtdscan_alert_aboutToExit"),
                positive = lookup("sns_alert_action_confirm"),
                negative = lookup("sns_alert_action_cancel")
            )
        )
    }
}
