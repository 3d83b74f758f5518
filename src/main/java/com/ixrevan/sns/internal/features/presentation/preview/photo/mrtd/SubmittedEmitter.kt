/*
 * Emits one SubmittedState for the COMPLETE step, with its message looked up from the
 * data-submitted key only when the flow is collected.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import kotlinx.coroutines.flow.FlowCollector

class SubmittedEmitter(private val lookup: (String) -> String) {
    suspend fun emit(collector: FlowCollector<SNSMRTDReadViewModel.ReadState>) {
        collector.emit(
            SNSMRTDReadViewModel.ReadState.SubmittedState(
                message = lookup("sns_general_dataSubmited")
            )
        )
    }
}
