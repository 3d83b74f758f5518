/*
 * Emits the single NfcCheckState value to the given collector, carrying no text and holding no
 * state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import kotlinx.coroutines.flow.FlowCollector

class NfcCheckEmitter {
    suspend fun emit(collector: FlowCollector<SNSMRTDReadViewModel.ReadState>) {
        collector.emit(SNSMRTDReadViewModel.ReadState.NfcCheckState)
    }
}
