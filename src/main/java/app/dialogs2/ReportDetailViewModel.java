/*
 * Holds a list state for report details that starts empty and is exposed read-only through
 * stateCollector. The constructor launches ReloadPostsSuspend in the view-model scope, so loading
 * starts as soon as the model is built, with both repositories in reach.
 */
package app.dialogs2;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.remote.calls.ChannelTask;
import app.remote.calls.PostRepository;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class ReportDetailViewModel extends BaseViewModel {
    public final PostRepository repository;
    public final ChannelTask detailRepository;
    public final MutableStateFlow stateFlow;

    public final StateFlow stateCollector;

    public ReportDetailViewModel(PostRepository repository, ChannelTask detailRepository) {
        this.repository = repository;
        this.detailRepository = detailRepository;
        this.stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.stateCollector = FlowKt.asStateFlow(this.stateFlow);
        // Runs last in the constructor, after both flows are assigned, so the launched block can
        // already use them.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadPostsSuspend(this, null));
    }
}
