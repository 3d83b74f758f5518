package links

import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.MainActivity

/**
 * Success callback of MainActivity.openProfile: the loaded space of [username] opens its channel
 * screen, unless openSpaceIfLocked has already dealt with a locked space. With no space, the
 * username itself is used as the channel slug.
 */
class OpenProfileAction(
    private val isPositionPost: Boolean,
    private val username: String?,
    private val mode: Int,
    private val activity: MainActivity,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val space = result as? SpaceModel
        if (activity.openSpaceIfLocked(space)) return
        val slug = space?.slug?.takeIf { it.isNotEmpty() } ?: username?.removePrefix("@") ?: return
        activity.openChannelDetail(slug)
    }
}
