package hh

import android.view.View
import binding.FragmentMyChannelBinding
import com.drasavio.android.model.ChannelInformModel
import imageloading.loadImage

/** Shows the channel's information, once loaded, in the header: its avatar and its verified badge. */
class ObserveChannelInfo(private val binding: FragmentMyChannelBinding) : suspend (ChannelInformModel?) -> Unit {
    override suspend fun invoke(channel: ChannelInformModel?) {
        if (channel == null) return
        val avatar = channel.images.thumb
        if (!avatar.isNullOrEmpty()) binding.ivProfile.loadImage(avatar)
        val badge = channel.verifiedTickBadge?.image
        binding.verifiedIcon.visibility = if (badge.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!badge.isNullOrEmpty()) binding.verifiedIcon.loadImage(badge)
    }
}
