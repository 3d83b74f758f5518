package app.campaign2

import androidx.lifecycle.viewModelScope
import com.drasavio.android.model.DailyGiftMyStatusModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The daily gift's state as CampaignFragment reads it from [CampaignState.status]. */
enum class CampaignStatus(val key: String) {
    /** Spins are left to open today. */
    EXIST("EXIST"),

    /** Today's spins are used up. */
    COMPLETED("COMPLETED")
}

/**
 * What CampaignFragment shows for the daily gift: its icon (the status carries none, so null) and
 * the [CampaignStatus] key, empty while no status is known.
 */
data class CampaignState(val icon: String?, val status: String) {
    companion object {
        @JvmStatic
        fun of(model: DailyGiftMyStatusModel?): CampaignState {
            val spins = model?.spinsAvailable
            val status = when {
                spins == null -> ""
                spins > 0 -> CampaignStatus.EXIST.key
                else -> CampaignStatus.COMPLETED.key
            }
            return CampaignState(null, status)
        }

        /** The view model's statusState as CampaignStates, for as long as the view model lives. */
        @JvmStatic
        fun flowOf(viewModel: CampaignViewModel): StateFlow<CampaignState> =
            viewModel.statusState.map { of(it) }
                .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, of(viewModel.statusState.value))
    }
}
