/*
 * Pairs a conversation id with a nullable synced flag.
 */
package app.cache

data class SyncMessageEntity (
    val conversationId: String,

    val synced: Boolean?
)
