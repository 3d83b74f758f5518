/*
 * Turns each read step into a cold flow of view states and collects it into the caller's
 * collector, so the call suspends until that step's flow finishes. Most steps wrap a one-shot
 * emitter in flow; READING instead passes the model's reading source through MappedFlow.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import com.ixrevan.sns.core.presentation.base.BaseScreen
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class StepFlatMapper(
    private val model: SNSMRTDReadViewModel,
    private val strings: BaseScreen.StringsHost
) {

    // Picks the view state flow for the current step and forwards everything it emits to the collector.
    suspend fun invokeWithStep(
        collector: FlowCollector<SNSMRTDReadViewModel.ReadState>,
        step: SNSMRTDReadViewModel.Step
    ) {
        // The lookup is built once per call from the strings host and shared by every emitter that
        // needs text for this step.
        val lookup = DynamicStringLookup(strings)
        // This when is an expression whose result is collected, so every Step value needs a branch
        // that yields a flow.
        when (step) {
            SNSMRTDReadViewModel.Step.INIT ->
                flow { InitEmitter().emit(this) }

            SNSMRTDReadViewModel.Step.CHECK_NFC ->
                flow { NfcCheckEmitter().emit(this) }

            SNSMRTDReadViewModel.Step.NFC_DISABLED ->
                flow { NfcDisabledEmitter(lookup).emit(this) }

            SNSMRTDReadViewModel.Step.EXIT_CONFIRMATION ->
                flow { ExitConfirmEmitter(lookup).emit(this) }

            SNSMRTDReadViewModel.Step.LISTENING ->
                flow { ReadPromptEmitter(model, lookup).emit(this) }

            SNSMRTDReadViewModel.Step.READING ->
                MappedFlow(SNSMRTDReadViewModel.readingSource(model), lookup)

            SNSMRTDReadViewModel.Step.COMPLETE ->
                flow { SubmittedEmitter(lookup).emit(this) }

            SNSMRTDReadViewModel.Step.ERROR ->
                flow { ErrorStateCollector(lookup, model).emit(this) }
        }.collect(collector)
    }
}
