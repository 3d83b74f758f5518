/*
 * View model behind the visibility picker. It keeps a visibility state that starts at "public" and
 * exposes it read-only. setVisibility launches a background save whose error messages reach the
 * caller's callback through ErrorMessageCollector.
 */
package app.privacy;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;

import app.remote.calls.ChannelTask;
import app.remote.calls.SpaceRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PublishViewModel extends BaseViewModel {
    public final ChannelTask repository;
    public final SpaceRepository settingsStore;
    /**
     * Writable only inside this class; outside code reads visibilityFlow instead.
     */
    public final MutableStateFlow visibilityState;
    public final StateFlow visibilityFlow;

    public PublishViewModel(ChannelTask channelTask, SpaceRepository spaceRepository) {
        this.repository = channelTask;
        this.settingsStore = spaceRepository;
        MutableStateFlow create = StateFlowKt.MutableStateFlow("public");
        this.visibilityState = create;
        this.visibilityFlow = FlowKt.asStateFlow(create);
    }

    public final void setVisibility(String str, Function0 function0, Function1 function1) {
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(function1, null);
        // The new value and the success callback go to SavePrivacyWorker, while the error callback
        // goes into the scope, so success and failure are reported on separate paths.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, errorMessageCollector, null, 47), null, new SavePrivacyWorker(this, str, function0), 3);
    }
}
