/*
 * Switches a space screen between its pager layout and its video list layout. Along the way it
 * refreshes the follow state and the avatar.
 */
package app.space

import android.view.View
import app.prefs.SharedPrefsStore
import app.ui.binding.MainScreenBinding3
import com.drasavio.android.model.SpaceModel

class FollowStateUpdater(
    private val binding: MainScreenBinding3,
    private val visible: Boolean,
    private val fragment: SpaceFragment,
    private val space: SpaceModel?
) : () -> Unit {
    // The block form that SpaceBannerHandler launches in the fragment's scope.
    override fun invoke() = update()

    fun update() {

        binding.pagerContainer.visibility =
            if (visible) View.VISIBLE else View.GONE

        binding.mainPager.visibility =
            if (visible) View.VISIBLE else View.GONE

        binding.videosScroll.visibility =
            if (!visible) View.VISIBLE else View.GONE

        // This is true only when visible is set, because the video list is always set to the
        // opposite of the pager.
        if (binding.videosScroll.visibility != View.VISIBLE) {

            val space =
                fragment.getViewModel()
                    .currentSpaceFlow.value

            // This check uses the view model's current space, not the one passed in. A refresh
            // runs only when its slug differs from the stored channel slug, and a null isFollowed
            // counts as not followed.
            if (space?.slug !=
                SharedPrefsStore.instance.channelSlug
            ) {

                fragment.updateFollowState(
                    fragment.getViewModel().currentSpaceFlow.value?.isFollowed == true
                )
            }
        }

        binding.mainTabs.visibility =
            if (visible) View.VISIBLE else View.GONE

        // Hidden secondary tabs become INVISIBLE rather than GONE, so they keep their layout
        // space.
        binding.secondaryTabs.visibility =
            if (!visible) View.INVISIBLE else View.VISIBLE

        // The avatar uses the space passed to the constructor and is skipped when that space is
        // null.
        space?.let {
            fragment.bindAvatar(it)
        }
    }
}
