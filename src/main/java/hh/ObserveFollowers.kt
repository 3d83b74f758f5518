package hh

import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment

/** Keeps whether the channel is verified, as the channel page last got it; no view of the page shows it. */
class ObserveFollowers(private val fragment: MyChannelFragment) : suspend (Boolean) -> Unit {
    var verified: Boolean = false
        private set

    override suspend fun invoke(value: Boolean) {
        verified = value
    }
}
