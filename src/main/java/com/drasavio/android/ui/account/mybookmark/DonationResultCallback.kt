package com.drasavio.android.ui.account.mybookmark

import androidx.lifecycle.lifecycleScope
import app.remote.calls.ChannelTask
import app.remote.calls.DonateChannelSuspend
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The donation form of [post]'s channel was sent: the amount and message go to the channel's
 * donation, as the space screen sends them, and the bookmarks load again.
 */
class DonationResultCallback(private val post: PostModel?, private val fragment: MyBookmarksFragment) : (Any?, Any?) -> Unit {
    override fun invoke(amount: Any?, message: Any?) {
        val channel = post?.channel?.slug ?: return
        val repository = fragment.get<ChannelTask>()
        fragment.lifecycleScope.launch {
            runCatching { DonateChannelSuspend(amount as Int, message?.toString().orEmpty(), repository, channel).invoke() }
            fragment.viewModel.refresh()
        }
    }
}
