/*
 * Shows a dialog that lists channels to pick, with a search field and a counter of chosen ids out
 * of 10. initViews resets the presenter's query and page and requests the first page. It wires the
 * adapter's toggle callback to presenter.selectedIds and passes each list from presenter.items to
 * the adapter while the view is at least STARTED. Scrolling calls loadNextPage.
 */
package app.share

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.drasavio.android.R
import app.ui.binding.SearchListBinding5
import app.util.collectWithLifecycle
import app.chat2.MultiViewTypeAdapter
import app.base.dialog.BaseBindingFragment
import app.base.PagedListViewModel
import app.callbacks.hideKeyboard

class SearchResultFragment : BaseBindingFragment<SearchListBinding5, Presenter>() {
    private val layoutId = R.layout.dialog_fragment_share_following_list

    override val isSelectable: Boolean
        get() = true

    private val presenter by viewModels<Presenter>()

    override fun getLayoutId() = layoutId

    override fun getViewModel() = presenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_RESIZE shrinks the window to make room for the keyboard, and STATE_ALWAYS_VISIBLE
        // shows the keyboard when the dialog opens.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun initViews() {
        binding.apply {
            presenter.apply {
                // The query and page are reset before the request, so a reopened dialog starts at
                // page 1 with no query.
                searchQuery = ""
                page = 1
                PagedListViewModel.requestPage(this)
            }

            appBar.btnLeft.setOnClickListener { dismissAllowingStateLoss() }
            // The counter starts from the ids already chosen, so 3 ids show "3/10".
            titleText.text = presenter.selectedIds.toList().size.toString() + "/10"
            val enableButton = presenter.selectedIds.toList().isNotEmpty()
            actionButton.isEnabled = enableButton

            // The callback only stores the query and requests no page here.
            searchView.observeQuery(viewLifecycleOwner) {
                presenter.searchQuery = it
            }

            val adapter = MultiViewTypeAdapter { id: String, isSelected: Boolean ->
                if (isSelected) {
                    presenter.selectedIds.add(id)
                } else {
                    presenter.selectedIds.remove(id)
                }

                // Both values are recomputed on each toggle, so removing the last id disables the
                // button and shows "0/10".
                val enableButton = presenter.selectedIds.toList().isNotEmpty()

                titleText.text = "${presenter.selectedIds.toList().size}/10"

                actionButton.isEnabled = enableButton
            }
            (adapter.payload as LinkedHashSet<String>).clear()
            (adapter.payload as LinkedHashSet<String>).addAll(presenter.selectedIds.toList())
            // The payload set was refilled from presenter.selectedIds just above, so redrawn rows
            // show the earlier choices.
            adapter.notifyDataSetChanged()
            recyclerView.adapter = adapter
            recyclerView.addScrollListener(fetchMoreData = {
                presenter.loadNextPage()
            })

            actionButton.setOnClickListener {

            }
            // Each list goes to submitData only while the view lifecycle is at least STARTED.
            collectWithLifecycle(presenter.items, Lifecycle.State.STARTED) {
                adapter.submitData(it as List<Any>)
            }

            executePendingBindings()
        }
    }

    /** Closes the search: the keyboard leaves the search field. */
    fun closeSearch() = binding.searchView.hideKeyboard()

    companion object {
        const val INIT_FLAG = 0
    }
}
