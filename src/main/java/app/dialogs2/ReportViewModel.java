package app.dialogs2;

import app.base.BaseViewModel;
import app.coroutine.CoroutineLauncher;
import app.remote.calls.PostRepository;
import app.state.LiveDataHolder;
import app.state.MutableStateFlow;
import app.state.StateFlowFactory;

import kotlin.collections.EmptyList;

/**
 * Holds report reasons in a state flow that starts as an empty list, so observers get an empty
 * list rather than null before the load finishes.
 */
public final class ReportViewModel extends BaseViewModel {
    public final PostRepository repository;


    public final MutableStateFlow stateFlow;

    public final LiveDataHolder stateCollector;

    public ReportViewModel(PostRepository repository) {
        this.repository = repository;
        this.stateFlow = StateFlowFactory.stateFlowOf(EmptyList.INSTANCE);
        this.stateCollector = new LiveDataHolder(stateFlow);
        // The load starts as soon as the object is built, so every new instance loads again.
        CoroutineLauncher.launch(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), null, null, new AvatarBinding(this, null), 3);
    }
}
