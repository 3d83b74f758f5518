package sg

import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Follows the app bar's scroll on a screen ([kind] 1: the creator's channel page); it keeps the
 * last offset, as no file tells which of the page's views it moves.
 */
class ChannelOffsetListener(private val binding: ViewDataBinding, private val kind: Int) :
    AppBarLayout.OnOffsetChangedListener {
    var offset: Int = 0
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        offset = verticalOffset
    }
}
