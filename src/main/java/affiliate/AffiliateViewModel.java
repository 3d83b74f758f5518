/*
 * Holds the state for joining an affiliate program. programId and the loading flag decide whether
 * joinProgram may launch a request. The loading flow is reset to false by FlagResetCallback.
 * joinedState and loadingState are exposed read-only as joined and loading. saveJoined stores the
 * joined flag in shared preferences under a key that depends on the current channel.
 */
package affiliate;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.SharedPreferences;

import app.base.BaseViewModel;
import app.media.AppLogger;
import app.media.EventFlow;
import app.prefs.SharedPrefsStore;
import app.remote.calls.LiveTask;
import kotlin.jvm.internal.Ref;

public final class AffiliateViewModel extends BaseViewModel {
    /**
     * Must be above zero before joinProgram will launch anything.
     */
    public long programId;
    public final LiveTask repository;
    /**
     * Starts as null, so observers can tell "not known yet" apart from true or false.
     */
    public final MutableStateFlow joinedState;
    public final StateFlow joined;
    /**
     * Starts false; joinProgram checks it before starting and FlagResetCallback writes it back to
     * false.
     */
    public final MutableStateFlow loadingState;
    public final StateFlow loading;
    public final EventFlow events;

    public AffiliateViewModel(LiveTask repository) {
        this.repository = repository;
        joinedState = StateFlowKt.MutableStateFlow(null);
        joined = FlowKt.asStateFlow(joinedState);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loading = FlowKt.asStateFlow(loadingState);
        events = new EventFlow();
    }

    /**
     * The key is the fixed prefix joined with the channel id: channel "42" gives
     * "KEY_AFFILIATE_JOINED42", so each channel keeps its own flag. apply() writes asynchronously,
     * and any exception is logged and swallowed, so the caller never learns that a write failed.
     */
    public static final void saveJoined(AffiliateViewModel affiliateViewModel, boolean z) {
        affiliateViewModel.getClass();
        SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
        String key = "KEY_AFFILIATE_JOINED".concat(sharedPrefsStore.getChannelId());
        try {
            SharedPreferences.Editor edit = sharedPrefsStore.getPrefs().edit();
            edit.putBoolean(key, z);
            edit.apply();
        } catch (Exception e) {
            AppLogger.error("SharedPrefsHelper", "put", e);
            e.printStackTrace();
        }
    }

    public final void joinProgram() {
        // Starts a join request only when none is loading and a program id is set; a zero id
        // never triggers.
        if (!(Boolean) loadingState.getValue() && programId > 0L) {
            // One holder is shared by the error and success continuations, so both see the same
            // success flag for this request.
            Ref.BooleanRef success = new Ref.BooleanRef();
            // FlagResetCallback with id 0 is handed to the scope; it sets loadingState back to
            // false so that a later joinProgram call can pass the guard.
            BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope$default(this, false, new JoinErrorContinuation(this, success), new FlagResetCallback(this, 0), 15), null, new JoinProgramContinuation(this, success), 3);
        }
    }
}
