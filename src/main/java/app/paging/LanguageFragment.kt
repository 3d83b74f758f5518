/*
 * Screen for picking the app language, where a search field filters the list and a submit button
 * applies the choice. The adapter starts from the stored language and region. Typed text is
 * debounced and emitted into LanguageViewModel, and the filtered languageState is submitted to the
 * adapter while the view is at least STARTED. Submitting passes the adapter's selection to the
 * activity-scoped HomeViewModel and leaves the screen.
 */
package app.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import identification.FragmentViewModelProducer as ViewModelFactoryProducer
import app.fragment.collectOnState
import app.fragment.createViewModelLazy
import app.actions.MainViewModel as HomeViewModel
import app.prefs.SharedPrefsStore
import extensions.debounce
import kotlinx.coroutines.launch
import app.ui.binding.SearchPageBinding
import app.binding.EditFieldsBinding
import com.drasavio.android.R
import kotlin.jvm.internal.Reflection

class LanguageFragment : BaseFragment2<SearchPageBinding, LanguageViewModel>() {
    override fun getScreenName(): String = LanguageFragment::class.java.simpleName

    /**
     * Scoped to this fragment, so it lives and dies with the screen.
     */
    val languageViewModel: Lazy<LanguageViewModel> = run {
        val owner: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            this,
            LanguageViewModel::class,
            { owner().viewModelStore },
            ViewModelFactoryProducer(25, this, owner),
        )
    }

    private val homeViewModel: Lazy<HomeViewModel> = run {
        // Scoped to the activity, so the chosen language reaches the view model shared beyond this
        // screen.
        val owner: () -> ViewModelStoreOwner = { requireActivity() }
        createViewModelLazy(
            this,
            HomeViewModel::class,
            { owner().viewModelStore },
            ViewModelFactoryProducer(24, this, owner),
        )
    }

    override fun getLayoutId(): Int = R.layout.search_page

    override fun getViewModel(): LanguageViewModel {
        return languageViewModel.value
    }

    override fun setupViews() {
        val binding = requireBinding()
        try {
            binding.appBar.btnLeft.setOnClickListener {
                findNavController().popBackStack()
            }
            val prefs = SharedPrefsStore.instance
            val languageAdapter = LanguageAdapter(
                languageId = prefs.selectedLanguage,
                languageRegion = prefs.getRegion(),
            ) {
                // Picking a language clears the search, and after the debounce the full list is
                // shown again.
                binding.searchView.binding.searchInput.setText("")
            }
            binding.resultList.apply {
                adapter = languageAdapter
                // With no item animator, highlight changes redraw at once, without a fade.
                itemAnimator = null
            }
            binding.searchView.binding.searchInput.debounce(
                300L,
                viewLifecycleOwner.lifecycle.coroutineScope,
            ) {
                // Null text is sent as an empty term, which matches every language that has a
                // name.
                viewLifecycleOwner.lifecycle.coroutineScope.launch { languageViewModel.value.emitLanguage(it ?: "") }
            }
            collectOnState(
                this@LanguageFragment,
                languageViewModel.value.languageState,
                Lifecycle.State.STARTED
            ) {
                languageAdapter.submitData(it)
            }
            binding.submitButton.setOnClickListener {
                homeViewModel.value.changeLanguage(languageAdapter.selectedLanguage)
                findNavController().popBackStack()
            }
        } catch (e: Exception) {
            // A failure during setup is only printed, so the views wired before it stay wired and
            // the rest stay unwired.
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

// The search field of TeviSearchViewNew under the name this screen uses.
private val EditFieldsBinding.searchInput get() = editText
