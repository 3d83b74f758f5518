package app.channel.ui

import android.view.View
import app.model2.DateRangeUtils

/**
 * The channel profile sheet's buttons, picked by [kind] as ChannelDetailFragment sets them: 0 (the
 * icon) closes the sheet after its close callback; 2 (the primary button) opens the channel's
 * screen for the slug the sheet was opened with; 1 (the text button) and 3 (the secondary button)
 * have no work that any file tells, so they do nothing.
 */
class ChannelDetailClickListener(private val fragment: ChannelDetailFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.onCloseCallback?.invoke()
                fragment.dismissAllowingStateLoss()
            }
            2 -> {
                val slug = fragment.getViewModel().channelSlug.value
                if (slug.isNotEmpty()) {
                    fragment.startActivity(DateRangeUtils.channelDetailIntent(fragment.requireContext(), slug))
                }
            }
            else -> {}
        }
    }
}
