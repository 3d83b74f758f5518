package app.dialogs2;

import app.base.BaseViewModel;
import app.coroutine.CoroutineLauncher;
import app.remote.calls.ChannelTask;
import app.remote.calls.PostRepository;
import app.state.LiveDataHolder;
import app.state.MutableStateFlow;
import app.state.StateFlowFactory;

import kotlin.collections.EmptyList;

/**
 * Like ReportViewModel, but it also holds a ChannelTask. The state starts as an empty list and
 * loading begins in the constructor.
 */
public final class ReportDetailViewModel extends BaseViewModel {
    public final PostRepository repository;
    public final ChannelTask detailRepository;
    public final MutableStateFlow stateFlow;

    public final LiveDataHolder stateCollector;

    public ReportDetailViewModel(PostRepository repository, ChannelTask detailRepository) {
        this.repository = repository;
        this.detailRepository = detailRepository;
        this.stateFlow = StateFlowFactory.stateFlowOf(EmptyList.INSTANCE);
        this.stateCollector = new LiveDataHolder(this.stateFlow);
        // The reload runs once for each new instance, with no retry.
        CoroutineLauncher.launch(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), null, null, new ReloadPostsSuspend(this, null), 3);
    }
}
