/*
 * Keeps the state of a withdraw flow and starts the coroutines that load or change it. State sits
 * in MutableStateFlow fields, each usually paired with a read-only view. LiveData fields hold the
 * email and SMS codes and two transaction lists. Each launching action builds a scope with
 * BaseViewModel.createViewModelScope and starts a coroutine there, handing it this view model and
 * any callbacks. Results come back through those callbacks or, as in requestQuote, through the
 * state fields. sendWithdrawalEvent reports steps to AnalyticsTracker.
 */
package app.wallet;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import analytics.AnalyticsTracker;
import app.base.BaseViewModel;
import app.chat2.NoOpErrorHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.prefs.SharedPrefsStore;
import app.remote.calls.DraftListener;
import app.remote.calls.PurchaseManager;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PayoutFeeResultModel;
import com.drasavio.android.model.QuotePayoutModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the withdraw flow's state. Each state flow is paired with a StateFlow wrapping that
 * same flow, so writes to the flow are what observers see.
 */
public final class WithdrawViewModel extends BaseViewModel {

    public final PurchaseManager repository;

    public final DraftListener prefs;

    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final StateFlow loading = FlowKt.asStateFlow(loadingState);

    public final MutableStateFlow submittingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final StateFlow submitting = FlowKt.asStateFlow(submittingState);

    /**
     * Starts empty; requestQuote sends its current value as the amount, and sendWithdrawalEvent
     * reports it under available_balance.
     */
    public final MutableStateFlow amountInputState = StateFlowKt.MutableStateFlow("");

    public final StateFlow<String> amountInput = FlowKt.asStateFlow(amountInputState);

    /**
     * Starts with a new BalanceModel rather than null, so the first value read is a model.
     */
    public final MutableStateFlow balanceState = StateFlowKt.MutableStateFlow(new BalanceModel());

    public final StateFlow<BalanceModel> balance = FlowKt.asStateFlow(balanceState);

    public final MutableStateFlow recipientState = StateFlowKt.MutableStateFlow("");

    public final StateFlow<String> recipient = FlowKt.asStateFlow(recipientState);

    /**
     * Has no read-only view, unlike the flows around it; starts empty.
     */
    public final MutableStateFlow requestId = StateFlowKt.MutableStateFlow("");

    /**
     * Starts at 0.0, a boxed Double.
     */
    public final MutableStateFlow feeState = StateFlowKt.MutableStateFlow(0.0);

    public final StateFlow<Double> fee = FlowKt.asStateFlow(feeState);

    /**
     * The extras and errors flows start from the same shared value, kotlin.collections.EmptyList.INSTANCE.
     */
    public final MutableStateFlow<java.util.List<AvailableMethodModel>> extrasState = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    public final StateFlow<java.util.List<AvailableMethodModel>> extras = FlowKt.asStateFlow(extrasState);

    public final MutableStateFlow agreedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final StateFlow agreed = FlowKt.asStateFlow(agreedState);

    /**
     * Starts null; while it is null or has a null id, PayoutSelectionHandler's code 0 uses the id
     * "saving".
     */
    public final MutableStateFlow selectedMethodState = StateFlowKt.MutableStateFlow(null);

    public final StateFlow<com.drasavio.android.model.PayoutOptionModel> selectedMethod = FlowKt.asStateFlow(selectedMethodState);

    public final MutableStateFlow nameState = StateFlowKt.MutableStateFlow("");

    public final StateFlow name = FlowKt.asStateFlow(nameState);

    /**
     * Starts null; requestQuote reads its method info for the currency, and PayoutSelectionHandler
     * passes it to prepareMethod as is.
     */
    public final MutableStateFlow selectedPayoutState = StateFlowKt.MutableStateFlow(null);

    public final StateFlow<AvailableMethodModel> selectedPayout = FlowKt.asStateFlow(selectedPayoutState);

    public final MutableStateFlow confirmedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final StateFlow confirmed = FlowKt.asStateFlow(confirmedState);

    /**
     * Holds PayoutOptionModel items; its read-only view is errors2.
     */
    public final MutableStateFlow<java.util.List<com.drasavio.android.model.PayoutOptionModel>> errorsState = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    public final StateFlow errors2 = FlowKt.asStateFlow(errorsState);

    /**
     * Starts null; refreshBiometricFlag overwrites it with the premium flag read from
     * SharedPrefsStore.
     */
    public final MutableStateFlow biometricState = StateFlowKt.MutableStateFlow(null);

    public final StateFlow biometric = FlowKt.asStateFlow(biometricState);

    /**
     * Starts null; viewResult sends whatever it holds at the time.
     */
    public final MutableStateFlow submitResultState = StateFlowKt.MutableStateFlow(null);

    public final StateFlow<String> submitResult = FlowKt.asStateFlow(submitResultState);

    public final MutableStateFlow<QuotePayoutModel> quoteState = StateFlowKt.MutableStateFlow(null);

    /** The last quote that requestQuote loaded; null until one arrives or when it had no data. */
    public final StateFlow<QuotePayoutModel> quote = FlowKt.asStateFlow(quoteState);

    public final MutableStateFlow redirectState = StateFlowKt.MutableStateFlow(null);

    public final StateFlow redirect = FlowKt.asStateFlow(redirectState);

    // Read by PayoutDetailBinding (dialog_fragment_payout_request); nothing in this version sets
    // them yet, so the screen shows their defaults.
    /** Whether the expanded view shows instead of the collapsed one. */
    public final MutableStateFlow<Boolean> isExpanded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the notice view shows. */
    public final MutableStateFlow<Boolean> showNotice = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The confirm button's text. */
    public final MutableStateFlow<String> confirmButtonText = StateFlowKt.MutableStateFlow(null);
    /** Whether the editable views (and the saving rows for enabled input) are enabled. */
    public final MutableStateFlow<Boolean> isInputEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    /**
     * A plain field, not a flow, so changes to it notify no one; starts at 0.0.
     */
    public double feeRate;

    public PayoutFeeResultModel feeResult;

    /**
     * sendEmailCode posts each code here before starting its coroutine.
     */
    public final androidx.lifecycle.MutableLiveData<String> emailCodeLive = new androidx.lifecycle.MutableLiveData<>("");

    /**
     * sendSmsCode posts each code here in the same way.
     */
    public final androidx.lifecycle.MutableLiveData<String> smsCodeLive = new androidx.lifecycle.MutableLiveData<>("");

    /**
     * Created with no value, so it holds null until something sets it.
     */
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.drasavio.android.model.TransactionHistoryModel>> resultLive = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.util.List<com.drasavio.android.model.TransactionHistoryModel>> errorLive = new androidx.lifecycle.MutableLiveData<>();

    public WithdrawViewModel(PurchaseManager repository, DraftListener prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    /**
     * Static, with a bit mask: a set bit swaps the matching argument for "". Bits 2, 4, 8, 16, 32,
     * 1024 and 2048 cover str2 to str6, str8 and str9, while str and str7 are always taken as
     * given. For example, i = 6 blanks the method and the amount, and i = 0 keeps every argument.
     */
    public static void sendWithdrawalEvent(WithdrawViewModel withdrawViewModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i) {
        String str10 = (i & 2) != 0 ? "" : str2;
        String amount = (i & 4) != 0 ? "" : str3;
        String requestType = (i & 8) != 0 ? "" : str4;
        String reason = (i & 16) != 0 ? "" : str5;
        String errorCode = (i & 32) != 0 ? "" : str6;
        String shortfall = (i & 1024) != 0 ? "" : str8;
        String withdrawalId = (i & 2048) != 0 ? "" : str9;
        withdrawViewModel.getClass();
        Map utmParams = AnalyticsTracker.utmParams;
        Pair[] pairArr = new Pair[13];
        pairArr[0] = new Pair<>("action_type", str);
        // available_balance is filled from the typed amount in amountInput, not from balanceState.
        Object value = withdrawViewModel.amountInput.getValue();
        pairArr[1] = new Pair<>("available_balance", value);
        pairArr[2] = new Pair<>("method", str10);
        pairArr[3] = new Pair<>("amount", amount);
        pairArr[4] = new Pair<>("request_type", requestType);
        pairArr[5] = new Pair<>("reason", reason);
        pairArr[6] = new Pair<>("error_code", errorCode);
        // step_name, step_number and processing_time are always sent as empty strings.
        Pair pair = new Pair<>("step_name", "");
        Pair pair2 = new Pair<>("step_number", "");
        Pair pair3 = new Pair<>("minimum_required", str7);
        Pair pair4 = new Pair<>("processing_time", "");
        Pair pair5 = new Pair<>("shortfall", shortfall);
        Pair pair6 = new Pair<>("withdrawal_id", withdrawalId);
        pairArr[7] = pair;
        pairArr[8] = pair2;
        pairArr[9] = pair3;
        pairArr[10] = pair4;
        pairArr[11] = pair5;
        pairArr[12] = pair6;
        // All 13 keys differ, so the map keeps every pair under the single event name
        // withdrawal_event.
        AnalyticsTracker.INSTANCE.track("withdrawal_event", MapsKt.mapOf(pairArr));
    }

    /**
     * Returns at once; FetchPayoutFee receives this view model, the method, the option id and
     * function0, and runs in a fresh view model scope.
     */
    public final void prepareMethod(AvailableMethodModel availableMethodModel, String str, Function0 function0) {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPayoutFee(this, availableMethodModel, str, function0, null));
    }

    public final boolean refreshBiometricFlag() {
        // Reads the flag from SharedPrefsStore on each call, with no caching here.
        boolean isTeviPremium = SharedPrefsStore.INSTANCE.getInstance().isTeviPremium();
        Boolean boolValueOf = isTeviPremium;
        MutableStateFlow mutableStateFlow = this.biometricState;
        // Publishes the flag on biometricState and also returns it, so callers may use either.
        mutableStateFlow.setValue(boolValueOf);
        return isTeviPremium;
    }

    // The transaction detail's result button (TransactionDetailBinding2): hands the last submit
    // result to the screen as its event 0; nothing in this version opens that screen yet.
    public final void viewResult() {
        // Sends the value held now, which is null while no submit result has been stored.
        emitEvent(0, submitResult.getValue());
    }

    public final void loadBalance() {
        // NoOpErrorHandler goes into the scope's fourth argument, where sendEmailCode and
        // sendSmsCode put their callback.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, new NoOpErrorHandler(12), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPayoutMethodsCoroutine(this, null));
    }

    public final void sendEmailCode(String str, Function1 function1) {
        // postValue queues the value for the main thread, so observers get it later, not during
        // this call.
        this.emailCodeLive.postValue(str);
        // function1 is handed to createViewModelScope, not to the coroutine, which gets only this
        // view model and the code.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, function1, 31), null, new FetchTransactionListCoroutine(this, str, null), 3);
    }

    public final void sendSmsCode(String str, Function1 function1) {
        this.smsCodeLive.postValue(str);
        // Same shape as sendEmailCode, but with smsCodeLive and
        // FetchTransactionsWithBonusCoroutine.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, function1, 31), null, new FetchTransactionsWithBonusCoroutine(this, str, null), 3);
    }

    public final void submitPayout(AvailableMethodModel availableMethodModel, String str, String str2, String str3, String str4, Function1 function1, Function0 function0) {
        // PayoutFailureHandler gets the method, str, str3 and function0, while the coroutine gets
        // str, str2, str4, then str3, and function1. Keep this order when changing either
        // signature.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, new PayoutFailureHandler(this, availableMethodModel, str, str3, function0, null), null, 47), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> PayoutRequestCoroutineKt.payoutRequestCoroutine(this, availableMethodModel, str, str2, str4, str3, function1, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Loads a quote for exchangeId through PayoutQuoteLoader, with the amount in amountInputState and
     * the selected payout's currency ("" when none), and stores it in quoteState.
     */
    public final void requestQuote(String exchangeId) {
        AvailableMethodModel payout = (AvailableMethodModel) this.selectedPayoutState.getValue();
        // The currency is "" when no payout is selected, when it has no method info, or when the
        // info's currency is null.
        String currency = payout != null && payout.getMethodInfo() != null ? payout.getMethodInfo().getCurrency() : null;
        // The amount is read now, so later edits to amountInputState do not change a request
        // already made.
        PayoutQuoteLoader loader = new PayoutQuoteLoader(this, exchangeId, (String) this.amountInputState.getValue(), currency == null ? "" : currency, quote -> {
            this.quoteState.setValue(quote);
            return kotlin.Unit.INSTANCE;
        });
        // Each call starts its own load, and the last quote to arrive is the one left in
        // quoteState.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> loader.invoke((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * The quote of the payout-amount buttons: loads a quote for the option payId with the typed
     * amount userName, in the currency of the selected payout (whose id userId is), and hands it to
     * successCallback; quote is left as it is, so the screen's own observer opens no second dialog.
     */
    public final void requestQuote(String userId, String userName, String payId, kotlin.jvm.functions.Function1<? super QuotePayoutModel, kotlin.Unit> successCallback) {
        AvailableMethodModel payout = (AvailableMethodModel) this.selectedPayoutState.getValue();
        // Same currency fallback to "" as the other overload.
        String currency = payout != null && payout.getMethodInfo() != null ? payout.getMethodInfo().getCurrency() : null;
        PayoutQuoteLoader loader = new PayoutQuoteLoader(this, payId, userName, currency == null ? "" : currency, quote -> {
            successCallback.invoke(quote);
            return kotlin.Unit.INSTANCE;
        });
        // A new scope is built per call, as in every launching method of this class.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> loader.invoke((kotlin.coroutines.Continuation) continuation), 3);
    }

    /** Loads the daily payout limit left for a method into nameState, through FetchDailyLimitCoroutine. */
    public final void getPayoutDaily(String methodId) {
        // A new FetchDailyLimitCoroutine is built for each launch, so calls do not share its
        // state.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new FetchDailyLimitCoroutine(this, methodId).invoke((kotlin.coroutines.Continuation) continuation), 3);
    }
}
