package app.audio;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import app.base.BaseViewModel;

/**
 * Holds one nullable state value that starts as null.
 */
public final class RoomScreenViewModel extends BaseViewModel {
    public final m0_2 state;

    public RoomScreenViewModel() {
        G0_2 stateFlow = s0_2.c(null);
        this.mutableState = stateFlow;
        // Consumers read through the read-only wrapper; writes go through mutableState.
        this.state = new m0_2(stateFlow);
    }
    public final G0_2 mutableState;
}
