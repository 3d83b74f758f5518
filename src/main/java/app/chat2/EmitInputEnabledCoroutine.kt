package app.chat2

/**
 * Emits true only for non-empty text, false for an empty string.
 */
suspend fun ChatViewModel.`emitInputEnabledCoroutine`(`text`: String) {
    attachmentDraft.emit(`text`.isNotEmpty())
}
