/*
 * Shows a channel search dialog. Typed text drives SearchViewModel, whose paged results fill
 * resultList. SpaceListViewModel pages into the optional recentList, and stored recent searches
 * fill suggestionList. Each adapter is fed by collecting a view-model flow while the view is at
 * least STARTED. Pressing the keyboard search action or tapping a result stores the typed text as
 * a recent search, and a tap also opens that channel through MainActivity. Playback is paused from
 * onCreate to onDestroy, and the back key, cancel and filter button all dismiss the dialog.
 */
package app.channels

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountViewModel
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.adapter.MultiTypeAdapter2
import app.chat2.ThreadListAdapter
import app.avatar.ExoPlayerUtils
import app.base.BaseFragment2
import app.base.ScreenKind
import app.space2.SpaceListViewModel
import app.ui.binding.SearchListBinding11
import app.ui.helpers.AppUtils
import app.util.collectWithLifecycle
import app.voting2.MultiViewAdapter
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment2<SearchListBinding11, SearchViewModel>()
{
	companion object {
		const val sharedFlag = 0 // read by app/chat2/NoOpErrorHandler.java
		const val DEFAULT_FLAG = 0 // read by app/contest/BackKeyListener.java
	}

	/**
	 * getViewModel returns this instance, so every getViewModel() call in setupViews reaches the
	 * same SearchViewModel.
	 */
	private val searchViewModel: SearchViewModel by viewModel()

	val resultViewModel: SpaceListViewModel by viewModel()

	val suggestionViewModel: AccountViewModel by viewModel()

	private val logTag = SearchFragment::class.java.simpleName

	private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

	private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

	private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

	override fun getScreenName(): String = logTag

	override fun getLayoutId(): Int = R.layout.search_list

	override fun setupViews()
	{
		// Started before the collectors are attached; because recentSearches is a StateFlow, the
		// later collector still receives the latest list.
		getViewModel().loadRecentSearches()

		binding.apply {
			val loadingAdapter = LoadingAdapter()
			// The second and third callbacks only clear the search box's focus.
			val adapter = MultiViewAdapter(
				{ },
				{ _, _ -> searchView.clearFocus() },
				{ searchView.clearFocus() }
			)
			// Only some layout variants contain the horizontal list
			recentList?.apply {
				layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
				setHasFixedSize(true)
				itemAnimator = DefaultItemAnimator()
				this.adapter = adapter
				this.loadingAdapter = loadingAdapter
				// Scrolling this list pages resultViewModel, not SearchViewModel.
				addScrollListener(fetchMoreData = { resultViewModel.loadNextPage() })
			}

			collectWithLifecycle(resultViewModel.itemsState, Lifecycle.State.STARTED) {
				adapter.submitData(it as List<Any>?)
			}

			val loadingAdapter2 = LoadingAdapter()
			// A tapped result is saved as a recent search and opens that channel.
			val adapter2 = MultiTypeAdapter2 { _: Any?, space: Any?, _: Any? ->
				getViewModel().saveRecentSearch(searchView.input.text.toString())
				(activity as? MainActivity)?.openChannelDetail((space as ChannelInformModel).slug.orEmpty())
			}
			resultList.apply {
				this.adapter = adapter2
				this.loadingAdapter = loadingAdapter2
				// The next page comes from SearchViewModel.fetchPage, which uses whatever page and
				// query it holds at that moment.
				addScrollListener(fetchMoreData = { getViewModel().loadNextPage() })
			}

			collectWithLifecycle(getViewModel().itemsState, Lifecycle.State.STARTED) {
				adapter2.submitData(it as List<Any>?)
			}

			// Every query change goes through onQueryChanged, which restarts paging at page 1.
			searchView.observeQuery(viewLifecycleOwner, callback = { query ->
				getViewModel().onQueryChanged(query)
			})

			searchView.onFocusChangeListener = { hasFocus ->
				getViewModel().isLoading.value = hasFocus
			}

			searchView.doCancelSearch = {
				dismiss()
			}

			searchView.clearInputListener = {
				getViewModel().onQueryChanged("")
			}

			filterButton.setOnClickListener {
				dismiss()
			}

			searchIcon.setOnClickListener {
				// Reruns the current text as a query but, unlike the keyboard search action, does
				// not save it as a recent search.
				getViewModel().onQueryChanged(searchView.input.text.toString())
			}

			searchView.input.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					getViewModel().saveRecentSearch(searchView.input.text.toString())
					searchView.clearFocus()
					true
				} else {
					false
				}
			}

			// The first callback saves a tapped recent query and the second copies it into the
			// input.
			val adapter4 = ThreadListAdapter(
				{ query -> getViewModel().saveRecentSearch(query) },
				{ query -> searchView.input.setText(query) }
			)
			suggestionList.adapter = adapter4

			resultList.setOnTouchListener { v, event ->
				if (event?.action == MotionEvent.ACTION_DOWN) {
					searchView.clearFocus()
				}
				v?.performClick()
				false
			}

			titleText.setOnClickListener {
				// clearRecentSearches runs only after the history-clearing profile update has
				// returned inside clearHistory's coroutine.
				getViewModel().clearHistory { getViewModel().clearRecentSearches() }
			}

			collectWithLifecycle(getViewModel().recentSearches, Lifecycle.State.STARTED) {
				adapter4.submitData(it)
			}
		}
	}

	override fun getViewModel(): SearchViewModel = searchViewModel

	override fun onResume()
	{
		super.onResume()
		// The safe-call chain skips the colour change when no dialog window is returned.
		AppUtils.getDialogWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		// Playback is paused for as long as the search screen is shown and resumed in
		// onDestroy.
		ExoPlayerUtils.notifyLifecyclePause()
		MainApplication.setCurrentScreen(ScreenKind.OTHER)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
	{
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setOnKeyListener { _, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
				dismiss()
				true
			} else {
				false
			}
		}
		return dialog
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		viewModelStore.clear()
	}

	override fun onDestroy()
	{
		super.onDestroy()
		// Pairs with setCurrentScreen in onCreate.
		MainApplication.resetCurrentScreen()
		// Undoes the pause sent in onCreate once, so a view rebuilt while the fragment lives keeps
		// playback paused.
		ExoPlayerUtils.notifyLifecycleResume()
	}
}
