package app.unlock

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.CardBinding6

/**
 * Collapse ([kind] 0) or expand (any other kind) of a locked post's overlay: collapsed shows only
 * the footer bar, expanded shows the full content card.
 */
class ToggleClickListener(
    val binding: CardBinding6,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.footerLayout.isVisible = kind == 0
        binding.contentLayout.isVisible = kind != 0
    }
}
