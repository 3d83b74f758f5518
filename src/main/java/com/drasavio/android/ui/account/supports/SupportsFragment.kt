/*
 * Support screen: it loads the phone countries, lets the user pick a country code through
 * SelectCountryCodeDialog, and rebuilds the view model's phone state whenever the country or the
 * typed number changes. Its buttons forward support requests and phone submission to the view
 * model, or navigate to the FAQ, terms and privacy pages. selectedCountry is shared by the dialog
 * callback and the text listener, so both build the phone string from the latest choice.
 */
package com.drasavio.android.ui.account.supports

import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import base.BaseFragment
import base.launchWhenViewCreated

import bottomsheet.ToolbarBackListener

import com.drasavio.android.R
import com.drasavio.android.model.Country
import com.drasavio.android.model.PhoneCountry

import databinding.FragmentSupportsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import supports.SupportsViewModel

import textinput.TextChangeListeners

class SupportsFragment : BaseFragment<FragmentSupportsBinding, SupportsViewModel>() {

    override val viewModel: SupportsViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_supports
    private var countries: List<Country>? = null
    private var selectedCountry = Country()

    override fun setupViews() {
        countries = PhoneCountry.getPhoneCountries(requireContext())
        binding.apply {
            registerForContextMenu(contextMenuView)
            country = selectedCountry
            btnSelectCountry.setOnClickListener {
                SelectCountryCodeDialog({ item ->
                    selectedCountry = item
                    country = item
                    fillPhoneNumber(item.countryCode)
                }, countries, selectedCountry).show(childFragmentManager, null)
            }
            btnNext.setOnClickListener {
                viewModel.createPhoneRequest(edtPhone.text.toString())
            }
            TextChangeListeners.onTextChanged(edtPhone) { fillPhoneNumber(selectedCountry.countryCode) }
            btnClose.setOnClickListener { it.findNavController().popBackStack() }
            // Each button passes its own support type: 0, 1 and 2 for call, chat and email.
            btnCallSupport.setOnClickListener { collectEventsFor(0) }
            btnChat.setOnClickListener { collectEventsFor(1) }
            btnEmail.setOnClickListener { collectEventsFor(2) }
            btnFaq.setOnClickListener { root.findNavController().navigate(R.id.faqsFragment) }
            btnTerms.setOnClickListener { root.findNavController().navigate(R.id.termsOfServiceFragment) }
            btnPrivacy.setOnClickListener { root.findNavController().navigate(R.id.privacyPolicyFragment) }
            btnRefresh.setOnClickListener { viewModel.emailUnverified() }
        }
    }

    /**
     * Builds the phone string as the country code, a space, then the field text; for example, code
     * "44" and text "123" give "44 123". Exceptions from the view model are printed and swallowed.
     */
    private fun fillPhoneNumber(phoneNumber: String) {
        try {
            viewModel.phoneState.setPhone("$phoneNumber ${binding.edtPhone?.text}")
            viewModel.onPhoneSubmitted()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the hosting bottom sheet when the navigation stack cannot be popped.
     */
    override fun dismissIfNeeded() {
        val controller = navController
        // The bottom sheet host is dismissed only when a controller exists and has nothing to pop;
        // with no controller, nothing happens.
        if (controller != null && !controller.popBackStack()) {
            (hostFragment() as? ToolbarBackListener)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Launches the support action of the given type once the view lifecycle is started.
     */
    fun collectEventsFor(supportType: Int) {
        // The request runs only after the view is created, and then only once the view lifecycle
        // is started.
        launchWhenViewCreated {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.requestSupport(supportType)
            }
        }
    }
}
