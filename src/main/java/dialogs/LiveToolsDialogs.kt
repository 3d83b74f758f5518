package dialogs

import androidx.core.os.bundleOf
import app.audio.LiveToolsFragment

/** Builds the live room's tools sheet with the two arguments that LiveToolsFragment reads. */
object LiveToolsDialogs {
    @JvmStatic
    fun create(meetingType: Int, obsMode: Boolean): LiveToolsFragment = LiveToolsFragment().apply {
        arguments = bundleOf("user_meeting_type" to meetingType, "KEY_OBS_TYPE" to obsMode)
    }
}
