/*
 * Pushes the given index into the owner's indexSource through a suspending emit.
 */
package app.flow

suspend fun emitIndex(owner: PageIndexViewModel, value: Int) {
    owner.indexSource.emit(value)
}
