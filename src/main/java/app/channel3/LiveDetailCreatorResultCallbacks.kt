package app.channel3

import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorFragment

/**
 * Told when a step of the creator's live detail screen has ended. Kind 0, the event code copied:
 * the short message of ShowInfoAction kind 0.
 */
class LiveDetailCreatorResultCallbacks(
    private val fragment: LiveDetailCreatorFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> ShowInfoAction(fragment, 0).invoke()
        }
    }
}
