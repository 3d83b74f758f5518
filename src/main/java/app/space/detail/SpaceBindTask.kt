/*
 * Binds one SpaceModel into the detail screen: the about label, MCN summary, claimed badges,
 * description, category chips, shareable URL and a row of social links. Each section is shown or
 * hidden according to whether its data is present. A null model only updates the about label.
 * Social links are rebuilt on every call, and their layout depends on how many there are.
 */
package app.space.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.adapters.MultiTypeAdapter
import app.image.ImageSource
import app.media.AppLogger
import app.ui.binding.AvatarRowBinding3
import app.ui.binding.DetailScreenBinding
import adapters.BindingAdapters
import com.drasavio.android.R
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup

internal class SpaceBindTask(
    private val binding: DetailScreenBinding,
    private val fragment: ClaimedBadgeTracker,
    private val badgeAdapter: MultiTypeAdapter
) {
    /**
     * Called for each value of the space flow; footerLayout is cleared first so that repeated
     * calls do not stack old link views.
     */
    fun run(data: SpaceModel?) {
        // Update UI
        try {
            val resources = fragment.context?.resources
            // Without an attached context the label is set to null, which clears it; with a null
            // model the template gets a null name argument.
            val labelString = if (fragment.context != null && resources != null) {
                resources.getString(R.string.template_about_template, data?.name)
            } else null

            binding.labelTwo.text = labelString
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (data != null) {
            // The summary shows only for a non-empty MCN name, and its text is set only while it
            // is visible, so a hidden summary keeps its old text.
            binding.summaryText.visibility = if (data.mcn?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (binding.summaryText.visibility == View.VISIBLE) {
                binding.summaryText.text = fragment.getString(
                    R.string.bind_failure_mcn_template,
                    data.mcn?.name ?: ""
                )
            }

            val badges = data.claimedBadges
            // With no badges the adapter gets no new list, so the hidden panel keeps its previous
            // items.
            binding.leftPanel.visibility = if (badges.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (binding.leftPanel.visibility == View.VISIBLE) {
                badgeAdapter.submitData(data.claimedBadges.orEmpty())
            }

            binding.titleText.text = data.description
            // The divider and the description share one rule: they show only when the description
            // has at least one character.
            binding.topDivider.visibility = if ((data.description?.length ?: 0) > 0) View.VISIBLE else View.GONE
            binding.titleText.visibility = if ((data.description?.length ?: 0) > 0) View.VISIBLE else View.GONE

            binding.filterChipGroup.visibility = if (data.categories.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.submitButton.text = data.shareableUrl

            binding.footerLayout.removeAllViews()
            val itemCount = data.socialLink?.size ?: 0

            // Layout by count: one link shows its URL, two or three show their titles, and four or
            // more use a transparent background with the label made visible.
            if (itemCount > 0) {
                data.socialLink?.forEach { link ->
                    binding.footerLayout.visibility = View.VISIBLE
                    try {
                        val itemBinding = AvatarRowBinding3.inflate(
                            LayoutInflater.from(fragment.requireContext()),
                            binding.footerLayout
                        )
                        when {
                            itemCount == 1 -> {
                                itemBinding.label.text = link.url
                            }
                            itemCount in 2..3 -> {
                                itemBinding.label.text = link.title
                            }
                            else -> {
                                itemBinding.container.setBackgroundColor(Color.TRANSPARENT)
                                itemBinding.label.visibility = View.VISIBLE
                            }
                        }

                        val imageView = itemBinding.avatarImage
                        val containerView = itemBinding.root
                        
                        try {
                            val params = imageView.layoutParams
                            params.width = fragment.resources.getDimensionPixelSize(R.dimen.social_link_icon_size)
                            params.height = fragment.resources.getDimensionPixelSize(R.dimen.social_link_icon_size)
                            imageView.layoutParams = params
                            imageView.setBackgroundColor(Color.TRANSPARENT)

                            // The icon path is built from the link's platform name and resolved
                            // through ImageSource.
                            val iconUrl = ImageSource.fromPath(
                                "/Images/ChannelSocialLink/png/${link.platform}.png"
                            )
                            BindingAdapters.loadImage(imageView, iconUrl)
                            containerView.setMarginsPartial(end = fragment.resources.getDimensionPixelSize(R.dimen.space_header_content_margin))
                            binding.footerLayout.addView(containerView)
                        } catch (e: Exception) {
                            AppLogger.error("DetailChannelDialogFragment ---" + e.message)
                        }
                    } catch (e: Exception) {
                        AppLogger.error("DetailChannelDialogFragment ---" + e.message)
                    }
                }
            } else {
                binding.footerLayout.visibility = View.GONE
                binding.middleDivider.visibility = View.GONE
            }

            // This overrides the GONE set in the no-links branch, so the middle divider depends on
            // categories alone.
            binding.middleDivider.visibility = if (data.categories.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.bottomDivider.visibility = if (itemCount > 0) View.VISIBLE else View.GONE

            // Chips are bound only when the group is visible, which requires a non-empty
            // categories list.
            if (binding.filterChipGroup.visibility == View.VISIBLE) {
                TeviExtendedChipGroup.bindChips(binding.filterChipGroup, data.categories.orEmpty())
            }
        }
    }
}
