/*
 * Acts as a per-row callback for DmChatFragment. When invoked with a LocalChatMessageModel, it
 * removes the message at the stored position from the fragment's adapter and returns Unit. Types
 * 1, 2 and any other value also show a toast through the chat view model, while type 0 only
 * removes. The class also carries two boolean state flows and a numbered flag map; this file only
 * initialises them and writes the map through updateFlag.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioSettingsState implements Function1 {
    public final int type;
    public final DmChatFragment fragment;
    /**
     * Adapter index fixed at construction. If rows shift before invoke runs, whatever row now sits
     * at this index is the one removed.
     */
    public final int position;
    /** Set once the audio settings have loaded; app.audio's emitDefaultFlag sets it. */
    public final MutableStateFlow<Boolean> _hasLoadedOnce = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the audio mode is on; app.audio's toggleEnabled flips it. */
    public final MutableStateFlow<Boolean> _isEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The settings' flags by number, as updateFlag last set them. */
    public final java.util.Map<Integer, Boolean> flags = new java.util.HashMap<>();

    public AudioSettingsState(DmChatFragment dmChatFragment, int position, int type) {
        this.type = type;
        this.fragment = dmChatFragment;
        this.position = position;
    }

    /** Keeps [value] as flag number [key]. */
    public final void updateFlag(int key, boolean value) {
        // A later call with the same key overwrites the earlier value.
        this.flags.put(key, value);
    }

    @Override
    public final Object invoke(Object obj) {
        LocalChatMessageModel model = (LocalChatMessageModel) obj;
        MessageAdapter messageAdapter;
        switch (this.type) {
            case 0:
                messageAdapter = this.fragment.adapter;
                // A null adapter skips only the removal; in types 1 and up the toast is still
                // shown.
                if (messageAdapter != null) {
                    messageAdapter.removeMessageAt(this.position);
                }
                break;
            case 1:
                messageAdapter = this.fragment.adapter;
                if (messageAdapter != null) {
                    messageAdapter.removeMessageAt(this.position);
                }
                this.fragment.getViewModel().showToast(2132020576, 2131232539);
                break;
            case 2:
                messageAdapter = this.fragment.adapter;
                if (messageAdapter != null) {
                    messageAdapter.removeMessageAt(this.position);
                }
                this.fragment.getViewModel().showToast(2132020576, 2131232539);
                break;
            default:
                messageAdapter = this.fragment.adapter;
                if (messageAdapter != null) {
                    messageAdapter.removeMessageAt(this.position);
                }
                this.fragment.getViewModel().showToast(2132020576, 2131232539);
                break;
        }
        return Unit.INSTANCE;
    }
}
