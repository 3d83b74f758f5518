package app.space.edit;

import app.base.BaseViewModel;
import app.flow.LiveDataHolder;
import app.flow.MutableStateFlow;
import app.flow.StateFlowFactory;
import app.remote.calls.ChannelTask;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

/**
 * Holds the edit-screen state for social links; each MutableStateFlow is exposed read-only through
 * a LiveDataHolder wrapping it.
 */
public final class SocialLinkViewModel extends BaseViewModel {

    public final ChannelTask repository;

    public final MutableStateFlow titleState;

    public final LiveDataHolder titleFlow;

    public String text;

    /**
     * Insertion-ordered set, so the selection keeps list order and drops duplicates.
     */
    public final LinkedHashSet selectedItems;

    public final MutableStateFlow socialLinksState;

    public final LiveDataHolder socialLinksFlow;

    public final MutableStateFlow selectedListState;

    public final LiveDataHolder selectedListFlow;

    public final MutableStateFlow toastState;

    public final LiveDataHolder toastFlow;

    public final MutableStateFlow loadingState;

    public final LiveDataHolder loadingFlow;

    public SocialLinkViewModel(ChannelTask repository) {
        this.repository = repository;
        titleState = StateFlowFactory.create(null);
        titleFlow = new LiveDataHolder(titleState);
        text = "";
        selectedItems = new LinkedHashSet<>();
        EmptyList emptyList = EmptyList.INSTANCE;
        socialLinksState = StateFlowFactory.create(emptyList);
        socialLinksFlow = new LiveDataHolder(socialLinksState);
        // This flow is created but never stored, so nothing can observe it.
        StateFlowFactory.create(null);
        selectedListState = StateFlowFactory.create(emptyList);
        selectedListFlow = new LiveDataHolder(selectedListState);
        toastState = StateFlowFactory.create(null);
        toastFlow = new LiveDataHolder(toastState);
        loadingState = StateFlowFactory.create(null);
        loadingFlow = new LiveDataHolder(loadingState);
        // Starts the initial load as soon as the model is built, after every flow exists, so the
        // job can write to any of them.
        BaseViewModel.launch(this, this, new SocialLinkInitJob(this, null));
    }

    // Replaces the selected items with the current social link list.
    public final void syncSelectedItems() {
        // Reads the current snapshot only; later list changes do not reach the selection until
        // this is called again.
        List value = (List) socialLinksFlow.flow.getValue();
        Set set = selectedItems;
        set.clear();
        set.addAll(value);
    }
}
