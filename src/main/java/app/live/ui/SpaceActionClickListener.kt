/*
 * Routes the space buttons of SpaceFragment by action code: donate, report, join and share.
 * Everything runs inside fragment.apply, reading the space from the fragment's view model and
 * opening dialogs on its childFragmentManager. Donation and join use the same NSFW gate. An NSFW
 * space proceeds only when SharedPrefsStore allows NSFW; otherwise a ClickableFragment dialog is
 * shown instead.
 */
package app.live.ui

import androidx.core.os.bundleOf
import android.view.View
import com.drasavio.android.R
import com.drasavio.android.model.ShareModel
import app.space.ClickableFragment
import extensions.openSpaceMembership
import app.util.tagName
import app.prefs.SharedPrefsStore
import app.report.ReportGuidelinesFragment
import app.share.ShareBottomSheet
import app.ui.helpers.showToast
import app.base.dialog.BaseBindingFragment.Companion.showConfirmDialog

class SpaceActionClickListener(
    private val fragment: SpaceFragment, private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.apply {
            when (action) {
                // Nothing happens while the space has no value or has no donation settings, so
                // openDonationDialog is reached only with a non-null donation.
                0 -> {
                    requireViewModel().space.value?.let { spaceData ->
                        if (spaceData.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                if (requireViewModel().space.value?.donation != null) {
                                    openDonationDialog()
                                }
                            } else {
                                ClickableFragment().showDialog(childFragmentManager)
                            }
                        } else {
                            if (requireViewModel().space.value?.donation != null) {
                                openDonationDialog()
                            }
                        }
                    }
                }

                // A null id or slug is sent as an empty string in the report arguments.
                1 -> {
                    val spaceId = requireViewModel().space.value?.id.orEmpty()
                    val slug = requireViewModel().space.value?.slug.orEmpty()
                    val reportFragment = ReportGuidelinesFragment()
                    reportFragment.arguments = bundleOf(
                        Pair("KEY_REPORT_ID", spaceId),
                        Pair("KEY_CHANNEL_SLUG", slug)
                    )
                    reportFragment.onDismiss = LiveActionFunction(this, 0)
                    reportFragment.showSheet(childFragmentManager)
                }

                // After the NSFW gate, join works as follows. A plusOnly space shows non-members a
                // locked-feature confirm whose OK runs LiveActionFunction with code 3. A member
                // gets the already-member toast, and anyone else gets the membership flow. For
                // example, plusOnly true with isMember true skips the lock and shows the toast.
                2 -> {
                    requireViewModel().space.value?.let { spaceData ->
                        if (spaceData.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                // plusOnly is compared to true, so a null value acts like false
                                // and lets non-members reach membership.
                                if (requireViewModel().plusOnly.value == true &&
                                    !spaceData.isMember) {
                                                        showConfirmDialog(
                                                            title = getString(R.string.feature_locked),
                                                            content = getString(R.string.locked_join_plus_feature),
                                                            onOkTapped = LiveActionFunction(this, 3))
                                } else {
                                    if (spaceData.isMember) {
                                        // already a member
                                        showToast(getString(R.string.space_already_member), 0)
                                    } else {
                                        // The NSFW path passes MembershipPriceAction code 0 and
                                        // the plain path passes code 1. Otherwise both calls
                                        // match, and each passes an empty event code when no event
                                        // is set.
                                        openSpaceMembership(
                                            spaceData,
                                            MembershipPriceAction(this, 0),
                                            requireViewModel().event?.code.orEmpty()
                                        )
                                    }
                                }
                            } else {
                                ClickableFragment().showDialog(childFragmentManager)
                            }
                        } else {
                            if (requireViewModel().plusOnly.value == true &&
                                !spaceData.isMember) {
                                    showConfirmDialog(
                                        title = getString(R.string.feature_locked),
                                        content = getString(R.string.locked_join_plus_feature),
                                        onOkTapped = LiveActionFunction(this, 3))
                            } else {
                                if (spaceData.isMember) {
                                    // already a member
                                    showToast(getString(R.string.space_already_member), 0)
                                } else {
                                    openSpaceMembership(
                                        spaceData,
                                        MembershipPriceAction(this, 1),
                                        requireViewModel().event?.code.orEmpty()
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Code 3 and any other value share the space. With no space value every space
                    // field of the ShareModel is null, while "space" and "internal" stay fixed.
                    val spaceData = requireViewModel().space.value
                    ShareBottomSheet.newInstance(
                        ShareModel(
                            spaceData?.images?.thumb,
                            spaceData?.name,
                            spaceData?.slug,
                            spaceData?.shareableUrl,
                            "space",
                            "internal",
                            spaceData?.ownerId,
                            spaceData?.id,
                            spaceData?.verifiedTickBadge
                        )
                    ).showSafely(childFragmentManager, ShareBottomSheet::class.tagName())
                }
            }
        }
    }

}
