package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every raw string from [upstream] into a [SNSMessage.ServerMessage],
 * parsed with the data source's serializer.
 */
internal class StateMapFlow(
    private val upstream: Flow<String>,
    private val dataSource: ApplicantRemoteDataSource
) : Flow<SNSMessage.ServerMessage> {

    /**
     * Cold flow: each collection re-collects upstream, and messages reach the collector in
     * upstream order, one parsed message per raw string.
     */
    override suspend fun collect(collector: FlowCollector<SNSMessage.ServerMessage>) {
        // A parse failure throws out of collect and ends the collection; no string is skipped.
        upstream.collect { value ->
            collector.emit(SNSMessage.ServerMessage.parse(dataSource.json, value))
        }
    }
}
