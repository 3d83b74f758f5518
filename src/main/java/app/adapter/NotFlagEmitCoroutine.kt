package app.adapter

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the inverse of the reminder switch's current value, read at the moment of the call.
 */
class NotFlagEmitCoroutine(private val owner: MeetingViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.isReminderState.emit(!owner.isReminder.value);
    }
}
