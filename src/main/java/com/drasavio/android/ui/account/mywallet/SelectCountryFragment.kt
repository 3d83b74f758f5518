/*
 * Lets the user pick a country from a list loaded through the shared PayoutMethodViewModel and
 * narrowed by the search field. initView builds the adapter over filteredCountries, asks the view
 * model to fetch, and collects its countries flow into allCountries. filterCountries then refills
 * filteredCountries in place from allCountries for the current query and calls
 * notifyDataSetChanged, which is how the list on screen changes.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment
import base.collectFlow

import com.drasavio.android.R
import com.drasavio.android.model.CountryModel

import databinding.FragmentSelectCountryBinding

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import wallet.CountryAdapter
import wallet.CountryEditorActionListener
import wallet.CountryItemClickListener
import wallet.CountryTextWatcher
import wallet.PayoutMethodViewModel
import wallet.SelectCountryFragmentArgs

class SelectCountryFragment : BaseFragment<FragmentSelectCountryBinding, PayoutMethodViewModel>() {

    private val viewModel by sharedViewModel<PayoutMethodViewModel>()
    private lateinit var countryAdapter: CountryAdapter

    var selectedCountry: CountryModel? = null
    private val filteredCountries = ArrayList<CountryModel>()
    /**
     * Holds the latest countries emission in full. Filtering always reads from this list, never
     * from the filtered one, so clearing the query brings every country back.
     */
    private val allCountries = ArrayList<CountryModel>()
    private val args by navArgs<SelectCountryFragmentArgs>()

    companion object {
        const val index = 0
    }

    override fun provideViewModel(): PayoutMethodViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_country
    }

    override fun initView() {
        getBinding().setData(args.data)
        getBinding().btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter is assigned before the flow collection below because filterCountries
        // dereferences this lateinit field.
        countryAdapter = CountryAdapter(CountryItemClickListener(this@SelectCountryFragment), filteredCountries)

        val context = requireContext()
        val recyclerView = getBinding().recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = countryAdapter

        // The loaded list arrives through the countries flow collected below
        provideViewModel().fetchCountries()

        getBinding().edtCountryName.setOnEditorActionListener(
            CountryEditorActionListener(getBinding(), this@SelectCountryFragment, 0)
        )
        getBinding().edtCountryName.addTextChangedListener(CountryTextWatcher(this@SelectCountryFragment))

        // Each emission replaces allCountries and rebuilds the displayed list with the current query.
        collectFlow(provideViewModel().countries) {
            allCountries.clear()
            allCountries.addAll(it)
            filterCountries(getBinding().edtCountryName.text.toString())
        }
    }

    /**
     * Matches case-insensitive substrings under the default locale, so "ger" keeps Germany and
     * Niger. An empty query copies all of allCountries back into the shown list.
     */
    fun filterCountries(query: String) {
        if (query.isNotEmpty()) {
            val filtered = allCountries.filter {
                it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }
            filteredCountries.clear()
            filteredCountries.addAll(filtered)
            countryAdapter.notifyDataSetChanged()
        } else {
            filteredCountries.clear()
            filteredCountries.addAll(allCountries)
            countryAdapter.notifyDataSetChanged()
        }
    }
}
