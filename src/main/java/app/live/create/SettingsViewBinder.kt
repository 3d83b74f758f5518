/*
 * Wires the live sheet's views to EventTimerFragment's view model once, on construction. It
 * observes statusSource and title through viewLifecycleOwner, so it must be created after the
 * fragment's view exists. It then attaches the four audience listeners and five action listeners
 * that the other classes implement.
 */
package app.live.create

import androidx.core.widget.doAfterTextChanged
import app.feed.UiCallbackDispatcher
import app.live.ObserverFunctionAdapter
import app.media.NumericInputFilter
import app.ui.binding.EditProfileBinding5
import kotlin.jvm.internal.Ref

class SettingsViewBinder(
    private val fragment: EventTimerFragment,
    binding: EditProfileBinding5
) {

    init {
        fragment.viewModel.statusSource.observe(
            fragment.viewLifecycleOwner,
            ObserverFunctionAdapter(2, UiCallbackDispatcher(17, binding, fragment))
        )

        // One reference seeded from viewerAccess is shared by all four audience listeners, so each
        // click starts from the latest choice.
        val selectedFilter = Ref.ObjectRef<Any?>()
        selectedFilter.element = fragment.viewModel.viewerAccess.value

        binding.bioInput.filters = arrayOf(NumericInputFilter(0))

        // The title field shows the live's title and keeps the one the host types.
        fragment.viewModel.title.observe(fragment.viewLifecycleOwner) {
            // The equality check breaks a loop. setText fires doAfterTextChanged, which writes
            // title, which fires this observer again.
            if (binding.nameInput.text.toString() != it) binding.nameInput.setText(it)
        }
        binding.nameInput.doAfterTextChanged { fragment.viewModel.title.value = it?.toString() }

        binding.apply {
            sectionOne.setOnClickListener(AudienceFilterClickListener(binding, selectedFilter, fragment, 0))
            sectionTwo?.setOnClickListener(AudienceFilterClickListener(binding, selectedFilter, fragment, 1))
            // sectionSix flips imageFive, and sectionFive flips imageFour.
            sectionSix.setOnClickListener(AudienceFilterClickListener(binding, selectedFilter, fragment, 2))
            sectionFive?.setOnClickListener(AudienceFilterClickListener(binding, selectedFilter, fragment, 3))

            saveButton.setOnClickListener(LiveSheetClickListener(fragment, 0))
            appBar.setOnCloseClick(LiveSheetClickListener(fragment, 1))

            contentB.setOnClickListener(LiveSheetClickListener(fragment, 2))
            contentC.setOnClickListener(LiveSheetClickListener(fragment, 3))
            // Action 4 has no branch of its own and falls to the default case of
            // LiveSheetClickListener.
            contentA.setOnClickListener(LiveSheetClickListener(fragment, 4))


        }
    }

}
