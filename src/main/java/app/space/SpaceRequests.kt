package app.space

import app.core2.CoroutineBuilders
import app.remote.calls.AccountTask
import app.remote.calls.EventApi
import app.remote.calls.MessageOps

// The requests of SpaceViewModel's message and event repositories, made through their API.

/** Sends [text] as a message of the signed-in channel. */
suspend fun MessageOps.sendMessage(text: String) =
    CoroutineBuilders.callApi(this) { (this as EventApi).api.sendChannelMessage(mapOf("text" to text)) }

/** Replaces the signed-in channel's message with [text]. */
suspend fun MessageOps.editMessage(text: String) =
    CoroutineBuilders.callApi(this) { (this as EventApi).api.editChannelMessage(mapOf("text" to text)) }

/** Sends [text] as an event request. */
suspend fun AccountTask.sendEventRequest(text: String) =
    CoroutineBuilders.callApi(this) { api.sendEventRequest(mapOf("text" to text)) }
