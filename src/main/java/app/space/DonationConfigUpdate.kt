/*
 * Renders a donation config into the detail screen header: the label text, the gift icons, the
 * visibility of the supporter-count views, the donation count and two click handlers. The header's
 * visibility follows whether the fragment's view model has a space loaded. A null config hides the
 * header of the binding passed to the constructor.
 */
package app.space

import android.view.View
import app.ui.binding.DetailScreenBinding
import app.model3.GiftType
import com.drasavio.android.R
import com.drasavio.android.model.DonationConfigModel

class DonationConfigUpdate(
    private val fragment: TagsFragment,
    private val binding: DetailScreenBinding
) {

    operator fun invoke(config: DonationConfigModel?) {

        // The header is shown only while the space is loaded, and hidden again below when the config
        // is null.
        val isUserModel = fragment.viewModel.spaceState.value != null

        fragment.binding.headerLayout.visibility =
            if (isUserModel) View.VISIBLE else View.GONE

        if (config != null) {

            val screenBinding = fragment.binding

            // LABEL
            if (config.buttonText == "Donate") {
                screenBinding.labelOne.text =
                    fragment.getString(R.string.donate_now)
            } else {
                screenBinding.labelOne.text = config.buttonText
            }

            // ICON
            val giftType = GiftType.findByName(config.icon ?: "")
            val primaryIcon = screenBinding.iconPrimary
            val secondaryIcon = screenBinding.iconSecondary

            if (giftType != null) {
                primaryIcon.setImageResource(giftType.iconRes)
                secondaryIcon.setImageResource(giftType.iconRes)
            } else {
                primaryIcon.setImageResource(R.drawable.ic_gift_heart)
                secondaryIcon.setImageResource(R.drawable.ic_gift_heart)
            }

            // displaySupporterCount is nullable, so null counts as false and hides the secondary
            // icon and all three value views below.
            secondaryIcon.visibility =
                if (config.displaySupporterCount == true) View.VISIBLE else View.GONE

            // VALUE 3
            screenBinding.valueThree.visibility =
                if (config.displaySupporterCount == true)
                    View.VISIBLE else View.GONE

            // VALUE 2
            screenBinding.valueTwo.visibility =
                if (config.displaySupporterCount == true)
                    View.VISIBLE else View.GONE

            screenBinding.valueOne.visibility =
                if (config.displaySupporterCount == true)
                    View.VISIBLE else View.GONE

            // valueTwo gets the donation count, or "0" when none is sent, and its text is set even
            // when the view is hidden.
            if (config.donationCount != null) {
                screenBinding.valueTwo.text =
                    config.donationCount?.toString()
            } else {
                screenBinding.valueTwo.text = "0"
            }

            // CLICKS
            screenBinding.rightPanel.setOnClickListener(
                SpaceActionClickListener(fragment, 0)
            )

            screenBinding.iconTertiary.setOnClickListener(
                SpaceActionClickListener(fragment, 1)
            )

        } else {

            // HIDE HEADER
            binding.headerLayout.visibility = View.GONE
        }
    }
}
