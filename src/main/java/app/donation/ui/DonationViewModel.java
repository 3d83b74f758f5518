package app.donation.ui;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import com.drasavio.android.model.DonationMetadataModel;
import com.drasavio.android.model.DonationSettingModel;

import app.base.BaseViewModel;

import app.remote.calls.OrderTask;

import app.collections2.CallbackDispatchLambda;

import app.feed.DiffCallbackComparator;

import app.feed.PackageActionHandler;

import livedata.DialogArgs;

/**
 * Holds the donation form state. The name and amount texts feed derived LiveData, and the
 * summaries recompute whenever amount, coffee count or metadata change.
 */
public final class DonationViewModel extends BaseViewModel {
    public final G0_2 enabledFlow;
    public final m0_2 enabledLiveData;
    public final OrderTask orderTask;
    public DonationSettingModel pendingSetting;
    public DonationSettingModel selectedSetting;
    public final X_2 amountText;
    public final X_2 nameText;
    public final W_2 nameLive;
    public final W_2 amountLive;
    public final W_2 amountLiveFormatted;
    public final X_2 metadata;
    public final W_2 summaryState;
    public final W_2 summaryFlag;
    public final X_2 coffeeCount;
    public final X_2 isSubmitting;
    public final X_2 isVisible;

    public DonationViewModel(OrderTask orderTask) {
        this.orderTask = orderTask;
        // coffeeCount starts as "coffee". DonationClearContinuation resets it to "" and
        // DonationSubmitContinuation sets it to a given value.
        this.coffeeCount = new X_2("coffee");
        Boolean trueValue = Boolean.TRUE;
        this.enabledFlow = s0_2.c(trueValue);
        this.enabledLiveData = new m0_2(this.enabledFlow);
        Boolean falseValue = Boolean.FALSE;
        // These two flows and the X_2 below are created but not stored.
        s0_2.c(falseValue);
        s0_2.c(falseValue);
        // The default amount is the string "10".
        this.amountText = new X_2("10");
        this.nameText = new X_2("");
        this.isSubmitting = new X_2(falseValue);
        this.isVisible = new X_2(trueValue);
        new X_2(trueValue);
        this.nameLive = A0_2.a(nameText, new CallbackDispatchLambda(15));
        this.amountLive = A0_2.a(amountText, new CallbackDispatchLambda(16));
        // Derived from amountLive, so it updates only after amountText has been mapped.
        this.amountLiveFormatted = A0_2.a(amountLive, new CallbackDispatchLambda(17));
        this.metadata = new X_2(new DonationMetadataModel(null, null, 3, null));
        this.summaryState = DialogArgs.combine(amountText, metadata, new DiffCallbackComparator(28));
        this.summaryFlag = DialogArgs.combine(amountText, coffeeCount, metadata, new PackageActionHandler(5));
    }
}
