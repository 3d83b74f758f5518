package app.feed.post

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import app.dialogs2.ReportPostFragment
import app.feed7.PostActionHandler
import app.ui.helpers.AppUtils
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

/**
 * The spam button of a post row (PostViewHolder): opens the report sheet for the post, in the
 * activity that holds the row. The other arguments are those the row passes; the sheet needs none of them.
 */
@Suppress("UNUSED_PARAMETER")
fun AppUtils.reportPost(
    context: Context, channelId: String, isSpam: Boolean, post: PostModel,
    eventSink: CoroutineScope?, presenter: PostActionHandler?
) {
    var host: Context? = context
    while (host is ContextWrapper && host !is FragmentActivity) host = host.baseContext
    val activity = host as? FragmentActivity ?: return
    ReportPostFragment.newInstance(post.channel?.slug.orEmpty(), post.id)
        .show(activity.supportFragmentManager, ReportPostFragment::class.java.simpleName)
}
