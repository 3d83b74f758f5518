/*
 * Passes the stored channel id and body to updateChannelPanel on the ChannelTask api and returns
 * that result as is.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateChannelPanelBody

class CreateChannelPanelCall(
  private val panelRepository: ChannelTask,
  private val channelId: String,
  private val body: CreateChannelPanelBody,
) {
  suspend operator fun invoke() = panelRepository.api.updateChannelPanel(channelId, body)
}
