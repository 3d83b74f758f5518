/*
 * Fetches one conversation by id through pushApi and returns that call's result.
 */
package app.chat2

suspend fun DmManagerImpl.`getSuspendCoroutine`(`id`: String) =
    pushApi.getConversation(`id`)
