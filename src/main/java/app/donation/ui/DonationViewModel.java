/*
 * Holds donation screen state as LiveData and StateFlow values. The raw name and amount text feed
 * mapped LiveData, with the amount passing through two chained maps. Two combined values are
 * derived from the amount and metadata, and summaryFlag also uses coffeeCount. coffeeCount starts
 * as "coffee" and is rewritten by the submit and clear coroutines.
 */
package app.donation.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.drasavio.android.model.DonationMetadataModel;
import com.drasavio.android.model.DonationSettingModel;

import app.base.BaseViewModel;

import app.remote.calls.OrderTask;

import app.collections2.CallbackDispatchLambda;

import app.feed.DiffCallbackComparator;

import app.feed.PackageActionHandler;

import app.livedata.DialogArgs;

public final class DonationViewModel extends BaseViewModel {
    public final MutableStateFlow enabledFlow;
    /**
     * A read-only view of enabledFlow, so holders of this field cannot change the value.
     */
    public final StateFlow enabledLiveData;
    public final OrderTask orderTask;
    /**
     * pendingSetting and selectedSetting are not set in this class and start as null.
     */
    public DonationSettingModel pendingSetting;
    public DonationSettingModel selectedSetting;
    public final MutableLiveData amountText;
    public final MutableLiveData nameText;
    public final LiveData nameLive;
    public final LiveData amountLive;
    public final LiveData amountLiveFormatted;
    public final MutableLiveData metadata;
    public final MediatorLiveData summaryState;
    public final MediatorLiveData summaryFlag;
    public final MutableLiveData coffeeCount;
    public final MutableLiveData isSubmitting;
    public final MutableLiveData isVisible;
    public final MutableStateFlow donateFlag;
    public final MutableLiveData supporterCountFlag;

    public DonationViewModel(OrderTask orderTask) {
        this.orderTask = orderTask;
        this.coffeeCount = new MutableLiveData("coffee");
        Boolean trueValue = Boolean.TRUE;
        this.enabledFlow = StateFlowKt.MutableStateFlow(trueValue);
        this.enabledLiveData = FlowKt.asStateFlow(this.enabledFlow);
        Boolean falseValue = Boolean.FALSE;
        // The second flow is created but not stored.
        this.donateFlag = StateFlowKt.MutableStateFlow(falseValue);
        StateFlowKt.MutableStateFlow(falseValue);
        // The amount starts as "10" and the name starts empty.
        this.amountText = new MutableLiveData("10");
        this.nameText = new MutableLiveData("");
        this.isSubmitting = new MutableLiveData(falseValue);
        this.isVisible = new MutableLiveData(trueValue);
        this.supporterCountFlag = new MutableLiveData(trueValue);
        // Transformations.map runs its function only while the result has an active observer.
        this.nameLive = Transformations.map(nameText, new CallbackDispatchLambda(15));
        this.amountLive = Transformations.map(amountText, new CallbackDispatchLambda(16));
        // Maps amountLive rather than amountText, so a change to amountText passes through both
        // mapping functions in turn.
        this.amountLiveFormatted = Transformations.map(amountLive, new CallbackDispatchLambda(17));
        this.metadata = new MutableLiveData(new DonationMetadataModel());
        // Uses only amountText and metadata; coffeeCount is an input for summaryFlag alone.
        this.summaryState = DialogArgs.combine(amountText, metadata, new DiffCallbackComparator(28));
        this.summaryFlag = DialogArgs.combine(amountText, coffeeCount, metadata, new PackageActionHandler(5));
    }
}
