/*
 * Pushes the given text into the owner's stateSource through a suspending emit.
 */
package app.flow

suspend fun emitText(
    owner: TabsViewModel,
    value: String
) {
    owner.stateSource.emit(value)
}
