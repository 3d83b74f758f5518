/*
 * Sets header and content visibility on a space screen according to a visibility state string.
 * "unpublished" hides most controls and shows a not-published label. "protected" either defers to
 * bindSpaceInfo for a blocked user, or styles the tip button by follow request and shows content
 * only to followers. Any other value shows the full layout unless the user is blocked. The pin
 * button is shown in every case except unpublished.
 */
package app.space

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.MainScreenBinding3
import com.drasavio.android.model.SpaceModel

class SpaceVisibilityUpdater(
    private val visibilityState: String,
    private val binding: MainScreenBinding3,
    private val fragment: SpaceFragment,
    private val space: SpaceModel?
) : () -> Unit {
    // The block form that SpaceBannerHandler launches in the fragment's scope.
    override fun invoke() = update()

    fun update() {

        // Matching is exact, so any other string, including one in a different case, takes the
        // last branch.
        when (visibilityState) {

            "unpublished" -> {

                binding.badgeView.visibility = View.VISIBLE
                binding.followerCountText.visibility = View.GONE
                binding.categoryText.text =
                    fragment.getString(R.string.channel_is_not_published)
                binding.row1Layout.visibility = View.GONE
                binding.secondaryTabs.visibility = View.INVISIBLE
                binding.mainPager.visibility = View.GONE
                binding.pinButton.visibility = View.GONE
                binding.giftButton.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }

            "protected" -> {

                // This branch needs a non-null space, and a null one throws here.
                if (space!!.blockedUser) {
                    // For a blocked user only bindSpaceInfo runs, so the gift button, title and
                    // tabs keep whatever state they had. The pin button is still shown below.
                    fragment.bindSpaceInfo(space)
                } else {

                    if (space.followRequested) {
                        // The tip button is optional in the binding, and the styling is skipped
                        // when it is absent.
                        binding.tipButton?.apply {
                            // A pending request shows a grey outlined button with a 1 sdp stroke
                            // and a transparent fill.
                            text = context.getString(R.string.requested)
                            strokeColor = ContextCompat.getColorStateList(context, R.color.gray2)
                            backgroundTintList = ContextCompat.getColorStateList(context, R.color.transparent)
                            strokeWidth =
                                resources.getDimensionPixelSize(R.dimen._1_sdp)
                            setTextColor(
                                ContextCompat.getColor(context, R.color.gray)
                            )
                        }
                    } else {
                        binding.tipButton?.apply {
                            // Without a request, the button gets a deep blue fill, the primary
                            // text colour and a thicker 2 sdp stroke.
                            text = fragment.getString(R.string.request_to_follow)
                            setTextColor(
                                ContextCompat.getColor(context, R.color.colorPrimary)
                            )
                            backgroundTintList = ContextCompat.getColorStateList(context, R.color.deep_blue)
                            strokeWidth =
                                resources.getDimensionPixelSize(R.dimen._2_sdp)
                        }
                    }

                    binding.giftButton.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE

                    // The badge and the content views below move in opposite directions. A
                    // followed space hides the badge and shows the row, tabs and pager, while an
                    // unfollowed one shows the badge and hides them.
                    binding.badgeView.visibility =
                        if (space.isFollowed) View.GONE else View.VISIBLE

                    // The follower label is filled from the follower count of the space passed in.
                    binding.followerCountText.text =
                        fragment.getString(
                            R.string.follower_count,
                            space.followerString
                        )

                    binding.categoryText.text =
                        fragment.getString(R.string.space_example_category)

                    binding.row1Layout.visibility =
                        if (space.isFollowed) View.VISIBLE else View.GONE

                    // Unfollowed secondary tabs are INVISIBLE rather than GONE, so their space in
                    // the layout stays.
                    binding.secondaryTabs.visibility =
                        if (space.isFollowed) View.VISIBLE else View.INVISIBLE

                    binding.mainPager.visibility =
                        if (space.isFollowed) View.VISIBLE else View.GONE
                }

                binding.pinButton.visibility = View.VISIBLE
            }

            else -> {

                // Unlike the protected branch, this one allows a null space, which gets the full
                // visible layout.
                if (space != null && space.blockedUser) {
                    fragment.bindSpaceInfo(space)
                } else {

                    binding.badgeView.visibility = View.GONE

                    binding.row1Layout.visibility = View.VISIBLE

                    binding.secondaryTabs.visibility = View.VISIBLE

                    binding.mainPager.visibility = View.VISIBLE

                    binding.giftButton.visibility = View.VISIBLE

                    binding.titleText.visibility = View.VISIBLE
                }

                binding.pinButton.visibility = View.VISIBLE
            }
        }
    }
}
