/*
 * A country picker page inside the event settings dialog. It seeds the shared view model with
 * copies of either the selected or all country models, then shows the filtered countries through
 * CountryCollector. Search text goes to a CountryCallback, and the confirm button is enabled only
 * while some selected country is checked.
 */
package app.event.editor

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapters.MultiTypeAdapter
import app.base.dialog.BaseBindingFragment
import app.base.launchIn
import app.gift.DispatchingClickListener
import app.ui.binding.SearchListBinding3
import app.ui.helpers.getScreenHeight
import com.drasavio.android.model.EventSettingCountriesModel
import kotlinx.coroutines.launch

/**
 * selectAll picks the seed list: true seeds from the selected country models, false from all
 * country models.
 */
internal class CountrySettingsFragment(@JvmField val selectAll: Boolean) : BaseBindingFragment<SearchListBinding3, EventSettingViewModel>() {

    // Shares the settings view model with the hosting settings dialog.
    @get:JvmName("viewModelOf") private val viewModel: EventSettingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun getLayoutId() = R.layout.dialog_setting_country
    @JvmField val countryAdapter = MultiTypeAdapter(CountryCallback(this, 0))
    override fun getViewModel(): EventSettingViewModel = viewModel

    override fun setupViews() {
        // Each model is copied, so changes made through this page act on new objects rather than
        // on those still held in the view model's lists.
        fun List<EventSettingCountriesModel>.copy(): List<EventSettingCountriesModel> {
            return this.map { it.copy() }
        }

        if (selectAll) {
            val countries = viewModel.selectedCountryModels.copy()
            val value = getViewModel()
            value.launchIn(value, PostChatFilterContinuation(value, countries, null))
        } else {
            val countries = viewModel.countryModels.copy()
            val value = getViewModel()
            value.launchIn(value, PostChatFilterContinuation(value, countries, null))
        }
        val binding = this.binding as SearchListBinding3
        binding.mRecyclerView.adapter = countryAdapter
        binding.mSearchView?.observeQuery(viewLifecycleOwner, CountryCallback(this, 1) as (String) -> Unit)

        // The collector runs in the fragment's lifecycleScope, so it stops when the fragment is
        // destroyed.
        lifecycleScope.launch { CountryCollector(this@CountrySettingsFragment).run() }

        binding.mMainButton.setOnClickListener(ApplyFilterClickListener(this, 0))
        binding.mAppBar?.btnLeft?.setOnClickListener(ApplyFilterClickListener(this, 1))
        binding.mEmptyView.setOnClickListener(DispatchingClickListener(19, binding, this))
    }

    /**
     * An empty selection, or one where nothing is checked, disables the button.
     */
    fun updateConfirmButton() {
        val value = getViewModel().selectedCountriesFlow.value
        (binding as SearchListBinding3).mMainButton?.isEnabled =
            value.firstOrNull { it.isChecked } != null
    }

    override fun onResume() {
        super.onResume()
        (binding as SearchListBinding3).root?.updateLayoutParams<ViewGroup.LayoutParams> {
            // Stretches the page to the screen height; with no activity attached, the height
            // becomes 0.
            height = activity?.let { getScreenHeight(it) } ?: 0
        }
    }
}
