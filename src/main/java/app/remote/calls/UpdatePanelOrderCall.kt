/*
 * Wraps the given panel id list in an UpdatePanelOrderBody and sends it to
 * updateAboutPanelPositions on each invoke.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.UpdatePanelOrderBody

class UpdatePanelOrderCall(private val userRepository: ChannelTask, private val panelOrder: List<String>) {
  suspend operator fun invoke() =
    userRepository.api.updateAboutPanelPositions(UpdatePanelOrderBody(panelOrder))
}
