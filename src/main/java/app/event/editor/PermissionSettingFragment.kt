/*
 * Hosts the permission toggle screen. On each resume it shows the switch only when the live room's
 * permission toggle allows recording. Navigation results 1, 2 and 3 open the live settings sheet
 * or one of two country sheets in the child manager. Both view models are taken from the parent
 * fragment's store.
 */
package app.event.editor

import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.BaseViewModel
import app.live.LiveRoomViewModel
import app.ui.binding.SettingsToggleBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.R

class PermissionSettingFragment : BaseFragment<SettingsToggleBinding, EventSettingViewModel>() {

    override fun getLayoutId(): Int = R.layout.settings_toggle

    @get:JvmName("viewModelOf") private val viewModel: EventSettingViewModel by viewModels({ requireParentFragment() })

    private val permissionViewModel: LiveRoomViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): EventSettingViewModel = viewModel

    override fun onDataReady() = Unit

    override fun onResume() {
        super.onResume()
        // A null permissionToggle makes this false, so the switch is hidden. Checking in onResume
        // picks up changes made while the screen was away.
        val isPublic = permissionViewModel.permissionToggle?.permissionRecording() == true
        binding.settingSwitch.visibility = if (isPublic) View.VISIBLE else View.GONE
    }

    override fun onNavigationResult(requestCode: Int, result: Any?) {
        when (requestCode) {
            1 -> {
                // Looking up the tag first keeps repeated results from stacking a second copy of
                // the sheet.
                if (childFragmentManager.findFragmentByTag("SettingLiveBottomSheetDialog") == null) {
                    AppUtils.addFragment(
                        SettingLiveBottomSheetDialog(),
                        childFragmentManager,
                        "SettingLiveBottomSheetDialog"
                    )
                }
            }

            2 -> {
                // Codes 2 and 3 share one tag, so while either country sheet is open the other is
                // not added. They differ only in the flag passed to the constructor.
                if (childFragmentManager.findFragmentByTag("SelectCountryBottomSheetDialog") == null) {
                    AppUtils.addFragment(
                        CountrySettingsFragment(true),
                        childFragmentManager,
                        "SelectCountryBottomSheetDialog"
                    )
                }
            }

            3 -> {
                if (childFragmentManager.findFragmentByTag("SelectCountryBottomSheetDialog") == null) {
                    AppUtils.addFragment(
                        CountrySettingsFragment(false),
                        childFragmentManager,
                        "SelectCountryBottomSheetDialog"
                    )
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
