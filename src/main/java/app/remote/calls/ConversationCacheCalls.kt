package app.remote.calls

import app.chat.cache.ConversationCache

/** The cached conversation of the channel with the given slug, or null (ConversationCache.findByChannelSlug). */
fun ConversationCache.findConversation(slug: String) = findByChannelSlug(slug)
