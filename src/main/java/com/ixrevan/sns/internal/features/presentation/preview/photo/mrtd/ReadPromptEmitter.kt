/*
 * Emits the opening read prompt as one state. Title, subtitle and hint come from the model's
 * localizedString, which gets a "::%s" pattern key and a plain key for each text. The skip label
 * goes through the plain lookup instead.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import kotlinx.coroutines.flow.FlowCollector

class ReadPromptEmitter(
    private val model: SNSMRTDReadViewModel,
    private val lookup: (String) -> String
) {
    suspend fun emit(collector: FlowCollector<SNSMRTDReadViewModel.ReadState>) {
        val title = SNSMRTDReadViewModel.localizedString(model, "sns_mrtdscan_title::%s", "sns_mrtdscan_title")
        val subtitle = SNSMRTDReadViewModel.localizedString(model, "sns_mrtdscan_subtitle::%s", "sns_mrtdscan_subtitle")
        val hintInitial = SNSMRTDReadViewModel.localizedString(model, "sns_mrtdscan_hint_prepare::%s", "sns_mrtdscan_hint_prepare")
        val skip = lookup("sns_mrtdscan_action_skip")

        // Progress starts as null because StepFlatMapper emits this state for the LISTENING step,
        // before READING takes over with its own flow.
        collector.emit(
            SNSMRTDReadViewModel.ReadState.ReadPromptState(
                title = title,
                subtitle = subtitle,
                hint = hintInitial,
                progress = null,
                skip = skip
            )
        )
    }
}
