package com.drasavio.android.ui.account.supports

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.drasavio.android.R
import com.drasavio.android.model.Country
import com.drasavio.android.model.CountryWrapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import supports.CountryAdapter

import app.ui.extensions.afterTextChanged

import app.ui.helpers.getScreenHeight

class SelectCountryCodeDialog(
    private val onCountrySelected: (Country) -> Unit = {},
    private val countries: List<Country>? = null,
    private val selectedCountry: Country = Country()
) : DialogFragment() {

    private val viewBindingDelegate = DialogBindingDelegate(this)
    /**
     * Selection reports the country back before dismissing, so the callback runs while the dialog
     * is still attached.
     */
    private val countryAdapter = CountryAdapter {
        onCountrySelected(it)
        dismiss()
    }
    private val searchQuery = MutableStateFlow("")
    private val countryWrappers = MutableStateFlow<List<CountryWrapper>>(emptyList())
    private val filteredCountries = combine(countryWrappers, searchQuery) { countries, query ->
        if (query.isNotEmpty()) {
            // Matching is a case-sensitive substring test on the country code only; names are not
            // searched.
            countries.filter { it.data.countryCode.contains(query) }
        } else countries
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_App_BottomSheetDialogAdjustPan

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container only supplies layout params; the view is not attached to it.
        val view = inflater.inflate(R.layout.dialog_phone_country_code, container, false)

        // Adjust the bottom sheet dialog to 80% of the screen height
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height is a fixed fraction of the screen, e.g. a 2000 px screen gives a 1600 px
            // sheet.
            layoutParams.height = (getScreenHeight(requireActivity()) * 0.8).toInt() // 80% of screen height
            setGravity(Gravity.BOTTOM)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wrap the countries, marking the selected one
        countries?.map { CountryWrapper(it, it.countryCode == selectedCountry.countryCode) }
            ?.let { countryWrappers.value = it }

        viewBindingDelegate.value.apply {
            // Set up the adapter
            suggestionList.adapter = countryAdapter
            // Set up the TextWatcher for the EditText to filter by country code
            messageInput.afterTextChanged { searchText ->
                lifecycleScope.launch { searchQuery.emit(searchText) }
            }
            // Set up the clear button's touch listener that clears the query
            sendIcon.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) messageInput.setText("")
                // Returning false lets the touch continue to normal click handling after the text
                // is cleared.
                false
            }
        }

        // Observe the filtered countries flow and update the adapter
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the dialog is below STARTED, and
            // collectLatest drops a stale update when a newer query arrives.
            filteredCountries.flowWithLifecycle(lifecycle).collectLatest { countries ->
                countryAdapter.items.let {
                    it.clear()
                    it.addAll(countries)
                } // Update list in the adapter
                // The whole list is replaced on every emission, so a full refresh is needed
                // instead of item-level notifications.
                countryAdapter.notifyDataSetChanged()
            }
        }
    }
}
