package app.channelinfo;

import flow.LiveDataHolder;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import base.BaseViewModel;
import app.chat.cache.ConversationCache;
import app.remote.calls.ChannelTask;

/**
 * Holds the channel info and any pending leave request as state flows; both start null until they
 * are loaded.
 */
public final class ChannelInfoViewModel extends BaseViewModel {
    public final LiveDataHolder channelInfo;
    public final MutableStateFlow channelInfoState;
    public final LiveDataHolder leaveRequest;
    public final MutableStateFlow leaveRequestState;
    public final ChannelTask repository;
    public final ConversationCache settings;

    public ChannelInfoViewModel(ChannelTask channelTask, ConversationCache conversationCache) {
        this.repository = channelTask;
        this.settings = conversationCache;
        this.leaveRequestState = StateFlowFactory.create(null);
        // Each holder wraps its own state flow, so readers see the flow's current value.
        this.leaveRequest = new LiveDataHolder(this.leaveRequestState);
        this.channelInfoState = StateFlowFactory.create(null);
        this.channelInfo = new LiveDataHolder(this.channelInfoState);
    }
}
