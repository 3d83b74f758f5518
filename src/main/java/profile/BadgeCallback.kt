package profile

import app.channel2.ChannelTabsFragment

/** End of the template setup (kind 1): the prompt's host callback runs and the prompt closes. */
class BadgeCallback(private val fragment: ChannelTabsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.callback()
        fragment.dismissAllowingStateLoss()
    }
}
