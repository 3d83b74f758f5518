package app.chat2

/**
 * An event of the chat socket that the chat screen handles: a new, read, reacted, resent, bound or
 * deleted message, an action message, or the page to reload after reconnecting.
 */
abstract class ChatEvent
