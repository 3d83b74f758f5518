package app.space

import com.drasavio.android.R
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a space to one display string, replacing known server default texts with localized ones.
 */
class SpaceFieldMapper(
    // The downstream collector
    private val downstream: FlowCollector<String?>,
    // The ViewModel, needed for localized strings
    private val viewModel: SpaceViewModel,
    // The field to map (0 = description, otherwise donation button text)
    private val field: Int
) : FlowCollector<SpaceModel?> {

    override suspend fun emit(value: SpaceModel?) {
        when (field) {
            0 -> { // Map Description
                val currentDescription = value?.description ?: ""
                // Only this exact default text is localized; any edit by the owner passes through
                // unchanged.
                if (currentDescription == "Welcome to my Space. If you enjoy my content, please consider supporting what I do. Thank you.") {
                    downstream.emit(app.base.BaseViewModel.getLocalizedString(R.string.space_description_default))
                } else {
                    // Emits null rather than "" when the description is missing, unlike the
                    // comparison above.
                    downstream.emit(value?.description) // Default to raw description
                }
            }
            else -> { // Map ButtonText
                val currentDonationButtonText = value?.donation?.buttonText
                // Only the exact default "Donate" is localized; null or custom text is emitted as
                // is.
                if (currentDonationButtonText == "Donate") {
                    downstream.emit(app.base.BaseViewModel.getLocalizedString(R.string.auto_donate))
                } else {
                    downstream.emit(currentDonationButtonText) // Default to raw donation button text
                }
            }
        }
    }
}
