/*
 * Wraps the whole follower id list in one FollowersBody and sends it to followAllChannels in a
 * single call.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.FollowersBody

class UpdateFollowersCall(
  private val userRepository: ChannelTask,
  private val followerIds: ArrayList<String>,
) {
  suspend operator fun invoke() = userRepository.api.followAllChannels(FollowersBody(followerIds))
}
