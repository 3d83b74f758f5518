/*
 * Emits the single InitState value to the given collector and resolves no text.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import kotlinx.coroutines.flow.FlowCollector

class InitEmitter {
    suspend fun emit(collector: FlowCollector<SNSMRTDReadViewModel.ReadState>) {
        collector.emit(SNSMRTDReadViewModel.ReadState.InitState)
    }
}
