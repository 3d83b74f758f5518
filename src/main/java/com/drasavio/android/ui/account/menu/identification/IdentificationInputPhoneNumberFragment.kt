/*
 * Takes a phone number and country for identity verification, sends them through the shared view
 * model, and opens the code entry screen once the send succeeds. onDataReady restores the number
 * and country held in the view model, shows the country, wires the buttons, collects sendCodeState
 * while STARTED, and loads the country list in the background. The send click passes the current
 * text, the loaded countries and selectedCountry to sendClicked, so a click before loading
 * finishes passes an empty list.
 */
package com.drasavio.android.ui.account.menu.identification

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import com.drasavio.android.model.Country
import databinding.FragmentIdentificationInputPhoneNumberBinding
import app.lifecycle.ViewModelUtils.collectInLifecycle as collectOnLifecycle
import app.lifecycle.ViewModelUtils.lifecycleScopeOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import identification.IdentificationViewModel
import app.callbacks.addTextWatcher
import com.drasavio.android.utils.loadFlag

class IdentificationInputPhoneNumberFragment : BaseFragment<FragmentIdentificationInputPhoneNumberBinding, IdentificationViewModel>() {
    @get:JvmName("viewModelOf") private val viewModel by viewModels<IdentificationViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_kyc_verification) }
    )

    /**
     * This stays empty until the background load at the end of onDataReady completes.
     */
    var countries: List<Country> = emptyList()
    /**
     * It is read from the view model in each onDataReady, and this fragment does not change it
     * anywhere else.
     */
    var selectedCountry: Country? = null

    override fun getViewModel(): IdentificationViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_identification_input_phone_number_kyc

    fun updateCountryView(country: Country?) {
        val binding = binding2
        // A country with countryKey "VN" and countryCode "+84" shows "VN +84", and a null country
        // clears the text.
        binding.tvCountryCode.text = if (country == null) "" else "${country.countryKey} ${country.countryCode}"
        // Only the part before the first dot is kept, so "vn.png" gives "vn"; a name without a dot
        // is used whole, and a null country passes null.
        val flag = country?.countryFlag?.split(".")?.get(0)
        loadFlag(binding.ivCountryFlag, flag)
    }

    override fun onDataReady() {
        val binding = binding2
        binding.toolbar.btnLeft.setOnClickListener {
            findNavController().navigate(R.id.action_identification_go_back_input_phone_kyc)
        }

        binding.layoutCountry.setOnClickListener {
            findNavController().navigate(R.id.action_identification_select_country_kyc)
        }
        binding.inputPhone.run {
            addTextWatcher { text -> binding.btnSend.isEnabled = !text.isNullOrBlank() }

            // This restores the number held in the view model, which
            // IdentificationIsReviewingFragment clears in its onDestroy.
            setText(getViewModel().message)
        }

        selectedCountry = getViewModel().country

        updateCountryView(selectedCountry)

        binding.btnSend.setOnClickListener {
            getViewModel().sendClicked(
                binding.inputPhone.text.toString(),
                countries,
                selectedCountry
            )
        }

        collectOnLifecycle(this, getViewModel().sendCodeState, Lifecycle.State.STARTED) { isSent ->
            binding.btnSend.isEnabled = true
            if (isSent == true) {
                findNavController().navigate(R.id.action_identification_code_verification_kyc)
            }
        }

        // Load countries
        lifecycleScopeOrNull(this)?.launch {
            // Loads on the IO dispatcher and writes the field back on the main thread.
            val context = requireContext()
            // The context is taken before the switch to IO; if lifecycleScopeOrNull returns null,
            // nothing loads and countries stays empty.
            countries = withContext(Dispatchers.IO) { getViewModel().loadCountries(context) }
        }
    }
}
