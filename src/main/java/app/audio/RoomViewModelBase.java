package app.audio;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import app.base.BaseViewModel;

import java.util.ArrayList;

/**
 * Shared room state: each mutable state has a read-only wrapper for observers.
 */
public abstract class RoomViewModelBase extends BaseViewModel {
    public boolean pendingRefresh;
    public final m0_2 enabledFlow;
    public final G0_2 enabledState;
    public final m0_2 loadingFlow;
    public final m0_2 savingFlow;
    public final m0_2 countFlow;
    public final m0_2 itemsFlow;
    public final m0_2 soundFlow;
    public final G0_2 soundState;
    public final m0_2 videoFlow;
    public final G0_2 videoState;
    public final m0_2 micFlow;
    public final m0_2 chatFlow;
    public final m0_2 pinnedFlow;
    public final G0_2 pinnedState;

    /**
     * Starting values: enabled, sound and mic on; loading, saving, video, chat and pinned off;
     * count 0; items empty.
     */
    public RoomViewModelBase() {
        Boolean on = Boolean.TRUE;
        enabledState = s0_2.c(on);
        enabledFlow = new m0_2(enabledState);
        Boolean off = Boolean.FALSE;
        loadingState = s0_2.c(off);
        loadingFlow = new m0_2(loadingState);
        savingState = s0_2.c(off);
        savingFlow = new m0_2(savingState);
        countState = s0_2.c(0);
        countFlow = new m0_2(countState);
        // The list is built per instance, so view models never share it.
        itemsState = s0_2.c(new ArrayList<>());
        itemsFlow = new m0_2(itemsState);
        soundState = s0_2.c(on);
        soundFlow = new m0_2(soundState);
        videoState = s0_2.c(off);
        videoFlow = new m0_2(videoState);
        micState = s0_2.c(on);
        micFlow = new m0_2(micState);
        chatState = s0_2.c(off);
        chatFlow = new m0_2(chatState);
        // Has no read-only wrapper, unlike the other states.
        videoStateFlow = s0_2.c(off);
        pinnedState = s0_2.c(off);
        pinnedFlow = new m0_2(pinnedState);
    }

    /**
     * The toggles and action 7 run on the IO dispatcher; the rest run in the lifecycle scope.
     */
    public final void runAction7() {
        launchOnIoDispatcher(this, new Action7(this, null));
    }
    /**
     * Reads the current sound state when it runs, so two quick calls may both send the same value.
     */
    public final void toggleSound() {
        launchOnIoDispatcher(this, new ToggleSoundAction(this, null));
    }
    public final void setSaving(boolean saving) {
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
    /**
     * Reads the current mic state when it runs, so two quick calls may both send the same value.
     */
    public final void toggleMicrophone() {
        launchOnIoDispatcher(this, new ToggleMicrophoneAction(this, null));
    }
    public final G0_2 loadingState;
    public final G0_2 savingState;
    public final G0_2 countState;
    public final G0_2 itemsState;
    public final G0_2 videoStateFlow;
    public final G0_2 micState;
    public final G0_2 chatState;
}
