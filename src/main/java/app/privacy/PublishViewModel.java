package app.privacy;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import app.base.BaseViewModel;

import app.remote.calls.ChannelTask;
import app.remote.calls.SpaceRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the current space visibility and saves changes in the background.
 */
public final class PublishViewModel extends BaseViewModel {
    public final ChannelTask repository;
    public final SpaceRepository settingsStore;
    public final G0_2 visibilityState;
    public final m0_2 visibilityFlow;

    public PublishViewModel(ChannelTask channelTask, SpaceRepository spaceRepository) {
        this.repository = channelTask;
        this.settingsStore = spaceRepository;
        // The state starts as "public" until something else sets it.
        G0_2 create = s0_2.c("public");
        this.visibilityState = create;
        this.visibilityFlow = new m0_2(create);
    }

    public final void setVisibility(String str, Function0 function0, Function1 function1) {
        // Errors surface through the collector, so a null function1 simply drops error messages.
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(function1, null);
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, errorMessageCollector, null, 47), null, new SavePrivacyWorker(this, str, function0, null), 3);
    }
}
