package com.drasavio.android.model

/**
 * The message cache keeps each chat reaction exactly as the server sends it, so the cached form is
 * MessageReaction itself (the cache mapper hands the same list between the two).
 */
typealias LocalChatMessageReactionModel = MessageReaction
