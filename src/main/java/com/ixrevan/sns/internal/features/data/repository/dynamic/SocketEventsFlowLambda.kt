/*
 * Reacts to server socket messages for the repository. Update, change and forced-update events
 * hand any payload value to eventValueConsumer, then launch updateData on the repository scope and
 * dispatcher. Change, forced-update and restart events also call restartManualUpdate. Silent
 * events are ignored, and any other message is only logged as dropped.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import kotlinx.coroutines.launch

internal class SocketEventsFlowLambda(
    private val repository: DataRepositoryImpl
) : suspend (SNSMessage.ServerMessage) -> Unit {

    override suspend fun invoke(message: SNSMessage.ServerMessage) {
        CoreLogger.log("DataRepository", "Socket event ${message.type}: $message")
        when (message) {
            is SNSMessage.ServerMessage.UpdateEvent -> {
                message.payload?.value?.let { repository.eventValueConsumer.accept(it) }
                // The update is launched rather than awaited, so the handler returns before it
                // finishes, and updateData gets the new coroutine's scope.
                repository.scope.launch(repository.dispatcher) { repository.updateData(false, this) }
            }
            is SNSMessage.ServerMessage.ChangeEvent -> {
                message.payload?.value?.let { repository.eventValueConsumer.accept(it) }
                repository.scope.launch(repository.dispatcher) { repository.updateData(false, this) }
                repository.restartManualUpdate()
            }
            is SNSMessage.ServerMessage.ForcedUpdateEvent -> {
                message.payload?.value?.let { repository.eventValueConsumer.accept(it) }
                // Forced-update events are the only ones that pass true as updateData's first
                // argument; update and change events pass false.
                repository.scope.launch(repository.dispatcher) { repository.updateData(true, this) }
                repository.restartManualUpdate()
            }
            is SNSMessage.ServerMessage.RestartEvent -> repository.restartManualUpdate()
            is SNSMessage.ServerMessage.SilentEvent -> Unit
            else -> CoreLogger.log("DataRepository", "event dropped")
        }
    }
}
