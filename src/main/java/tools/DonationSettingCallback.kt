package tools

import com.drasavio.android.model.DonationSettingModel
import com.drasavio.android.ui.creatorMode.tool.ToolFragment

/**
 * The donation settings that ToolFragment.applyDonationSettings hands to the tool view model, with the screen they
 * came from: once they are saved the screen loads the settings again.
 */
class DonationSettingCallback(val data: DonationSettingModel?, private val fragment: ToolFragment) {
    fun onSaved() {
        if (fragment.isAdded) fragment.toolViewModel.getDonationSettings()
    }
}
