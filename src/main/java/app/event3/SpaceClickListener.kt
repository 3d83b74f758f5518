/*
 * Handles clicks on the space detail screen, with action choosing the behaviour. Action 0 opens
 * the donation form, 1 the report sheet, 2 the share sheet, 3 the members-only campaign flow, and
 * any other value the live-event or channel-detail path. Each branch reads the current space from
 * fragment.viewModel.spaceState at click time. So a click before the space loads does nothing for
 * 0 and 3, and sends empty or null fields for 1 and 2. For NSFW spaces, 0 and 3 act only when the
 * SharedPrefsStore allow-NSFW setting is on. Otherwise a ClickableFragment dialog is shown.
 */
package app.event3

import android.view.View
import app.ui.helpers.showToast as showMessage
import app.model2.DateRangeUtils
import app.prefs.SharedPrefsStore
import app.share.ShareBottomSheet
import app.space.ClickableFragment
import app.base.dialog.BaseBindingFragment.Companion.showConfirmDialog
import app.util5.DateFormatter
import drawables.DrawableUtils
import extensions.openSpaceMembership
import app.lifecycle.ViewModelUtils
import app.utils.name
import com.drasavio.android.R
import com.drasavio.android.model.ShareModel

class SpaceClickListener(val fragment: SpaceDetailFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val space = fragment.viewModel.spaceState.value
                if (space != null) {
                    if (space.isNsfw) {
                        if (SharedPrefsStore.instance.isAllowNsfw()) {
                            // Allowed NSFW spaces follow the same rule as other spaces: with no
                            // donation, no dialog opens.
                            if (space.donation != null) {
                                fragment.showDonationDialog()
                            }
                        } else {
                            ClickableFragment().showDialog(fragment.childFragmentManager)
                        }
                    } else if (space.donation != null) {
                        fragment.showDonationDialog()
                    }
                }
            }

            // With no loaded space, the report sheet gets an empty id.
            1 -> DateFormatter.newReportDialog(fragment.viewModel.spaceState.value?.id.orEmpty(), true).showSheet(fragment.childFragmentManager)

            2 -> {
                val space = fragment.viewModel.spaceState.value
                // Every ShareModel field except the fixed utm values is null when the space is not
                // loaded. The sheet is shown with the ShareBottomSheet class name as its tag.
                DrawableUtils.newShareSheet(
                    ShareModel(
                        banner = space?.images?.thumb,
                        title = space?.name,
                        description = space?.slug,
                        contentShare = space?.shareableUrl,
                        utmContent = "space",
                        utmSource = "internal",
                        utmCreator = space?.ownerId,
                        utmId = space?.id,
                        verifiedTickBadge = space?.verifiedTickBadge
                    )
                ).showIfAbsent(fragment.childFragmentManager, ShareBottomSheet::class.name)
            }

            // There are three outcomes, checked in order. A follower who is not yet a member gets
            // a confirm dialog wired to SpaceActionCallback. A member gets the already-in-campaign
            // message. Anyone else, including a non-follower or a null isFollowedState, goes to
            // the membership flow.
            3 -> {
                val space = fragment.viewModel.spaceState.value
                if (space != null) {
                    if (space.isNsfw) {
                        if (SharedPrefsStore.instance.isAllowNsfw()) {
                            // A still-null accessState counts as not a member in the members-only
                            // campaign check.
                            if (fragment.viewModel.isFollowedState.value == true && fragment.viewModel.accessState.value?.isMember() != true) {
                                fragment.showConfirmDialog(
                                    fragment.getString(R.string.members_Only_Campaign_title),
                                    fragment.getString(R.string.followSpaceCampaign),
                                    null,
                                    SpaceActionCallback(fragment, 0)
                                )
                            } else if (fragment.viewModel.accessState.value?.isMember() == true) {
                                fragment.showMessage(fragment.getString(R.string.msg_already_in_campaign), 0)
                            } else {
                                fragment.openSpaceMembership(space, MembershipPriceCallback(fragment, 1), screen = "campaign")
                            }
                        } else {
                            ClickableFragment().showDialog(fragment.childFragmentManager)
                        }
                    } else {
                        // This is the same three-way choice as the NSFW branch. The only
                        // difference is the MembershipPriceCallback argument, 0 here versus 1
                        // there.
                        if (fragment.viewModel.isFollowedState.value == true && fragment.viewModel.accessState.value?.isMember() != true) {
                            fragment.showConfirmDialog(
                                fragment.getString(R.string.members_Only_Campaign_title),
                                fragment.getString(R.string.followSpaceCampaign),
                                null,
                                SpaceActionCallback(fragment, 0)
                            )
                        } else if (fragment.viewModel.accessState.value?.isMember() == true) {
                            fragment.showMessage(fragment.getString(R.string.msg_already_in_campaign), 0)
                        } else {
                            fragment.openSpaceMembership(space, MembershipPriceCallback(fragment, 0), screen = "campaign")
                        }
                    }
                }
            }

            else -> {
                val lives = fragment.viewModel.spaceState.value?.lives
                // Null or empty lives opens the channel detail activity for viewModel.currentTab.
                // Otherwise the event room opens only when the first entry is non-null, so a list
                // starting with null does nothing.
                if (lives.isNullOrEmpty()) {
                    val ctx = fragment.requireContext()
                    fragment.startActivity(DateRangeUtils.channelDetailIntent(ctx, fragment.viewModel.currentTab.orEmpty()))
                } else {
                    if (lives.getOrNull(0) != null) {
                        fragment.viewModel.openEventRoom(SpaceEventCallback(fragment, 1), SpaceEventCallback(fragment, 2))
                    }
                }
            }
        }
    }
}
