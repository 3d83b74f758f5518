/*
 * Hands a batch of tracking events to an EventSink and returns the sink's Boolean result
 * unchanged.
 */
package com.ixrevan.sns.internal.features.data.repository.analytics

import com.ixrevan.sns.core.data.model.SNSTrackEvents
import com.ixrevan.sns.internal.log.cacher.EventSink

internal class TrackEventsSender(val sink: EventSink<List<SNSTrackEvents>>) {

    suspend fun sendEvents(events: List<SNSTrackEvents>): Boolean = sink.send(events)

}
