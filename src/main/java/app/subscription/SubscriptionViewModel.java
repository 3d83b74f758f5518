/*
 * Holds the form state for creating a membership tier. Name, price and description are LiveData,
 * with the price starting at "10" and empty name and description. The price-validation and
 * price-limit values are derived from the price and from subMetadata, which starts as a model
 * built from "0.0" and "0.0". Submit enablement combines name, price and both derived values, and
 * each text field also maps to its own label. A separate pair of StateFlows tracks loading, and
 * packageLoaded is exposed read-only as pending.
 */
package app.subscription;

import com.drasavio.android.model.SubMetadataModel;
import com.drasavio.android.model.SubPackageNewModel;

import app.base.BaseViewModel;
import app.diffing.DiffComparator;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.game.dialog.SwitchFunction4;
import app.livedata.DialogArgs;
import app.remote.calls.MessageOps;
import app.remote.calls.SpaceRepository;
import app.share.ModuleRegistrar;

public final class SubscriptionViewModel extends BaseViewModel {
    public SubPackageNewModel selectedPackage;
    public final MessageOps repository;
    public final SpaceRepository tierService;
    public final MutableStateFlow _loading;
    public final StateFlow loading;
    /**
     * Starts at "0" and can be changed; TierFormAction sends it, together with suggestedPrice, in
     * the price analytics event.
     */
    public String previousPrice;
    /**
     * Matches the initial price text, "10", that priceLive starts with.
     */
    public final String suggestedPrice;
    public final androidx.lifecycle.MutableLiveData nameLive;
    public final androidx.lifecycle.MutableLiveData priceLive;
    public final androidx.lifecycle.MutableLiveData descriptionLive;
    public final MutableStateFlow packageLoaded;
    public final StateFlow pending;
    public final androidx.lifecycle.MutableLiveData subMetadata;
    public final androidx.lifecycle.MediatorLiveData priceValidationLive;
    public final androidx.lifecycle.MediatorLiveData priceLimitLive;
    public final androidx.lifecycle.MediatorLiveData submitEnabledLive;
    public final androidx.lifecycle.MediatorLiveData priceLabelLive;
    public final androidx.lifecycle.MediatorLiveData nameLabelLive;
    public final androidx.lifecycle.MediatorLiveData descriptionLabelLive;

    public SubscriptionViewModel(MessageOps repository, SpaceRepository tierService) {
        this.repository = repository;
        this.tierService = tierService;
        Boolean initial = Boolean.FALSE;
        this._loading = StateFlowKt.MutableStateFlow(initial);
        this.loading = FlowKt.asStateFlow(this._loading);
        this.previousPrice = "0";
        this.suggestedPrice = "10";
        this.nameLive = new androidx.lifecycle.MutableLiveData("");
        this.priceLive = new androidx.lifecycle.MutableLiveData("10");
        this.descriptionLive = new androidx.lifecycle.MutableLiveData("");
        // packageLoaded shares the FALSE initial value with _loading; each is wrapped with
        // asStateFlow, so outside code reads only loading and pending.
        this.packageLoaded = StateFlowKt.MutableStateFlow(initial);
        this.pending = FlowKt.asStateFlow(this.packageLoaded);
        this.subMetadata = new androidx.lifecycle.MutableLiveData(new SubMetadataModel("0.0", "0.0"));
        // Both derived price values recompute whenever either the price text or subMetadata
        // changes; what each one computes is decided by its DiffComparator.
        this.priceValidationLive = DialogArgs.combine(this.priceLive, this.subMetadata, new DiffComparator(28));
        this.priceLimitLive = DialogArgs.combine(this.priceLive, this.subMetadata, new DiffComparator(29));
        // Submit enablement updates when any of its four sources changes. It must be built after
        // the two derived price values, because it reads them.
        this.submitEnabledLive = DialogArgs.combineAll(this.nameLive, this.priceLive, this.priceValidationLive, this.priceLimitLive, new SwitchFunction4(8));
        // Each label follows one source field. The result of Transformations.map is cast to
        // MediatorLiveData to fit the field type.
        this.priceLabelLive = (androidx.lifecycle.MediatorLiveData) androidx.lifecycle.Transformations.map(this.priceLive, new ModuleRegistrar(7));
        this.nameLabelLive = (androidx.lifecycle.MediatorLiveData) androidx.lifecycle.Transformations.map(this.nameLive, new ModuleRegistrar(8));
        this.descriptionLabelLive = (androidx.lifecycle.MediatorLiveData) androidx.lifecycle.Transformations.map(this.descriptionLive, new ModuleRegistrar(9));
    }
}
