/*
 * Runnable that dispatches on kind to one of several unrelated UI actions, casting receiver and
 * argument to the types that branch expects. Kind 0 dismisses a dialog and clears the shared
 * InAppMessageState.dialog. Kind 1 hands a runnable to an executor, and kind 7 reloads a list
 * adapter's items. Kind 8 launches a coroutine that disables a lucky wheel, and kind 9 scrolls a
 * form to the bottom and focuses a field. Kind 14 starts a broadcast, either by pushing with
 * VeLive or by joining as a publisher. Any other kind does nothing.
 */
package app.widget;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import app.lifecycle.ViewModelUtils;
import app.minigame.DisableWheelCoroutine;
import app.minigame.GameTurntableDialog;
import app.notification.InAppMessageState;
import app.outline.BaseListAdapter;
import app.ui.binding.EditAvatarBinding;
import app.ui.binding.FormScrollBinding;
import app.ui.binding.LuckyWheelBinding;

import com.ss.avframework.live.VeLivePusher;
import com.ss.avframework.live.VeLivePusherDef;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.text.StringsKt;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; receiver and argument must match that branch's casts or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppCompatActivity activity = (AppCompatActivity) receiver;
                // A finishing or destroyed activity is left alone, and in that case the shared
                // dialog field is not cleared either.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog = (Dialog) argument;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Cleared whether or not the dialog was still showing.
                    InAppMessageState.dialog = null;
                }
                return;
            }
            case 1: {
                Executor executor = (Executor) receiver;
                Runnable runnable = (Runnable) argument;
                executor.execute(runnable);
                return;
            }
            case 7: {
                BaseListAdapter adapter = (BaseListAdapter) receiver;
                // Submitting null first empties the list, so the second call starts from nothing
                // rather than being compared against the previous items.
                adapter.getDiffer().submitList(null, null);
                adapter.getDiffer().submitList((List) argument, null);
                return;
            }
            case 8: {
                GameTurntableDialog dialog = (GameTurntableDialog) receiver;
                LuckyWheelBinding binding = (LuckyWheelBinding) argument;
                // The coroutine is launched through ViewModelUtils with the dialog as its owner.
                ViewModelUtils.launch(dialog, new DisableWheelCoroutine(dialog, binding, null));
                return;
            }
            case 9: {
                FormScrollBinding binding = (FormScrollBinding) receiver;
                // 130 is View.FOCUS_DOWN, so fullScroll jumps to the bottom before the input field
                // takes focus.
                binding.scrollView.fullScroll(130);
                EditAvatarBinding binding2 = (EditAvatarBinding) argument;
                binding2.inputField.requestFocus();
                return;
            }
            case 14: {
                NewGoLiveActivity activity = (NewGoLiveActivity) receiver;
                PlaybackModel model = (PlaybackModel) argument;
                // The activity pushes through VeLive for any input method other than "agora".
                boolean isLive = !"agora".equals(model.getInputMethod());
                if (isLive) {
                    String string = androidx.camera.core.CodeMessageFormatter.concat3(model.getRtmpsUrl(), "/", model.getRtmpsStreamKey());

                    // Video encoder: 720p ByteVC1 at 30 fps, bitrate 1200 allowed to range from
                    // 800 to 1900, GOP size 2, no B-frames, acceleration on.
                    VeLivePusherDef.VeLiveVideoEncoderConfiguration config = new VeLivePusherDef.VeLiveVideoEncoderConfiguration();
                    config.setResolution(VeLivePusherDef.VeLiveVideoResolution.VeLiveVideoResolution720P);
                    config.setCodec(VeLivePusherDef.VeLiveVideoCodec.VeLiveVideoCodecByteVC1);
                    config.setBitrate(1200);
                    config.setMinBitrate(800);
                    config.setMaxBitrate(1900);
                    config.setGopSize(2);
                    config.setFps(30);
                    config.setEnableBFrame(false);
                    config.setEnableAccelerate(true);

                    VeLivePusher pusher = activity.getLivePusher();
                    // Each getLivePusher result is null-checked separately; with no pusher the
                    // configuration and startPush calls are skipped.
                    if (pusher != null) {
                        pusher.setVideoEncoderConfiguration(config);
                    }
                    // Audio encoder: bitrate 64, 44.1 kHz stereo, AAC-LC profile.
                    VeLivePusherDef.VeLiveAudioEncoderConfiguration audioConfig = new VeLivePusherDef.VeLiveAudioEncoderConfiguration();
                    audioConfig.setBitrate(64);
                    audioConfig.setSampleRate(VeLivePusherDef.VeLiveAudioSampleRate.VeLiveAudioSampleRate44100);
                    audioConfig.setChannel(VeLivePusherDef.VeLiveAudioChannel.VeLiveAudioChannelStereo);
                    audioConfig.setProfile(VeLivePusherDef.VeLiveAudioProfile.VeLiveAudioAACProfileLC);
                    // Whitespace at either end of the assembled address is stripped before it is
                    // passed to startPush.
                    String pushUrl = StringsKt.trim((CharSequence) string).toString();
                    VeLivePusher pusher2 = activity.getLivePusher();
                    if (pusher2 != null) {
                        pusher2.setAudioEncoderConfiguration(audioConfig);
                    }
                    VeLivePusher pusher3 = activity.getLivePusher();
                    if (pusher3 != null) {
                        pusher3.startPush(pushUrl);
                    }
                    // Marks the activity's view model as pushing once the push has been requested.
                    activity.viewModelOf().isPushing().setValue(true);
                } else {
                    // Reached only when the input method is "agora".
                    String liveChannel = model.getLiveChannel();
                    String publisherToken = model.getPublisherToken();
                    // Only the channel and token are set; every other field keeps its default.
                    PlaybackModel newModel = new PlaybackModel();
                    newModel.setLiveChannel(liveChannel);
                    newModel.setPublisherToken(publisherToken);
                    activity.joinAsPublisher(newModel);
                }
                return;
            }
        }
    }
}
