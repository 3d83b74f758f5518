package app.contest

import com.drasavio.android.model.ChannelInformModel
import story.StoryScreenFragment

/**
 * Gets the space that a story's space [link] names: a found space opens its channel page; when
 * none is found, the link itself is opened.
 */
class SpaceResultLambda(
    val fragment: StoryScreenFragment,
    val kind: Int,
    val link: String,
    val binding: Any
) : (ChannelInformModel?) -> Unit {
    override fun invoke(space: ChannelInformModel?) {
        val slug = space?.slug
        if (slug.isNullOrEmpty()) fragment.openContent(link) else fragment.openChannel(slug, null)
    }
}
