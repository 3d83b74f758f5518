package app.flow

/**
 * Does the same as emitIndex: it suspends until indexSource accepts the value.
 */
suspend fun emitIndexCopy(
    context: PageIndexViewModel,
    value: Int
) {
    context.indexSource.emit(value)
}
