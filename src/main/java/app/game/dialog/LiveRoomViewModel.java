package app.game.dialog;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base.BaseViewModel;
import app.contest.GameEventHandler;
import app.event.jobs.ErrorLogHandler;
import app.livedata.DialogArgs;

import com.drasavio.android.model.BalanceModel;

/**
 * State for the live room dialog; the amount and name inputs start empty and feed the derived
 * amount, name and submit state.
 */
public final class LiveRoomViewModel extends BaseViewModel {
    public boolean isEnabled;
    public final MutableLiveData amountInput;
    public final LiveData amountFlow;
    public final MutableLiveData amountLiveData;
    public BalanceModel lastBalance;
    public final m0_2 multiplier;
    public final G0_2 coinCount;
    public final m0_2 coinCountState;
    public final m0_2 giftQuantity;
    public final G0_2 isLive;
    public final m0_2 isLiveState;
    public final G0_2 maxCoins;
    public final m0_2 maxCoinsState;
    public final LiveData nameFlow;
    public final MutableLiveData nameInput;
    public BalanceModel pendingBalance;
    public final LiveData canSubmit;
    public final MutableLiveData isConfirmed;
    public boolean isReady;
    public final G0_2 balance;
    public final m0_2 balanceState;
    public final G0_2 isVisible;
    public final m0_2 isVisibleState;

    public LiveRoomViewModel() {
        Boolean isTrue = Boolean.TRUE;
        // Visibility starts true, so the dialog content shows before any update.
        G0_2 stateFlow = s0_2.c(isTrue);
        this.isVisible = stateFlow;
        this.isVisibleState = new m0_2(stateFlow);
        s0_2.c(Boolean.FALSE);
        s0_2.c(isTrue);
        G0_2 stateFlow2 = s0_2.c(isTrue);
        this.isLive = stateFlow2;
        this.isLiveState = new m0_2(stateFlow2);
        // Starting values are strings: coin count "100", maximum "1000000", multiplier "1", gift
        // quantity "500".
        G0_2 stateFlow3 = s0_2.c("100");
        this.coinCount = stateFlow3;
        this.coinCountState = new m0_2(stateFlow3);
        G0_2 stateFlow4 = s0_2.c("1000000");
        this.maxCoins = stateFlow4;
        this.maxCoinsState = new m0_2(stateFlow4);
        this.multiplier = new m0_2(s0_2.c("1"));
        this.giftQuantity = new m0_2(s0_2.c("500"));
        MutableLiveData mutableLiveData = new MutableLiveData("");
        this.amountInput = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData("");
        this.nameInput = mutableLiveData2;
        this.isConfirmed = new MutableLiveData(isTrue);
        // The amount starts at "1000" while the typed amount input starts empty; both feed
        // amountFlow.
        MutableLiveData mutableLiveData3 = new MutableLiveData("1000");
        this.amountLiveData = mutableLiveData3;
        this.amountFlow = DialogArgs.combine(mutableLiveData, mutableLiveData3, new StateCombiner(this, 0));
        this.nameFlow = Transformations.a(mutableLiveData2, new ErrorLogHandler(20));
        // Balance starts at zero until a real balance is published, so formatting it for top-up
        // before then shows a zero balance.
        G0_2 stateFlow5 = s0_2.c(new BalanceModel(0.0d, null, false, 0.0d, 15, null));
        this.balance = stateFlow5;
        this.balanceState = new m0_2(stateFlow5);
        this.isReady = true;
        MutableLiveData mutableLiveData4 = new MutableLiveData("1000");
        new MutableLiveData("");
        new MutableLiveData("");
        Transformations.a(mutableLiveData4, new GameEventHandler(this, 16));
        DialogArgs.combine(mutableLiveData, mutableLiveData3, new StateCombiner(this, 1));
        // canSubmit depends on the derived amount and name as well as both raw inputs, so it
        // changes whenever any of the four changes.
        this.canSubmit = DialogArgs.combine(this.amountFlow, this.nameFlow, mutableLiveData, mutableLiveData3, new SwitchFunction4(0));
    }

    /**
     * Setting the amount re-runs amountFlow and canSubmit, which both observe amountLiveData.
     */
    public final void setAmount(String str) { amountLiveData.j(str); }

}
