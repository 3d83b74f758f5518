package com.drasavio.android.ui.account.settings

import bf.AppPreferences
import br.setItemValue
import com.drasavio.android.R
import com.drasavio.android.ui.webview.WebViewActivity
import gf.FragmentSettingsBinding
import app.media.AppLogger
import og.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import ve.BaseViewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding, BaseViewModel?>() {
    override val layoutId: Int
        get() = R.layout.fragment_settings

    override val viewModel: BaseViewModel by viewModel<SettingsViewModel>()

    override fun handleEvent(code: Int, data: Any?) {
        // Event code 500 is the only one this fragment reacts to; every other code is ignored
        // here.
        if (code == 500) {
            startActivity(WebViewActivity.createIntent(requireContext()))
        }
    }

    override fun initView() {
        // The listener is tied to the view lifecycle, so a result posted after the view is
        // destroyed is not delivered to a stale binding.
        parentFragmentManager.setFragmentResultListener(
            Constant.TWO_STEP_REQUEST_KEY, viewLifecycleOwner
        ) { requestKey, bundle ->
            val result = bundle.getSerializable(Constant.TWO_STEP_RESULT) as ApproveStatus
            // Only an approval switches the row to on; any other status leaves the current value
            // shown.
            if (result == ApproveStatus.APPROVED) {
                binding.itemTwoStep.setItemValue(getString(R.string.text_on))
            }
        }
        binding.run {
            try {
                // The row starts from the stored preference and is updated later only through the
                // fragment result above.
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
}
