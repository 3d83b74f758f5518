package app.flow

/**
 * Does the same as emitText: it suspends until stateSource accepts the value.
 */
suspend fun emitTextCopy(
    context: TabsViewModel,
    value: String
) {
    context.stateSource.emit(value)
}
