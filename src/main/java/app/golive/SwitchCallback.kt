package app.golive

import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.MainActivity

/**
 * Kind 1: runs once the space of a games link has loaded. A locked or unpublished space is opened
 * by the activity itself; any other opens the space's channel detail on the game named by
 * channelSlug. code and clickId are the link's `code` and `utm_campaign` values.
 */
class SwitchCallback(
    private val kind: Int,
    private val activity: MainActivity,
    private val channelSlug: String?,
    val code: String?,
    val clickId: String?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val space = p1 as SpaceModel?
        if (activity.openSpaceIfLocked(space) || space == null) return
        activity.openChannelDetail(space.slug, space.ownerId, false, channelSlug)
    }
}
