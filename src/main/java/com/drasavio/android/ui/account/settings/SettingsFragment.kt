/*
 * Shows the account settings screen, filling the two-step, version and language rows from
 * AppPreferences when the view is set up. A fragment result keeps the two-step row current.
 * Clicking that row posts an event rather than navigating directly, and a navigation result with
 * code 500 starts the intent built by BindingAdapters.
 */
package com.drasavio.android.ui.account.settings

import bf.AppPreferences
import br.setItemValue
import com.drasavio.android.R
import adapters.BindingAdapters
import gf.FragmentSettingsBinding
import app.media.AppLogger
import app.privacy.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_settings

    @get:JvmName("viewModelOf") private val viewModel by viewModel<SettingsViewModel>()
    override fun getViewModel(): SettingsViewModel = viewModel

    override fun onNavigationResult(code: Int, data: Any?) {
        if (code == 500) {
            startActivity(BindingAdapters.createIntent(requireContext()))
        }
    }

    override fun initView() {
        // Registered on the parent fragment manager and tied to the view lifecycle; only an
        // APPROVED status switches the two-step label to on, and any other status leaves it as it
        // was.
        parentFragmentManager.setFragmentResultListener(
            Constant.TWO_STEP_REQUEST_KEY, viewLifecycleOwner
        ) { requestKey, bundle ->
            val result = bundle.getSerializable(Constant.TWO_STEP_RESULT) as ApproveStatus
            if (result == ApproveStatus.APPROVED) {
                binding.itemTwoStep.setItemValue(getString(R.string.text_on))
            }
        }
        binding.run {
            // The rows are filled in order inside one try, so an exception in an earlier row
            // leaves the later rows unset; it is printed and logged, not rethrown.
            try {
                val twoStepStatus =
                    if (AppPreferences.isTwoStepEnabled) getString(R.string.text_on) else getString(R.string.text_off)
                itemTwoStep.setItemValue(twoStepStatus)
                itemTwoStep.setOnClickListener {
                    EventBus.postEvent(Constant.EventId.ENTER_TWO_STEPS)
                }
                setVersion("Version 3.14.0 (186)")
                itemLanguage.setItemValue(AppPreferences.currentLanguageName())
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.logError(e)
            }
        }
    }

    companion object {
        /** The value DashboardKeyProvider's kind 13 reads, as its other kinds read their screens' constants. */
        const val DEFAULT_VALUE = 0
    }
}
