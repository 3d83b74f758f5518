package app.adapter;

import app.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.drasavio.socket.model.SocketMeetingInvitationModel;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class MeetingViewModel extends BaseViewModel {
    /**
     * The invitation pop-up: the reminder switch starts on and the mute switch off;
     * invitationDuration holds the seconds left to answer, counted down under job from expireTime.
     */
    public final MutableStateFlow<Boolean> isReminderState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow<Boolean> isReminder = FlowKt.asStateFlow(isReminderState);
    public final MutableStateFlow<Boolean> isMutedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> isMuted = FlowKt.asStateFlow(isMutedState);
    public final MutableStateFlow<Integer> invitationDurationState = StateFlowKt.MutableStateFlow(0);
    public final StateFlow<Integer> invitationDuration = FlowKt.asStateFlow(invitationDurationState);
    public final CompletableJob job = JobKt.Job(null);
    public int expireTime;
    // Set once the invitation has timed out, so the dialog closes when it next resumes.
    public boolean dismissed;
    public SocketMeetingInvitationModel invitation;
    // What the accept click hands to the dialog's onConfirm (ConfirmActionClickListener): the two
    // switches' states, camera first, then microphone.
    public final MutableStateFlow<Boolean> selectionState = isReminderState;
    public final MutableStateFlow<Boolean> optionState = isMutedState;

    public final void onReminderClick() {
        BaseViewModel.launchInLifecycleScope(this, this, new NotFlagEmitCoroutine(this, null));
    }

    public final void onMuteClick() {
        BaseViewModel.launchInLifecycleScope(this, this, new ToggleStateCollector(this, null));
    }
}
