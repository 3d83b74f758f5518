/*
 * A view model that only holds a channel repository and a conversation cache, both set once at
 * construction.
 */
package app.chat;

import app.base.BaseViewModel;
import app.chat.cache.ConversationCache;
import app.remote.calls.ChannelTask;

public final class ChatFragmentBase extends BaseViewModel {

    public final ChannelTask repository;
    public final ConversationCache chatService;

    public ChatFragmentBase(ChannelTask channelRepository, ConversationCache conversationCache) {
        this.repository = channelRepository;
        this.chatService = conversationCache;
    }
}
