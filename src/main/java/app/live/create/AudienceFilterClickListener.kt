/*
 * Handles clicks on the sheet's audience options and turns each click into a PostVisibility.
 * Selector 0 picks all viewers and 1 picks paid and member, each only when its section is not
 * already marked selected. Selector 2 flips imageFive, and any other value flips imageFour; both
 * then derive the mode from the two toggles. Every click writes the result into the shared
 * selectedFilter and into the view model's viewerAccess, which the save action reads later.
 */
package app.live.create

import android.view.View
import app.audience.PostVisibility
import app.ui.binding.EditProfileBinding5
import app.ui.helpers.toBooleanOrFalse
import kotlin.jvm.internal.Ref

/**
 * selectedFilter is the same Ref instance for all four listeners of a sheet, so whichever listener
 * ran last holds the current value.
 */
class AudienceFilterClickListener(
    private val binding: EditProfileBinding5,
    private val selectedFilter: Ref.ObjectRef<Any?>,
    private val fragment: EventTimerFragment,
    private val selector: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {

        when(selector){
            0 -> {
                // Runs only while sectionOne is not marked selected. Choosing all viewers clears
                // the badge and hides sectionThree, which holds the per-option toggles.
                if (!binding.sectionOne.isSelected) {
                    binding.avatarOne.isSelected = true
                    binding.badge?.isSelected = false
                    binding.sectionThree?.visibility = View.GONE

                    selectedFilter.element = PostVisibility.ALL_VIEWER
                    fragment.viewModel.viewerAccess.value = PostVisibility.ALL_VIEWER

                }
            }
            1 -> {

                // Switching to paid and member turns on both toggles and puts 100 into bioInput,
                // so the mode written below matches what the toggles show.
                if (!binding.sectionTwo.isSelected) {
                    binding.avatarOne.isSelected = false
                    binding.badge?.isSelected = true
                    binding.sectionThree?.visibility = View.VISIBLE
                    binding.imageFive?.isSelected = true
                    binding.imageFour?.isSelected = true
                    binding.bioInput.setText("100")

                    selectedFilter.element = PostVisibility.PAID_AND_MEMBER
                    fragment.viewModel.viewerAccess.value = PostVisibility.PAID_AND_MEMBER

                }

            }

            2 -> {

                // For example, with imageFive off and imageFour on, this click turns imageFive on
                // and the first branch yields PAID_AND_MEMBER. Clicking again yields MEMBER.
                binding.imageFive?.isSelected = !(binding.imageFive?.isSelected ?: true)

                selectedFilter.element =
                    when {
                        binding.imageFive?.isSelected.toBooleanOrFalse() && binding.imageFour?.isSelected.toBooleanOrFalse() -> {
                            PostVisibility.PAID_AND_MEMBER
                        }

                        binding.imageFive?.isSelected.toBooleanOrFalse() -> {
                            PostVisibility.PAID
                        }

                        binding.imageFour?.isSelected.toBooleanOrFalse() -> {
                            PostVisibility.MEMBER
                        }

                        else -> {
                            PostVisibility.NONE
                        }
                    }

                fragment.viewModel.viewerAccess.value = selectedFilter.element as PostVisibility

            }

            else -> {

                // Mirrors selector 2 for imageFour. With both toggles on, a click here turns
                // imageFour off and the result becomes PAID; with both off the result is NONE.
                binding.imageFour.isSelected = !(binding.imageFour.isSelected)
                selectedFilter.element =
                    when {
                        binding.imageFive.isSelected && binding.imageFour.isSelected -> {
                            PostVisibility.PAID_AND_MEMBER
                        }

                        binding.imageFive.isSelected -> {
                            PostVisibility.PAID
                        }

                        binding.imageFour?.isSelected.toBooleanOrFalse() -> {
                            PostVisibility.MEMBER
                        }

                        else -> {
                            PostVisibility.NONE
                        }

                    }

                fragment.viewModel.viewerAccess.value = selectedFilter.element as PostVisibility

            }
        }

    }
}
