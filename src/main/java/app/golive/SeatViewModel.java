/*
 * View model for a seat screen that keeps its state in state flows and owns a Job that is
 * cancelled when it is cleared. The constructor stores the repository and session and creates that
 * Job with no parent. addDefaultSeat() replaces the seat list with one default entry, and
 * onCleared() cancels the Job after the base cleanup.
 */
package app.golive;

import app.base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import app.remote.calls.AccountTask;
import app.remote.calls.DraftListener;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.commoncomponents.model.SeatInfo;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Seat screen state; each MutableStateFlow has a StateFlow twin for observers, except
 * pendingSeat.
 */
public final class SeatViewModel extends BaseViewModel {
    public int seatCount;
    public Job scopeJob;
    public final DraftListener session;
    /**
     * Starts null, so collectors see null until an owner is set.
     */
    public final MutableStateFlow<EventModel> seatOwner = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<EventModel> seatOwnerState = FlowKt.asStateFlow(this.seatOwner);
    public final MutableStateFlow<PlaybackModel> pendingSeat = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> seatNumber = StateFlowKt.MutableStateFlow("11");
    public final StateFlow<String> seatNumberState = FlowKt.asStateFlow(this.seatNumber);
    public final MutableStateFlow<Boolean> isReady = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> isReadyState = FlowKt.asStateFlow(this.isReady);
    public final MutableStateFlow<String> nickname = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> nicknameState = FlowKt.asStateFlow(this.nickname);
    public final MutableStateFlow<String> seatTag = StateFlowKt.MutableStateFlow("P1");
    public final StateFlow<String> seatTagState = FlowKt.asStateFlow(this.seatTag);
    /**
     * Null, not empty, until addDefaultSeat() or another writer sets it.
     */
    public final MutableStateFlow<ArrayList<SeatInfo>> seatList = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<ArrayList<SeatInfo>> seatListState = FlowKt.asStateFlow(this.seatList);
    public final AccountTask repository;

    public SeatViewModel(AccountTask accountTask, DraftListener draftListener) {
        this.repository = accountTask;
        this.session = draftListener;
        // Separate from seatNumber's initial "11"; changing one does not update the other.
        this.seatCount = 11;
        // Has no parent, so only an explicit cancel, as in onCleared(), stops it.
        this.scopeJob = JobKt.Job(null);
    }

    // Publishes a seat list that holds a single default seat.
    public static final Unit addDefaultSeat(SeatViewModel seatViewModel) {
        ArrayList seats = new ArrayList<>();
        seats.add(new SeatInfo(true, true, false, false, "", "", "", 0L, 0L, 0L, true, false, Boolean.FALSE, false, false, false, true, false, "", 0L, 0L, false, false));
        MutableStateFlow mutableStateFlow = seatViewModel.seatList;
        // Replaces the list instead of appending to it, so calling this twice still leaves one
        // seat.
        mutableStateFlow.setValue(seats);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels whatever Job the public scopeJob field holds at this moment, with no cause.
        this.scopeJob.cancel(null);
    }
}
