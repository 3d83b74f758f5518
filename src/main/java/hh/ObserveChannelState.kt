package hh

import android.view.View
import binding.FragmentMyChannelBinding
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment
import imageloading.loadImage

/**
 * Shows the page's channel (as stored on the device) in the header: its avatar (the images' thumb)
 * and, when it has one, its verified badge.
 */
class ObserveChannelState(
    private val binding: FragmentMyChannelBinding,
    private val fragment: MyChannelFragment,
) : suspend (ChannelInformModel?) -> Unit {
    override suspend fun invoke(channel: ChannelInformModel?) {
        if (channel == null || !fragment.isAdded) return
        binding.ivProfile.loadImage(channel.images.thumb)
        val badge = channel.verifiedTickBadge?.image
        binding.verifiedIcon.visibility = if (badge.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!badge.isNullOrEmpty()) binding.verifiedIcon.loadImage(badge)
    }
}
