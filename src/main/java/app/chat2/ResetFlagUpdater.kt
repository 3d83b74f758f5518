/*
 * Emits false to requestRelease, suspending until the flow accepts it.
 */
package app.chat2

suspend fun ChatViewModel2.resetFlag() {
    requestRelease.emit(false)
}
