/*
 * Click handler for the cohost dialog in CompanionFragment, with five actions picked by kind.
 * Kinds 0 and 1 copy the RTMPS URL or the stream key from the view model's current player model to
 * the clipboard and show a toast. Kind 2 dismisses. Kind 3 sends add_player and any other kind
 * sends off_stage over the meeting socket. Each request passes a DismissCallback as the reply
 * action, so those two kinds close the dialog only when that action runs, not on the click itself.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.drasavio.android.R;

import app.event.jobs.CallbackInvoker;

import app.socket.MeetingErrorHandler;
import app.socket.MeetingResponseCallback;

import com.drasavio.socket.model.SocketMeetingCohostPlayerModel;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import client.SocketClient;

public final class CohostClickListener implements View.OnClickListener {
    public final int kind;
    public final CompanionFragment dialog;

    public CohostClickListener(CompanionFragment companionFragment, int i) {
        this.kind = i;
        this.dialog = companionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompanionFragment this$0 = this.dialog;
        switch (this.kind) {
            case 0:
                int i = CompanionFragment.INITIAL_STATE;
                Context requireContext = this$0.requireContext();
                CohostPlayerViewModel viewModel = this$0.getViewModel();
                // Reads the current player snapshot. Before get_player has answered this is null,
                // and a null model or null URL puts an empty string on the clipboard.
                SocketMeetingCohostPlayerModel value = (SocketMeetingCohostPlayerModel) viewModel.playerStateFlow.getValue();
                String str;
                if (value == null || (str = value.getRtmpsUrl()) == null) {
                    str = "";
                }
                ((ClipboardManager) requireContext.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tex", str));
                Toast.makeText(this$0.requireContext(), R.string.copied_clipboard, Toast.LENGTH_SHORT).show();
                Unit unit = Unit.INSTANCE;
                return;
            case 1:
                int i2 = CompanionFragment.INITIAL_STATE;
                Context requireContext2 = this$0.requireContext();
                CohostPlayerViewModel viewModel2 = this$0.getViewModel();
                SocketMeetingCohostPlayerModel value2 = (SocketMeetingCohostPlayerModel) viewModel2.playerStateFlow.getValue();
                String str2;
                // Same fallback as the URL copy: a missing model or stream key copies an empty
                // string.
                if (value2 == null || (str2 = value2.getRtmpsStreamKey()) == null) {
                    str2 = "";
                }
                ((ClipboardManager) requireContext2.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Tex", str2));
                Toast.makeText(this$0.requireContext(), R.string.copied_clipboard, Toast.LENGTH_SHORT).show();
                Unit unit2 = Unit.INSTANCE;
                return;
            case 2:
                int i3 = CompanionFragment.INITIAL_STATE;
                this$0.dismissAllowingStateLoss();
                return;
            case 3:
                int i4 = CompanionFragment.INITIAL_STATE;
                CohostPlayerViewModel viewModel3 = this$0.getViewModel();
                // DismissCallback kind 0 runs onPlayClick and then dismisses; it is handed on as
                // the reply action of add_player rather than run here.
                DismissCallback dismissCallback = new DismissCallback(this$0, 0);
                String rtmpsUrl = viewModel3.rtmpsUrl;
                CallbackInvoker callbackInvoker = new CallbackInvoker(dismissCallback, 5);
                MeetingErrorHandler meetingErrorHandler = viewModel3.socketHolder;
                SocketClient socketClient3 = (SocketClient) meetingErrorHandler.socket;
                // With no socket the click does nothing: no request is sent and the dialog stays
                // open.
                if (socketClient3 != null) {
                    // The request arguments are, in order, the URL, an options object with audio
                    // and video both true, and the response callback.
                    Object[] objArr = new Object[3];
                    objArr[0] = rtmpsUrl;
                    JSONObject jSONObject3 = new JSONObject();
                    objArr[1] = jSONObject3;
                    try {
                        jSONObject3.put("audio", true);
                        jSONObject3.put("video", true);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    Unit unit3 = Unit.INSTANCE;
                    objArr[2] = new MeetingResponseCallback(callbackInvoker, meetingErrorHandler, 0);
                    socketClient3.send("add_player", objArr);
                    return;
                }
                return;
            default:
                int i5 = CompanionFragment.INITIAL_STATE;
                CohostPlayerViewModel viewModel4 = this$0.getViewModel();
                // DismissCallback kind 1 runs onLeaveClick and then dismisses, as the reply action
                // of off_stage.
                DismissCallback dismissCallback2 = new DismissCallback(this$0, 1);
                String rtmpsUrl2 = viewModel4.rtmpsUrl;
                CallbackInvoker callbackInvoker2 = new CallbackInvoker(dismissCallback2, 6);
                MeetingErrorHandler meetingErrorHandler2 = viewModel4.socketHolder;
                SocketClient socketClient4 = (SocketClient) meetingErrorHandler2.socket;
                // As with add_player, a missing socket leaves the dialog open and sends nothing.
                if (socketClient4 != null) {
                    // off_stage takes the URL, the literal string "1" and the callback as separate
                    // arguments instead of a prepared array.
                    socketClient4.send("off_stage", rtmpsUrl2, "1", new MeetingResponseCallback(callbackInvoker2, meetingErrorHandler2, 4));
                    return;
                }
                return;
        }
    }
}
