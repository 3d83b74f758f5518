package hh

import binding.FragmentMyChannelBinding
import com.drasavio.android.model.BannerModel
import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment

/** Keeps the channel's banner as the page last got it; the page's layout has no banner view. */
class ObserveBanner(
    private val binding: FragmentMyChannelBinding,
    private val fragment: MyChannelFragment,
) : suspend (BannerModel?) -> Unit {
    var banner: BannerModel? = null
        private set

    override suspend fun invoke(value: BannerModel?) {
        banner = value
    }
}
