/*
 * Holds one nullable state that starts as null. mutableState is the writable side and state is a
 * read-only view of the same flow, so collectors of state see every value written to mutableState.
 */
package app.audio;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;

public final class RoomScreenViewModel extends BaseViewModel {
    public final StateFlow state;

    public RoomScreenViewModel() {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
    }
    public final MutableStateFlow mutableState;
}
