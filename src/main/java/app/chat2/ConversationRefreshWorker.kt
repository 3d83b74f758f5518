package app.chat2

/**
 * Kind 1 of ConversationUpdateHandler: the conversation is selected again and its watch restarted,
 * the same work as kind 0's ConversationUpdateWorker.
 */
internal typealias ConversationRefreshWorker = ConversationUpdateWorker
