package app.adapter;

import app.base.BaseViewModel;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import com.drasavio.socket.model.SocketMeetingInvitationModel;

import Xf.o0_2;

public final class MeetingViewModel extends BaseViewModel {
    /**
     * Loading starts true, so observers see a loading state before the first load completes;
     * sending starts false and the error count at zero.
     */
    public final G0_2 isLoadingState = s0_2.c(Boolean.TRUE);
    public final m0_2 isLoading = new m0_2(isLoadingState);
    public final G0_2 isSendingState = s0_2.c(Boolean.FALSE);
    public final m0_2 isSending = new m0_2(isSendingState);
    public final G0_2 errorCountState = s0_2.c(0);
    public final m0_2 errorCount = new m0_2(errorCountState);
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
