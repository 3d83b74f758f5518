/*
 * Shows the appeal's posts in a paged list, a header filled from the view model's data map, and
 * two buttons that either close the host dialog or open a result message. The view model is scoped
 * to the activity through Koin, so other fragments in the same activity share its list, clicked
 * row and data. Data flows one way: the list and its footer follow the view model's items and
 * hasMore flows, and scroll events go back to ask for further pages.
 */
package appeal

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.ui.binding.RecyclerBaseBinding
import app.util.collectWithLifecycle
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.feed.MixedItemAdapter
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import kotlinx.coroutines.flow.combine
import loading.LoadState

class AppealNsfwDialogFragment : BaseFragment2<RecyclerBaseBinding, AppealViewModel>() {

    override val screenTag = "AppealNSFWDialogFragment"
    override fun getLayoutId() = R.layout.fragment_skip_appeal_finished

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: AppealViewModel by activityViewModel()

    override fun setupViews() {
        binding.apply {
            // The close button in the app bar steps back one entry on the navigation stack rather
            // than dismissing the host dialog.
            appBar.btnRight.setOnClickListener { findNavController().navigateUp() }
            // Type 6 is the adapter's post row, the rows of the user's posts the appeal lists.
            val adapter = MixedItemAdapter(
                type = 6,
                onItemClick = { item -> viewModel.onNsfwItemClick(item) },
            )
            listView.apply {
                setAdapter(adapter)
                setLoadingAdapter(LoadingAdapter())
                // Every scroll event is forwarded as is, with no throttling here, so the view
                // model receives a call on each scroll.
                addScrollListener { viewModel.loadNextIfIdle() }
            }
            // combine emits only after both items and hasMore have a value, then again whenever
            // either changes, so the rows and the footer state are always applied together.
            collectWithLifecycle(viewModel.items.combine(viewModel.hasMore) { items, hasMore -> items to hasMore }, Lifecycle.State.STARTED) { (items, hasMore) ->
                adapter.submitData(items)
                // For example, while more pages remain the footer stays in REFRESH; once hasMore
                // turns false it shows END_OF_LIST under the last rows.
                listView.setLoadState(if (hasMore) LoadState.REFRESH else LoadState.END_OF_LIST)
            }
            // data starts as null until the view model's reload call finishes, so the header is
            // first given null.
            collectWithLifecycle(viewModel.data, Lifecycle.State.STARTED) { data ->
                placeholderSkipApeel.setData(data)
            }
            // If this fragment is not hosted inside a DialogFragment, parentDialog is null and the
            // primary button does nothing.
            val parentDialog = parentFragment as? DialogFragment
            primaryButton.setOnClickListener {
                parentDialog?.dismiss()
            }
            secondaryButton.setOnClickListener {
                val args = DisplayMessageModels.SkipResultInputData(
                    messageId = null,
                    title = resources.getString(R.string.lbl_appeal_withdrawn_msg2),
                    actionLabel = resources.getString(R.string.back_to_home),
                    secondaryActionLabel = null,
                )
                // popUpTo the graph's start destination with inclusive true clears the whole back
                // stack, so Back from the message screen does not return here.
                findNavController().navigate(
                    DisplayMessageModels.destinationWithData(args),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.anim_zoom_in)
                        .setExitAnim(R.anim.anim_fade_out)
                        .setPopUpTo(findNavController().graph.startDestinationId, true)
                        .build()
                )
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
