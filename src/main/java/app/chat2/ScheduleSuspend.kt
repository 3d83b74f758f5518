/*
 * Collects the owner's eventFlow5 and hands each value to an ObserverDispatcher.
 */
package app.chat2

import app.base.dialog.ObserverDispatcher

internal class ScheduleSuspend(private val owner: ChatViewModel) {
    suspend fun run() { owner.eventFlow5.collect(ObserverDispatcher(owner, 20)) }
}
