package app.subscription;

import com.drasavio.android.model.SubPackageNewModel;
import com.drasavio.android.model.TierPriceModel;

import kotlin.jvm.functions.Function1;

import app.base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageOps;
import app.remote.calls.PurchaseManager;
import app.share.ModuleRegistrar;

/**
 * Loading starts as true, so observers show progress until the first load reports otherwise.
 */
public final class ModerationViewModel extends BaseViewModel {
    public final MutableStateFlow _loading = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final ChannelTask billingRepository;
    public final StateFlow loading;
    public final MessageOps repository;
    public SubPackageNewModel selectedPackage;
    public final PurchaseManager tierService;

    public ModerationViewModel(MessageOps repository2, PurchaseManager tierService2, ChannelTask billingRepository2) {
        this.repository = repository2;
        this.tierService = tierService2;
        this.billingRepository = billingRepository2;
        this.loading = FlowKt.asStateFlow(this._loading);
    }

    /**
     * Starts the balance check and subscription in the background. Both callbacks are passed
     * through to BalanceCheckLoader unchanged.
     */
    public final void subscribeToTier(String packageId, String tierName, TierPriceModel tierPriceModel, String currency, Function1 function1, Function3 suspendFunction3) {
        BaseViewModel.launchInBackground$default(this, BaseViewModel.createViewModelScope$default(this, false, null, new ModuleRegistrar(6), 31), null,
                new BalanceCheckLoader(tierPriceModel, this, packageId, tierName, currency, function1, suspendFunction3, null), 3);
    }

    /** The channel's membership packages, as getSubscribedPackages last loaded them; empty until then. */
    public final MutableStateFlow<java.util.List<SubPackageNewModel>> subPackageList = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    /** Whether the user has bought one of the channel's packages here: false until selectPackage's purchase goes through. */
    public final MutableStateFlow<Boolean> subscribedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Whether the viewer is a stargazer of the channel: then a package is paid in stars after a
     * confirm (FragmentClickListener kind 1, SubPackageBinder); false until it is known.
     */
    public final app.braladex.BralaDexViewModel.FlagHolder isStargazer = new app.braladex.BralaDexViewModel.FlagHolder(StateFlowKt.MutableStateFlow(Boolean.FALSE));
}
