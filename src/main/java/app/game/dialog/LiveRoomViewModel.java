/*
 * Holds the live room dialog's state as state flows and LiveData, each seeded with a fixed
 * starting value. Each stored mutable flow is paired with a read-only view from asStateFlow for
 * readers. The amount and name inputs feed derived values: amountFlow combines the typed amount
 * with amountLiveData, and nameFlow maps the name text. canSubmit is built from both derived
 * values plus the two raw amount sources. setAmount writes the amount that these combinations
 * read.
 */
package app.game.dialog;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base.BaseViewModel;
import app.contest.GameEventHandler;
import app.event.jobs.ErrorLogHandler;
import app.livedata.DialogArgs;

import com.drasavio.android.model.BalanceModel;

public final class LiveRoomViewModel extends BaseViewModel {
    public boolean isEnabled;
    public final MutableLiveData amountInput;
    public final LiveData amountFlow;
    public final MutableLiveData amountLiveData;
    public BalanceModel lastBalance;
    public final StateFlow multiplier;
    public final MutableStateFlow coinCount;
    public final StateFlow coinCountState;
    public final StateFlow giftQuantity;
    public final MutableStateFlow isLive;
    public final StateFlow isLiveState;
    public final MutableStateFlow maxCoins;
    public final StateFlow maxCoinsState;
    public final LiveData nameFlow;
    public final MutableLiveData nameInput;
    public BalanceModel pendingBalance;
    public final LiveData canSubmit;
    public final MutableLiveData isConfirmed;
    public boolean isReady;
    public final MutableStateFlow balance;
    public final StateFlow balanceState;
    public final MutableStateFlow isVisible;
    public final StateFlow isVisibleState;

    public LiveRoomViewModel() {
        Boolean isTrue = Boolean.TRUE;
        // The same TRUE value seeds visibility, live and the unstored flags below, so the dialog
        // starts visible and live.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(isTrue);
        this.isVisible = stateFlow;
        this.isVisibleState = FlowKt.asStateFlow(stateFlow);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        StateFlowKt.MutableStateFlow(isTrue);
        MutableStateFlow stateFlow2 = StateFlowKt.MutableStateFlow(isTrue);
        this.isLive = stateFlow2;
        this.isLiveState = FlowKt.asStateFlow(stateFlow2);
        // Counts are kept as strings and readers must parse them; the coin count starts at "100"
        // and the maximum at "1000000".
        MutableStateFlow stateFlow3 = StateFlowKt.MutableStateFlow("100");
        this.coinCount = stateFlow3;
        this.coinCountState = FlowKt.asStateFlow(stateFlow3);
        MutableStateFlow stateFlow4 = StateFlowKt.MutableStateFlow("1000000");
        this.maxCoins = stateFlow4;
        this.maxCoinsState = FlowKt.asStateFlow(stateFlow4);
        // Only read-only views are stored for multiplier and giftQuantity, so this class offers no
        // way to change their starting values "1" and "500".
        this.multiplier = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow("1"));
        this.giftQuantity = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow("500"));
        MutableLiveData mutableLiveData = new MutableLiveData("");
        this.amountInput = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData("");
        this.nameInput = mutableLiveData2;
        this.isConfirmed = new MutableLiveData(isTrue);
        MutableLiveData mutableLiveData3 = new MutableLiveData("1000");
        this.amountLiveData = mutableLiveData3;
        // StateCombiner in mode 0 merges the typed amount with amountLiveData.
        this.amountFlow = DialogArgs.combine(mutableLiveData, mutableLiveData3, new StateCombiner(this, 0));
        this.nameFlow = Transformations.map(mutableLiveData2, new ErrorLogHandler(20));
        // Balance starts as an empty BalanceModel, so balanceState always holds a value;
        // ActionClickListener casts and formats that value directly.
        MutableStateFlow stateFlow5 = StateFlowKt.MutableStateFlow(new BalanceModel());
        this.balance = stateFlow5;
        this.balanceState = FlowKt.asStateFlow(stateFlow5);
        this.isReady = true;
        MutableLiveData mutableLiveData4 = new MutableLiveData("1000");
        new MutableLiveData("");
        new MutableLiveData("");
        Transformations.map(mutableLiveData4, new GameEventHandler(this, 16));
        DialogArgs.combine(mutableLiveData, mutableLiveData3, new StateCombiner(this, 1));
        // Must come after amountFlow and nameFlow are assigned, because it reads both fields;
        // moving it earlier would pass nulls.
        this.canSubmit = DialogArgs.combine(this.amountFlow, this.nameFlow, mutableLiveData, mutableLiveData3, new SwitchFunction4(0));
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public final void setAmount(String str) { amountLiveData.setValue(str); }

}
