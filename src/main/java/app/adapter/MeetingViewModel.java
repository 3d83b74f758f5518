package app.adapter;

import app.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.drasavio.socket.model.SocketMeetingInvitationModel;

import Xf.o0_2;

public final class MeetingViewModel extends BaseViewModel {
    /**
     * Loading starts true, so observers see a loading state before the first load completes;
     * sending starts false and the error count at zero.
     */
    public final MutableStateFlow isLoadingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow isLoading = FlowKt.asStateFlow(isLoadingState);
    public final MutableStateFlow isSendingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow isSending = FlowKt.asStateFlow(isSendingState);
    public final MutableStateFlow errorCountState = StateFlowKt.MutableStateFlow(0);
    public final StateFlow errorCount = FlowKt.asStateFlow(errorCountState);
    public final o0_2 scope = Xf.G_2.c();
    public int pageCount;
    public boolean isRefreshing;
    public SocketMeetingInvitationModel invitation;

    public final void loadInvitations() {
        BaseViewModel.launch(this, this, new LoadInvitationsCoroutine(this, null));
    }

    public final void refreshInvitations() {
        BaseViewModel.launch(this, this, new RefreshInvitationsCoroutine(this, null));
    }
}
