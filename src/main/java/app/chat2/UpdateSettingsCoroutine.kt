/*
 * Posts the given setting for conversationId through remoteRepository and discards the response.
 */
package app.chat2

import app.remote.calls.PostActionSuspend

suspend fun ChatViewModel2.`updateSettingsCoroutine`(`setting`: String) {
    remoteRepository.`runRequest`(`PostActionSuspend`(`setting`, remoteRepository, `conversationId`, null))
}
