package live

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * Turns the host's camera ([kind] 0) or microphone ([kind] 1) to [enabled] once the permission is
 * granted.
 */
class MediaToggleAction(val kind: Int, val activity: NewGoLiveActivity, val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        if (kind == 0) activity.viewModel.setCameraEnabled(enabled) else activity.viewModel.setMicrophoneEnabled(enabled)
    }
}

/**
 * The seat's permissions were granted: camera and microphone ([kind] 0), camera only (1) or
 * microphone only (2). The engine's local media follows, then [onGranted] runs.
 */
class PermissionGrantedAction(val activity: NewGoLiveActivity, val onGranted: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        val engine = activity.rtcEngine
        if (kind != 2) engine?.enableLocalVideo(true)
        if (kind != 1) engine?.enableLocalAudio(true)
        onGranted()
    }
}
