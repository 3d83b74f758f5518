/*
 * Updates the bottom status bar of the main screen from one list item, as a suspend function run
 * in a coroutine scope. A placeholder item shows a refreshing message with a spinner. A post item
 * shows a success message with avatar and counter, then hides the bar. A text item hides the bar
 * and shows its text as an error snackbar, and anything else just hides the bar.
 */
package app.home.fragment

import android.view.View
import app.post2.ListItem
import app.post2.PlaceholderListItem
import app.post2.PostListItem
import app.post2.TextListItem
import app.snackbar.MessageType
import app.ui.binding.MainActivityBinding
import com.drasavio.android.R
import com.drasavio.android.ui.home.ViewerMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StatusViewUpdater(
    private val status: ListItem,
    private val binding: MainActivityBinding,
    private val fragment: ViewerMainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (status) {
            is PlaceholderListItem -> {
                binding.bottomBar.visibility = View.VISIBLE
                val refreshingPost = fragment.getString(R.string.refreshing_tevi_post)
                binding.titleView.text = refreshingPost
                binding.avatarView.visibility = View.GONE
                binding.loadingIndicator.visibility = View.VISIBLE
                binding.counterView.visibility = View.GONE
            }
            is PostListItem -> {
                binding.bottomBar.visibility = View.VISIBLE
                val successText = fragment.getString(R.string.post_your_tevi_posts_successfully)
                binding.titleView.text = successText
                binding.avatarView.visibility = View.VISIBLE
                binding.loadingIndicator.visibility = View.GONE
                binding.counterView.visibility = View.VISIBLE
                
                // The bar hides itself two seconds after success; if the coroutine is cancelled
                // during this delay, the hiding step never runs and the bar stays visible.
                val autoCloseDelay = 2000
                delay(autoCloseDelay.toLong())
                binding.bottomBar.visibility = View.GONE
            }
            is TextListItem -> {
                binding.bottomBar.visibility = View.GONE
                fragment.showSnackbar(binding.root, status.text, messageStyle = MessageType.ERROR)
            }
            else -> {
                binding.bottomBar.visibility = View.GONE
            }
        }
    }
}
