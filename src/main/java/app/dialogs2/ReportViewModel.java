/*
 * Keeps a list state that starts empty and is exposed read-only as stateCollector. The constructor
 * launches ListLoadBlock in the view-model scope, so loading begins as soon as the model is
 * created.
 */
package app.dialogs2;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.remote.calls.PostRepository;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class ReportViewModel extends BaseViewModel {
    public final PostRepository repository;


    public final MutableStateFlow stateFlow;

    public final StateFlow stateCollector;

    public ReportViewModel(PostRepository repository) {
        this.repository = repository;
        this.stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.stateCollector = FlowKt.asStateFlow(stateFlow);
        // The flows are assigned before the launch, so the launched block can read and update
        // them.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListLoadBlock(this, null));
    }
}
