/*
 * Holds the MCN detail screen's state: the channel repository, the conversation cache, and the
 * current channel and any pending leave request. Those two are exposed as read-only StateFlows
 * over mutable ones. Both start as null, and callers read null as no channel loaded or no leave
 * request.
 */
package app.channelinfo;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.BaseViewModel;
import app.chat.cache.ConversationCache;
import app.remote.calls.ChannelTask;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.LeaveMCNRequestModel;

public final class ChannelInfoViewModel extends BaseViewModel {
    public final StateFlow<ChannelInformModel> channelInfo;
    /**
     * Writable source behind channelInfo; values set here are what channelInfo readers see.
     */
    public final MutableStateFlow channelInfoState;
    public final StateFlow<LeaveMCNRequestModel> leaveRequest;
    /**
     * Writable source behind leaveRequest; a non-null value hides the popup's positive button and
     * shows the header's leave-request view.
     */
    public final MutableStateFlow leaveRequestState;
    public final ChannelTask repository;
    public final ConversationCache settings;

    public ChannelInfoViewModel(ChannelTask channelTask, ConversationCache conversationCache) {
        this.repository = channelTask;
        this.settings = conversationCache;
        this.leaveRequestState = StateFlowKt.MutableStateFlow(null);
        this.leaveRequest = FlowKt.asStateFlow(this.leaveRequestState);
        this.channelInfoState = StateFlowKt.MutableStateFlow(null);
        this.channelInfo = FlowKt.asStateFlow(this.channelInfoState);
    }
}
