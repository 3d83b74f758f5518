/*
 * A base view model for the room screen that keeps its toggles and counters as state flows and
 * starts short actions as coroutine blocks. Most state is a MutableStateFlow paired with a
 * read-only StateFlow built by asStateFlow, so writers use the mutable field and observers collect
 * the view. Each run or toggle method builds a fresh block bound to this view model and hands it
 * to a BaseViewModel launcher. runAction7, toggleSound and toggleMicrophone use
 * launchOnIoDispatcher with one-argument blocks, while the others use launchInLifecycleScope.
 */
package app.audio;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;

import java.util.ArrayList;

public abstract class RoomViewModelBase extends BaseViewModel {
    public boolean pendingRefresh;
    public final StateFlow<Boolean> enabledFlow;
    public final MutableStateFlow enabledState;
    public final StateFlow loadingFlow;
    public final StateFlow savingFlow;
    public final StateFlow countFlow;
    public final StateFlow itemsFlow;
    public final StateFlow soundFlow;
    public final MutableStateFlow soundState;
    public final StateFlow videoFlow;
    public final MutableStateFlow videoState;
    public final StateFlow<Boolean> micFlow;
    public final StateFlow chatFlow;
    public final StateFlow pinnedFlow;
    public final MutableStateFlow pinnedState;

    /**
     * Enabled, sound and mic start TRUE; loading, saving, video, chat, pinned and videoStateFlow
     * start FALSE; count starts at 0 and items at an empty ArrayList. The toggle blocks read these
     * values, so with mic TRUE the first toggleMicrophone emits false.
     */
    public RoomViewModelBase() {
        Boolean on = Boolean.TRUE;
        enabledState = StateFlowKt.MutableStateFlow(on);
        enabledFlow = FlowKt.asStateFlow(enabledState);
        Boolean off = Boolean.FALSE;
        loadingState = StateFlowKt.MutableStateFlow(off);
        loadingFlow = FlowKt.asStateFlow(loadingState);
        savingState = StateFlowKt.MutableStateFlow(off);
        savingFlow = FlowKt.asStateFlow(savingState);
        countState = StateFlowKt.MutableStateFlow(0);
        countFlow = FlowKt.asStateFlow(countState);
        itemsState = StateFlowKt.MutableStateFlow(new ArrayList<>());
        itemsFlow = FlowKt.asStateFlow(itemsState);
        soundState = StateFlowKt.MutableStateFlow(on);
        soundFlow = FlowKt.asStateFlow(soundState);
        videoState = StateFlowKt.MutableStateFlow(off);
        videoFlow = FlowKt.asStateFlow(videoState);
        micState = StateFlowKt.MutableStateFlow(on);
        micFlow = FlowKt.asStateFlow(micState);
        chatState = StateFlowKt.MutableStateFlow(off);
        chatFlow = FlowKt.asStateFlow(chatState);
        // videoStateFlow is a second Boolean flow, separate from videoState, and no read-only view
        // of it is built here.
        videoStateFlow = StateFlowKt.MutableStateFlow(off);
        pinnedState = StateFlowKt.MutableStateFlow(off);
        pinnedFlow = FlowKt.asStateFlow(pinnedState);
    }

    public final void runAction7() {
        launchOnIoDispatcher(this, new Action7(this, null));
    }
    public final void toggleSound() {
        launchOnIoDispatcher(this, new ToggleSoundAction(this, null));
    }
    public final void setSaving(boolean saving) {
        // The saving flag is captured into the block when it is built, so each call launches a
        // block that carries that call's value.
        launchInLifecycleScope(this, this, new NotificationFlagEmitter(this, saving, null));
    }
    public final void updateFlags(boolean enabled, boolean loading, boolean saving, boolean pinned) {
        launchInLifecycleScope(this, this, new AudioFlagsEmitter(this, enabled, loading, saving, pinned, null));
    }
    public final void runAction48() {
        launchInLifecycleScope(this, this, new Action48(this, null));
    }
    public final void runAction4() {
        launchInLifecycleScope(this, this, new Action4(this, null));
    }
    public final void runAction3() {
        launchInLifecycleScope(this, this, new Action3(this, null));
    }
    public final void toggleMicrophone() {
        launchOnIoDispatcher(this, new ToggleMicrophoneAction(this, null));
    }
    /**
     * These writable fields are declared after the constructor, but they are final and assigned
     * inside it, so each is set once the constructor returns.
     */
    public final MutableStateFlow loadingState;
    public final MutableStateFlow savingState;
    public final MutableStateFlow countState;
    public final MutableStateFlow itemsState;
    public final MutableStateFlow videoStateFlow;
    public final MutableStateFlow micState;
    public final MutableStateFlow chatState;
    /** Set by resetVolume before it emits; the flows below carry the reset to collectors. */
    public boolean volumeMode;
    /**
     * With zero replay and zero buffer, a value emitted here reaches only collectors that are
     * already subscribed, and emit suspends until they take it.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Integer> _instanceVersion = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /**
     * This flow starts TRUE and, unlike the paired state fields above, has no read-only view built
     * here.
     */
    public final MutableStateFlow<Boolean> _isVolumeEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
}
