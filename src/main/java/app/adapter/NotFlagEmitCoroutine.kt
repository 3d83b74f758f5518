package app.adapter

/**
 * Emits the inverse of flagState's current value, read at the moment of the call.
 */
public suspend fun MeetingViewModel.emitNotFlag(): Unit {
    notFlagFlow.emit(!flagState.value);
}
