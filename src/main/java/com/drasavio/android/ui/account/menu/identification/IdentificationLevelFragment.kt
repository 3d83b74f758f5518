/*
 * Shows the first identification level screen. It fills fixed amount texts, hides the cancel
 * button and divider, and builds the title from the level-1 requirements held by the
 * activity-scoped IdentificationViewModel. The title is read on the IO dispatcher and written back
 * on the main thread, and the submit button opens the level-2 verification page in a web view.
 */
package com.drasavio.android.ui.account.menu.identification

import identification.LEVEL_2_VERIFY_URL
import identification.WEB_ROOT_URL
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.DividerBinding
import app.lifecycle.ViewModelUtils.lifecycleScopeOrNull
import identification.IdentificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IdentificationLevelFragment : BaseFragment<DividerBinding, IdentificationViewModel>() {

    /**
     * Scoped to the activity, so levels loaded by other identification screens are visible here.
     */
    private val viewModel: Lazy<IdentificationViewModel> =
        viewModels<IdentificationViewModel>(ownerProducer = { requireActivity() })

    override fun getLayoutId(): Int {
        return R.layout.show_corner_base
    }

    override fun getViewModel(): IdentificationViewModel {
        return viewModel.value
    }

    override fun onDataReady() {
        binding.apply {
            appBar.btnLeft.setOnClickListener { requireActivity().finish() }
            descriptionText.text = "100,000 ACME"
            footerText.text = "3,000,000 ACME"
            cancelButton.visibility = View.GONE
            divider.visibility = View.GONE
            lifecycleScopeOrNull(this@IdentificationLevelFragment)?.launch(Dispatchers.IO) {
                // Null when levels has no data or no entry has level 1, and then the title
                // argument becomes null.
                val level1 = viewModel.value.levels.data?.find { it.level == 1 }
                withContext(Dispatchers.Main) {
                    // Each requirement maps to a string: "age" gives the date-of-birth text and
                    // any other item gives the phone-number text. They are joined by the localized
                    // "and", so items age and phone give the date-of-birth string, the "and"
                    // string, then the phone-number string.
                    titleText.text = getString(R.string.verify_level_1_description, level1?.items?.map {
                        context?.getString(
                            if (it == "age") R.string.verify_level_1_date_of_birth
                            else R.string.verify_level_1_phone_number
                        )
                    }?.joinToString(" ${context?.getString(R.string.verify_level_1_and)} "))
                }
            }
            // Only shown on the staging environment
            submitButton.visibility = if ("production".equals("stag", ignoreCase = true)) View.VISIBLE else View.GONE
            submitButton.setOnClickListener {
                requireActivity().startActivity(adapters.BindingAdapters.webViewIntent(requireContext(), null, LEVEL_2_VERIFY_URL))
            }
        }
    }
}
