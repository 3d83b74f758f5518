/*
 * Shows a searchable country list in a dialog and reports the choice to whichever listener the
 * factory set. The view builds a CountryListAdapter from the arguments and routes each query
 * change into its filter. It watches the adapter's selectedFlow to update the summary line of
 * chosen names and, in single mode, to close on the first pick. The submitted flag, set on the
 * submit paths before dismiss, decides in onDestroy whether the listener also gets onDismiss.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.databinding.SnsFragmentCountrySelectBinding
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Dialog for picking countries, in either single or multi selection mode depending on which
 * listener is non-null. The factories always pass exactly one of the two listeners. The items are
 * kept in the arguments so the dialog can be recreated; the listeners are not, so a recreated
 * dialog reports nothing.
 */
class CountryPickerDialog : DialogFragment(), SearchView.OnQueryTextListener {

    private var singleSelectionListener: CountryPickerLauncher.OnItemSelectedListener? = null
    private var multiSelectionListener: CountryPickerLauncher.OnItemsSelectedListener? = null

    /**
     * Read from the arguments on each access. Entries that are not CountryItem are dropped, and a
     * missing array yields an empty list.
     */
    private val originalItems: List<CountryItem>
        get() = (requireArguments().getParcelableArray(EXTRA_ITEMS) ?: emptyArray()).filterIsInstance<CountryItem>()

    private val preselectedItems: Set<CountryItem>?
        get() = requireArguments().getParcelableArray(EXTRA_PRESELECTED_ITEMS)?.filterIsInstance<CountryItem>()?.toSet()

    private var adapter: CountryListAdapter? = null
    private var submitted: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // A close with no reported choice, such as the toolbar navigation or the back button,
        // counts as a dismissal for the listener.
        if (!submitted) {
            multiSelectionListener?.onDismiss()
            singleSelectionListener?.onDismiss()
        }
        // Cleared so the destroyed dialog keeps no reference to the caller's listener.
        multiSelectionListener = null
        singleSelectionListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SnsFragmentCountrySelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SnsFragmentCountrySelectBinding.bind(view)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                dismiss()
            }

            searchView.setOnQueryTextListener(this@CountryPickerDialog)

            // Checkboxes are shown only in multi-selection mode. Sorting is off, so rows keep the
            // caller's order.
            val listAdapter = CountryListAdapter(originalItems, preselectedItems ?: emptySet(), false, multiSelectionListener != null)
            adapter = listAdapter
            recyclerView.adapter = listAdapter

            nextButton.setOnClickListener {
                // Set before dismiss so that onDestroy does not also send onDismiss.
                submitted = true
                multiSelectionListener?.onItemsSelected(listAdapter.selectedFlow.value.toList())
                dismiss()
            }

            // In single selection mode the first picked item closes the dialog.
            singleSelectionListener?.let { listener ->
                listAdapter.selectedFlow
                    .onEach { selected ->
                        val item = selected.firstOrNull() ?: return@onEach
                        // StateFlow hands over its current value on collection, so a non-empty
                        // preselection would be reported and close the dialog at once. The empty
                        // starting set is skipped by the return above.
                        submitted = true
                        listener.onItemSelected(item)
                        dismiss()
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            val selectionView: TextView = selectedCountries
            val selectionText: Flow<CharSequence?> = listAdapter.selectedFlow.map { selected ->
                selected.takeIf { it.isNotEmpty() }?.joinToString { it.name() }
            }
            // Collected in the view lifecycle scope, so updates stop when the view is destroyed.
            // For example, {France, Spain} shows "France, Spain", and an empty set hides the line.
            selectionText
                .onEach { text ->
                    selectionView.visibility = if (text != null) View.VISIBLE else View.GONE
                    selectionView.text = text
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Returning false leaves submit to the SearchView's default handling, since filtering already
     * follows each keystroke.
     */
    override fun onQueryTextSubmit(newText: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // The adapter is null until onViewCreated has run, so earlier changes are ignored.
        // Filtering runs asynchronously and publishes its result into the adapter.
        adapter?.filter?.filter(newText)
        return true
    }

    companion object {
        private const val EXTRA_ITEMS = "extra_items"
        private const val EXTRA_PRESELECTED_ITEMS = "extra_preselected_items"

        /**
         * Single-selection factory. Callers name the listener argument to skip the default
         * preselection and to pick this overload over the multi-selection one.
         */
        fun newInstance(
            items: List<CountryItem>,
            preselectedItems: Set<CountryItem>? = null,
            listener: CountryPickerLauncher.OnItemSelectedListener?,
        ) = CountryPickerDialog().apply {
            singleSelectionListener = listener
            arguments = Bundle().apply {
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems?.toTypedArray())
            }
        }

        fun newInstance(
            items: List<CountryItem>,
            preselectedItems: Set<CountryItem>?,
            listener: CountryPickerLauncher.OnItemsSelectedListener?,
        ) = CountryPickerDialog().apply {
            multiSelectionListener = listener
            arguments = Bundle().apply {
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems?.toTypedArray())
            }
        }
    }
}
