/*
 * Lets the user search for and pick the app's display language in a list. Both view models are
 * created lazily: the LanguageViewModel belongs to this fragment, and the MainViewModel belongs to
 * its activity. setupViews then connects the view model's language state to the adapter, sends the
 * search text to the view model after a pause, and gives the adapter to the submit listener.
 */
package language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import app.actions.MainViewModel
import app.base.BaseFragment2
import app.fragment.collectOnState
import app.fragment.createViewModelLazy
import app.gift.DispatchingClickListener
import app.paging.LanguageAdapter
import app.paging.LanguageViewModel
import app.paging.emitLanguage
import app.prefs.SharedPrefsStore
import app.ui.binding.SearchPageBinding
import com.drasavio.android.R
import extensions.debounce
import identification.FragmentViewModelProducer
import kotlinx.coroutines.launch

/**
 * The display-language dialog of the profile menu, on the language list layout that
 * LanguageFragment also shows: the search field filters LanguageViewModel's languages, and the
 * submit button saves the picked one and recreates the activity (DispatchingClickListener kind 25).
 */
class LanguageDialog : BaseFragment2<SearchPageBinding, LanguageViewModel>() {

    /**
     * Uses this fragment's own store, so the language list and search state end when the fragment
     * does. Because the owner is a lambda, the store is only looked up when the value is first
     * read.
     */
    private val languageViewModel: Lazy<LanguageViewModel> = run {
        val owner: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            this,
            LanguageViewModel::class,
            { owner().viewModelStore },
            FragmentViewModelProducer(25, this, owner),
        )
    }

    // Scoped to the activity, like LanguageFragment's, so the save reaches the shared home state.
    val mainViewModelLazy: Lazy<MainViewModel> = run {
        // requireActivity sits inside the lambda, so it only runs on first access; reading the
        // value before the fragment is attached would throw.
        val owner: () -> ViewModelStoreOwner = { requireActivity() }
        createViewModelLazy(
            this,
            MainViewModel::class,
            { owner().viewModelStore },
            FragmentViewModelProducer(24, this, owner),
        )
    }

    override fun getLayoutId(): Int = R.layout.search_page

    override fun getViewModel(): LanguageViewModel = languageViewModel.value

    override fun setupViews() {
        val binding = requireBinding()
        binding.appBar.btnLeft.setOnClickListener { dismissAllowingStateLoss() }
        val prefs = SharedPrefsStore.instance
        // The adapter is given the saved language id and region as its starting point, and its
        // callback empties the search field.
        val languageAdapter = LanguageAdapter(
            languageId = prefs.selectedLanguage,
            languageRegion = prefs.getRegion(),
        ) {
            binding.searchView.input.setText("")
        }
        binding.resultList.adapter = languageAdapter
        // With no item animator, replacing the list shows no change animations.
        binding.resultList.itemAnimator = null
        // A query goes out 300 ms after typing pauses, and null text is sent as an empty query.
        // The debounce and the launch both use the view lifecycle's scope, so they are cancelled
        // when the view is destroyed.
        binding.searchView.input.debounce(300L, viewLifecycleOwner.lifecycle.coroutineScope) {
            viewLifecycleOwner.lifecycle.coroutineScope.launch { getViewModel().emitLanguage(it ?: "") }
        }
        // Each languageState value replaces the adapter's whole list; it is collected against the
        // STARTED state.
        collectOnState(this, getViewModel().languageState, Lifecycle.State.STARTED) {
            languageAdapter.submitData(it)
        }
        // Built after the adapter, because the listener is given both the adapter and this
        // fragment.
        binding.submitButton.setOnClickListener(DispatchingClickListener(25, languageAdapter, this))
    }
}
