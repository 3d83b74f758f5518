/*
 * Binds a dialog layout with two included stream-key rows to a CohostPlayerViewModel handler. It
 * shows the player model's RTMPS stream key and URL, and shows or hides views from the handler's
 * mute, player, video and combined-state observables. Each observable is registered under a local
 * field id, and a change to it sets one bit in mDirtyFlags through onFieldChange; setVariable sets
 * bit 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the bits under the lock,
 * reads only the sources whose mask matches, writes only the views those masks cover, then runs
 * both included bindings. onItemSelected is the callback for the IndexClickListener this binding
 * creates, which it places on the confirm button.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;
import com.drasavio.socket.model.SocketMeetingCohostPlayerModel;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.adapter.CohostPlayerViewModel;
import app.adapter.FlagSetCoroutine;
import app.callbacks.ViewHelpers;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements IndexCallback so that the IndexClickListener it creates, which receives this binding,
 * can use onItemSelected.
 */
public final class CohostStreamKeyBinding extends ToolbarDialogBinding implements IndexCallback {

    /**
     * Built once in the static block and passed to mapBindings by the public constructor.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Maps resource ids of views located by id to slots 12 through 14 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout primaryContainer;

    public final ConstraintLayout secondaryContainer;

    /**
     * Created in the constructor with index 1 and attached to the confirm button only during the
     * initial bind.
     */
    public final IndexClickListener toggleClickListener;

    public final AppCompatTextView statusText;

    /**
     * Starts at -1 until the constructor's invalidateAll() replaces it with 0x80. Bits are 0x1 for
     * the mute flow, 0x2 and 0x8 for local fields 1 and 3 (typed as ChannelItemBinding5), 0x4 for
     * the player flow, 0x10 for the combined LiveData, 0x20 for the video flow, 0x40 for the
     * handler and 0x80 for the initial bind.
     */
    public long mDirtyFlags = -1L;

    static {

        // Both include slots name the same layout and use the same layout id, so the two toggle
        // rows are two instances of one item layout.
        String[] includeNames = {

                "include_stream_key_item", "include_stream_key_item"

        };

        // Sized 15 to match the bindings array the public constructor asks mapBindings for.
        IncludedLayouts includes = new IncludedLayouts(15);

        // Registers the includes under slot 1, filling slots 10 and 11.
        includes.setIncludes(1, includeNames, new int[] { 10, 11 }, new int[] { 2131559066, 2131559066 });

        includedLayouts = includes;

        SparseIntArray viewIds = new SparseIntArray();

        viewIds.put(2131365174, 12);
        viewIds.put(2131363535, 13);
        viewIds.put(2131363913, 14);

        viewIdMap = viewIds;

    }

    public CohostStreamKeyBinding(View root) {

        // Collects 15 views from root using the include and id tables, then hands the array to the
        // private constructor.
        this(root, mapBindings(null, root, 15, includedLayouts, viewIdMap));
    }

    private CohostStreamKeyBinding(View root, Object[] bindings) {
        super(null, root, (TeviButtonSolidMain) bindings[6], (TeviButton) bindings[9], (TeviButtonSolidMain) bindings[8], (AppCompatImageView) bindings[2], (ChannelItemBinding5) bindings[11], (ChannelItemBinding5) bindings[10], (ConstraintLayout) bindings[1], (LinearLayout) bindings[0], (TeviToolBarDialog) bindings[12], (AppCompatTextView) bindings[3]);
        TeviButtonSolidMain confirm = (TeviButtonSolidMain) bindings[6];
        TeviButton cancel = (TeviButton) bindings[9];
        TeviButtonSolidMain save = (TeviButtonSolidMain) bindings[8];
        AppCompatImageView close = (AppCompatImageView) bindings[2];
        LottieAnimationView loadingView = (LottieAnimationView) bindings[13];
        ConstraintLayout extraLayout = (ConstraintLayout) bindings[14];

        // Clears the tags on the bound views once they have been collected into the array.
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        saveButton.setTag(null);
        closeIcon.setTag(null);

        androidx.databinding.n_2 firstToggle = this.firstToggle;

        // Each included binding is registered as contained in this one only when it is present.
        if (firstToggle != null) {
            setContainedBinding(firstToggle);
        }

        androidx.databinding.n_2 secondToggle = this.secondToggle;

        if (secondToggle != null) {
            setContainedBinding(secondToggle);
        }

        footerLayout.setTag(null);
        contentLayout.setTag(null);

        statusText = (AppCompatTextView) bindings[4];
        statusText.setTag(null);

        primaryContainer = (ConstraintLayout) bindings[5];
        primaryContainer.setTag(null);

        secondaryContainer = (ConstraintLayout) bindings[7];
        secondaryContainer.setTag(null);

        titleText.setTag(null);

        // Associates the root view with this binding before the first bind is requested.
        setRootTag(root);

        // Created after setRootTag(root) and before invalidateAll(), so it exists by the time the initial bind attaches
        // it to the confirm button.
        toggleClickListener = new IndexClickListener(this, 1);

        // Replaces the starting -1 with 0x80 and schedules the first full bind.
        invalidateAll();

    }

    /**
     * Ignores index, because the only listener this binding creates uses 1. Does nothing until
     * setVariable has supplied a handler.
     */
    @Override
    public final void onItemSelected(int index) {

        var currentHandler = handler;

        if (currentHandler != null) {

            // The preference write has its own try block, so a failure is logged and printed but
            // the coroutine below still launches.
            SharedPrefsStore prefsStore = SharedPrefsStore.instance;

            // Remember that the companion mode description has been shown.
            try {

                SharedPreferences.Editor editor = prefsStore.getPrefs().edit();

                editor.putBoolean("KEY_COMPANION_MODE_DES_SHOW", true);

                editor.apply();

            } catch (Exception exception) {

                AppLogger.error("SharedPrefsHelper", "put", exception);

                exception.printStackTrace();

            }

            // Passes the handler as both of the helper's first two arguments and to
            // FlagSetCoroutine.
            BaseViewModel.launchInLifecycleScope(currentHandler, currentHandler, new FlagSetCoroutine(currentHandler, null));

        }

    }

    /**
     * Works in two passes: it first reads the sources whose masks match the snapshot, then writes
     * views under the same masks. Every mask includes 0x80 and 0x40, so the initial bind or a new
     * handler refreshes everything. Example: the video flow emits, so flags = 0x20; among the
     * reads only mask 0xE0 matches, so only cancelButton and saveButton change, along with the
     * included bindings, which run every time.
     */
    @Override
    protected final void executeBindings() {

        // Defaults stay in place when a mask does not match, and the view writes are guarded by
        // the same masks, so a default is never written to a view.
        boolean setVisibleIfTrueValue = false;

        String cohostPlayerModelGetRtmpsUrl = null;

        boolean setVisibleIfTrueValue1 = false;

        boolean setVisibleIfTrueValue2 = false;

        String cohostPlayerModelGetRtmpsStreamKey = null;

        Boolean valueBoolean = null;

        Boolean valueBoolean1 = null;

        Boolean valueBoolean2 = null;

        long flags;

        // The snapshot and reset happen under the lock, so a change flagged during the bind sets
        // bits for the next pass instead of being lost.
        synchronized (this) {

            flags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        // A null handler still goes through the reads: registrations are updated with null and the
        // values keep their defaults.
        var currentHandler = handler;

        // 0xF5 = 0x80|0x40|0x20|0x10|0x4|0x1, the union of the four read masks below.
        if ((flags & 245L) != 0L) {

            if ((flags & 193L) != 0L) {

                StateFlow muteHolder = currentHandler != null ? currentHandler.muteStateFlow : null;

                // Local field 0 pairs with case 0 of onFieldChange, so each emission of this flow
                // sets bit 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, muteHolder);

                if (muteHolder != null) {

                    valueBoolean1 = (Boolean) muteHolder.getValue();

                }

                // safeUnbox() turns a null Boolean into false, so a missing mute value shows these views.
                setVisibleIfTrueValue2 = !safeUnbox(valueBoolean1);

            }

            if ((flags & 196L) != 0L) {

                StateFlow playerHolder = currentHandler != null ? currentHandler.playerStateFlow : null;

                // Local field 2 pairs with case 2 of onFieldChange, which sets bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, playerHolder);

                SocketMeetingCohostPlayerModel socketMeetingCohostPlayerModel = playerHolder != null ? (SocketMeetingCohostPlayerModel) playerHolder.getValue() : null;

                // True only while there is no player model; with a model present, the two rows get
                // its stream key and URL instead.
                setVisibleIfTrueValue = socketMeetingCohostPlayerModel == null;

                if (socketMeetingCohostPlayerModel != null) {

                    cohostPlayerModelGetRtmpsUrl = socketMeetingCohostPlayerModel.getRtmpsUrl();

                    cohostPlayerModelGetRtmpsStreamKey = socketMeetingCohostPlayerModel.getRtmpsStreamKey();

                }

            }

            if ((flags & 208L) != 0L) {

                androidx.lifecycle.LiveData combinedLiveData = currentHandler != null ? currentHandler.combinedState : null;

                // Local field 4 sets bit 0x10; statusText receives this value directly, even when
                // it is null.
                updateLiveDataRegistration(4, combinedLiveData);

                if (combinedLiveData != null) {

                    valueBoolean = (Boolean) combinedLiveData.getValue();

                }

            }

            if ((flags & 224L) != 0L) {

                StateFlow videoHolder = currentHandler != null ? currentHandler.videoStateFlow : null;

                // Local field 5 sets bit 0x20.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, videoHolder);

                if (videoHolder != null) {

                    valueBoolean2 = (Boolean) videoHolder.getValue();

                }

                // saveButton gets the inverse of the video value, with null counted as false,
                // while cancelButton gets the raw value.
                setVisibleIfTrueValue1 = !safeUnbox(valueBoolean2);

            }

        }

        // Bit 0x80 marks the initial full bind.
        if ((flags & 128L) != 0L) {

            // Listener, selection state and descriptions are set only on the initial bind;
            // firstToggle starts selected and secondToggle does not.
            confirmButton.setOnClickListener(toggleClickListener);

            firstToggle.setSelected(true);

            firstToggle.setDescription(getRoot().getResources().getString(2132019266));

            secondToggle.setSelected(false);

            secondToggle.setDescription(getRoot().getResources().getString(2132019264));

        }

        if ((flags & 193L) != 0L) {

            ViewHelpers.setVisibleIfTrue(confirmButton, setVisibleIfTrueValue2);

            ViewHelpers.setVisibleIfTrue(closeIcon, setVisibleIfTrueValue2);

            // The included rows and secondaryContainer take the raw mute value, while the confirm
            // button, close icon and title take its inverse.
            ViewHelpers.setVisibleIfTrue(firstToggle.getRoot(), valueBoolean1);

            ViewHelpers.setVisibleIfTrue(secondToggle.getRoot(), valueBoolean1);

            ViewHelpers.setVisibleIfTrue(secondaryContainer, valueBoolean1);

            ViewHelpers.setVisibleIfTrue(titleText, setVisibleIfTrueValue2);

        }

        if ((flags & 224L) != 0L) {

            ViewHelpers.setVisibleIfTrue(cancelButton, valueBoolean2);

            ViewHelpers.setVisibleIfTrue(saveButton, setVisibleIfTrueValue1);

        }

        if ((flags & 196L) != 0L) {

            // Both titles are null when there is no player model.
            firstToggle.setTitle(cohostPlayerModelGetRtmpsStreamKey);

            secondToggle.setTitle(cohostPlayerModelGetRtmpsUrl);

            ViewHelpers.setVisibleIfTrue(primaryContainer, setVisibleIfTrueValue);

        }

        if ((flags & 208L) != 0L) {

            ViewHelpers.setVisibleIfTrue(statusText, valueBoolean);

        }

        // The included bindings run on every pass regardless of flags, after this binding's own
        // views are set.
        executeBindingsOn(secondToggle);

        executeBindingsOn(firstToggle);

    }

    /**
     * Reports true if this binding or either included binding has work; its own flags are read
     * under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        if (secondToggle.hasPendingBindings()) {

            return true;

        }

        if (firstToggle.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    /**
     * Also invalidates both included bindings so that a full rebind reaches them.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Sets only the initial-bind bit, which is contained in every mask checked in executeBindings(), so
            // everything rebinds.
            mDirtyFlags = 128L;

        }

        secondToggle.invalidateAll();

        firstToggle.invalidateAll();

        requestRebind();

    }

    /**
     * Maps local field id n to dirty bit 1 << n (0 to 0x1, up to 5 to 0x20) and returns true; a
     * mapping other than 0, or an unknown id, sets nothing and returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object dependency, int mapping) {

        switch (localFieldId) {

            case 0: {

                StateFlow observableField = (StateFlow) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }

                    return true;

                }

                break;

            }

            case 1: {

                ChannelItemBinding5 channelItemBinding5 = (ChannelItemBinding5) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }

                    return true;

                }

                break;

            }

            case 2: {

                StateFlow observableField = (StateFlow) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }

                    return true;

                }

                break;

            }

            case 3: {

                ChannelItemBinding5 channelItemBinding5 = (ChannelItemBinding5) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }

                    return true;

                }

                break;

            }

            case 4: {

                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }

                    return true;

                }

                break;

            }

            case 5: {

                StateFlow observableField = (StateFlow) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }

                    return true;

                }

                break;

            }

        }

        return false;

    }

    /**
     * Passes the owner on to both included bindings so they get the same owner as this one.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        secondToggle.setLifecycleOwner(lifecycleOwner);

        firstToggle.setLifecycleOwner(lifecycleOwner);

    }

    /**
     * Accepts only variable 61, the handler; a value of another type fails the cast. Setting bit
     * 0x40, which every read mask includes, makes the next bind re-register all observables
     * against the new handler. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object dependency) {

        boolean setVariableVariableId = true;

        if (61 == variableId) {

            handler = (CohostPlayerViewModel) dependency;

            synchronized (this) {

                mDirtyFlags |= 64L;

            }

            notifyPropertyChanged(61);

            requestRebind();

        } else {

            setVariableVariableId = false;

        }

        return setVariableVariableId;

    }

}
