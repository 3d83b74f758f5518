/*
 * Shows events in a paged list with a status filter popup. Once data is ready, it builds the
 * filter popup, whose rows choose an EventFilter through setStatus, and then sets up the list
 * adapter, scroll paging and buttons. After a short pause it requests the first page and passes
 * SpaceEditViewModel's banners flow to the adapter. The chosen filter lives in the view model's
 * filterFlow, which the popup's binding also displays.
 */
package app.event.list

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.extensions.collectWhenStarted
import app.base.launchWithView
import app.base.safeNavigate
import app.channel2.EventFilter
import app.channel2.SpaceEditViewModel
import app.ui.binding.TextSummaryBinding
import app.ui.binding.ProfileBinding
import app.ui.helpers.getScreenHeight
import popup.ChatPopup
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.ui.recycler.ScrollChangeListener
import com.drasavio.android.R
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventListFragment : BaseFragment<ProfileBinding, SpaceEditViewModel>() {

    var loadingDialog: ChatPopup? = null
    var listAdapter: EventListAdapter? = null

    override fun getLayoutId(): Int = R.layout.profile

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: SpaceEditViewModel by viewModel()

    override fun onDataReady() {
        // launchWithView runs this block in a coroutine, which lets the delay below suspend rather
        // than block the main thread.
        launchWithView {
            // A failure while building the popup is printed and skipped, so the list below is
            // still set up. loadingDialog can then stay null, and a tap on the cover image does
            // nothing.
            try {
                loadingDialog = ChatPopup(
                    requireContext(),
                    R.layout.popup_filter_my_channel,
                    viewLifecycleOwner
                )
                    .also {
                        (it.binding as TextSummaryBinding?)?.also { view ->
                            collectWhenStarted(viewModel.filterFlow, Lifecycle.State.STARTED) { value ->
                                view.setItem(value)
                            }

                            // The rows in the binding's field order: all, cancelled, coming soon, ended, preparing.
                            view.titleText.setOnClickListener {
                                setStatus(EventFilter.All)
                            }
                            view.subtitleText.setOnClickListener {
                                setStatus(EventFilter.cancelled)
                            }

                            view.labelText.setOnClickListener {
                                setStatus(EventFilter.coming_soon)
                            }

                            view.valueText.setOnClickListener {
                                setStatus(EventFilter.ended)
                            }

                            view.footerText.setOnClickListener {
                                setStatus(EventFilter.preparing)
                            }

                            view.executePendingBindings()
                        }
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            with(binding) {
                val placeholderAdapter = LoadingAdapter()
                val spanCount = activity?.let { getScreenHeight(it) } ?: 0

                // Tapping an event opens its detail screen, with the event's code passed under
                // KEY_EVENT_CODE.
                listAdapter = EventListAdapter(
                    onBannerClick = { _, _ -> },
                    spanCount = spanCount,
                    onItemClicked = { banner, _ ->
                        safeNavigate(
                            R.id.eventDetailFragment,
                            bundleOf("KEY_EVENT_CODE" to banner.code)
                        )
                    }
                )

                // ScrollChangeListener is given scrollView and a threshold of 50, and calls
                // loadNextPage to extend the list as the user scrolls.
                scrollView.setOnScrollChangeListener(
                    ScrollChangeListener(
                        viewThatShows = scrollView,
                        threshold = 50
                    ) {
                        viewModel.loadNextPage()
                    }
                )

                listView.apply {
                    adapter = listAdapter
                    setLoadingAdapter(placeholderAdapter)
                }
                coverImage.setOnClickListener {
                    loadingDialog?.show(coverImage)
                }
                button.setOnClickListener {
                    // runCatching drops any exception thrown while navigating to the create
                    // screen, so a failed navigation does not crash the tap.
                    kotlin.runCatching {
                        safeNavigate(R.id.createSpacesFragment)
                    }
                }
                backButton.setOnClickListener {
                    activity?.finish()
                }
            }
            // Waits 300 ms after setup before collecting the list, and loads its first page.
            delay(300)
            viewModel.loadNextPage()
            collectWhenStarted(viewModel.banners, Lifecycle.State.STARTED) {
                listAdapter?.submitData(it)
            }
        }
    }

    /**
     * Reloads only when the chosen filter's name differs from the current one, so picking the
     * active filter again just closes the popup; the popup is dismissed in both cases.
     */
    fun setStatus(filter: EventFilter) {
        if (filter.name != viewModel.filterFlow.value.name) {
            viewModel.filterFlow.value = filter
            viewModel.reload()
        }
        loadingDialog?.dismiss()
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
