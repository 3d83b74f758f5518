package app.subscription;

import com.drasavio.android.model.SubMetadataModel;
import com.drasavio.android.model.SubPackageNewModel;

import app.base.BaseViewModel;
import app.diffing.DiffComparator;
import app.flow.LiveDataHolder;
import app.flow.MutableStateFlow;
import app.flow.StateFlowFactory;
import app.game.dialog.SwitchFunction4;
import app.livedata.DialogArgs;
import app.remote.calls.MessageOps;
import app.remote.calls.SpaceRepository;
import app.share.ModuleRegistrar;

/**
 * Form state for creating a membership tier. The derived LiveData recompute whenever name, price
 * or metadata change.
 */
public final class SubscriptionViewModel extends BaseViewModel {
    public SubPackageNewModel selectedPackage;
    public final MessageOps repository;
    public final SpaceRepository tierService;
    public final MutableStateFlow _loading;
    public final LiveDataHolder loading;
    public String previousPrice;
    /**
     * The suggested price matches the initial price field, so an untouched form submits the
     * suggested value.
     */
    public final String suggestedPrice;
    public final androidx.lifecycle.X_2 nameLive;
    public final androidx.lifecycle.X_2 priceLive;
    public final androidx.lifecycle.X_2 descriptionLive;
    public final LiveDataHolder pending;
    public final androidx.lifecycle.X_2 metadataLive;
    public final androidx.lifecycle.W_2 priceValidationLive;
    public final androidx.lifecycle.W_2 priceLimitLive;
    public final androidx.lifecycle.W_2 submitEnabledLive;
    public final androidx.lifecycle.W_2 priceLabelLive;
    public final androidx.lifecycle.W_2 nameLabelLive;
    public final androidx.lifecycle.W_2 descriptionLabelLive;

    public SubscriptionViewModel(MessageOps repository, SpaceRepository tierService) {
        this.repository = repository;
        this.tierService = tierService;
        Boolean initial = Boolean.FALSE;
        this._loading = StateFlowFactory.of(initial);
        this.loading = new LiveDataHolder(this._loading);
        // The previous price starts as "0" and is only read when reporting analytics.
        this.previousPrice = "0";
        this.suggestedPrice = "10";
        this.nameLive = new androidx.lifecycle.X_2("");
        this.priceLive = new androidx.lifecycle.X_2("10");
        this.descriptionLive = new androidx.lifecycle.X_2("");
        MutableStateFlow pendingState = StateFlowFactory.of(initial);
        this.pending = new LiveDataHolder(pendingState);
        // The metadata holds empty defaults until it is replaced, so the price checks first run
        // against these values.
        this.metadataLive = new androidx.lifecycle.X_2(new SubMetadataModel(null, null, 3, null));
        this.priceValidationLive = DialogArgs.combine(this.priceLive, this.metadataLive, new DiffComparator(28));
        this.priceLimitLive = DialogArgs.combine(this.priceLive, this.metadataLive, new DiffComparator(29));
        // Submit enablement depends on the name, the price and both price checks, so a change to
        // any one of them re-evaluates it.
        this.submitEnabledLive = DialogArgs.combineAll(this.nameLive, this.priceLive, this.priceValidationLive, this.priceLimitLive, new SwitchFunction4(8));
        this.priceLabelLive = androidx.lifecycle.A0_2.a(this.priceLive, new ModuleRegistrar(7));
        this.nameLabelLive = androidx.lifecycle.A0_2.a(this.nameLive, new ModuleRegistrar(8));
        this.descriptionLabelLive = androidx.lifecycle.A0_2.a(this.descriptionLive, new ModuleRegistrar(9));
    }
}
