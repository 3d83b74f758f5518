/*
 * View model that keeps the social link state for the edit screen. Its constructor sets every
 * state flow to its starting value and then launches ResultsLoader in the lifecycle scope.
 * syncSelectedItems copies the current social link list into an ordered selection set.
 */
package app.space.edit;

import app.base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.remote.calls.ChannelTask;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

/**
 * Holds the edit-screen state for social links; each MutableStateFlow is exposed read-only through
 * a StateFlow wrapping it.
 */
public final class SocialLinkViewModel extends BaseViewModel {

    public final ChannelTask repository;

    public final MutableStateFlow titleState;

    public final StateFlow titleFlow;

    public String text;

    /**
     * Insertion-ordered set: iteration follows the order in which items were added, and a
     * duplicate is kept only once.
     */
    public final LinkedHashSet selectedItems;

    public final MutableStateFlow socialLinksState;

    public final StateFlow socialLinksFlow;

    public final MutableStateFlow selectedListState;

    public final StateFlow selectedListFlow;

    public final MutableStateFlow toastState;

    public final StateFlow toastFlow;

    public final MutableStateFlow loadingState;

    public final StateFlow loadingFlow;

    public SocialLinkViewModel(ChannelTask repository) {
        this.repository = repository;
        // The title, toast and loading flows start at null, while both list flows start at the
        // shared empty list.
        titleState = StateFlowKt.MutableStateFlow(null);
        titleFlow = FlowKt.asStateFlow(titleState);
        text = "";
        selectedItems = new LinkedHashSet<>();
        EmptyList emptyList = EmptyList.INSTANCE;
        socialLinksState = StateFlowKt.MutableStateFlow(emptyList);
        socialLinksFlow = FlowKt.asStateFlow(socialLinksState);
        StateFlowKt.MutableStateFlow(null);
        selectedListState = StateFlowKt.MutableStateFlow(emptyList);
        selectedListFlow = FlowKt.asStateFlow(selectedListState);
        toastState = StateFlowKt.MutableStateFlow(null);
        toastFlow = FlowKt.asStateFlow(toastState);
        loadingState = StateFlowKt.MutableStateFlow(null);
        loadingFlow = FlowKt.asStateFlow(loadingState);
        // Launched last, after every state field is assigned, so the loader receives a fully built
        // instance.
        BaseViewModel.launchInLifecycleScope(this, this, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ResultsLoader(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    // Replaces the selected items with the current social link list.
    public final void syncSelectedItems() {
        List value = (List) socialLinksFlow.getValue();
        Set set = selectedItems;
        // Clearing first drops items that are no longer in the list; a list of A, B, A leaves the
        // set holding A then B.
        set.clear();
        set.addAll(value);
    }
}
