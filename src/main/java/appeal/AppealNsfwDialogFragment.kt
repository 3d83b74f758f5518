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

/**
 * Screen listing NSFW items under appeal; it shares one AppealViewModel with the activity, so list
 * and data survive navigation between sibling screens.
 */
class AppealNsfwDialogFragment : BaseFragment2<RecyclerBaseBinding, AppealViewModel>() {

    override val screenTag = "AppealNSFWDialogFragment"
    override fun getLayoutId() = R.layout.fragment_skip_appeal_finished

    /**
     * Scoped to the activity, not this fragment, so other screens see the same paging state.
     */
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: AppealViewModel by activityViewModel()

    override fun setupViews() {
        binding.apply {
            appBar.btnRight.setOnClickListener { findNavController().navigateUp() }
            val adapter = MixedItemAdapter(
                showPopup = false,
                onAssetMediaClick = { id, index -> viewModel.onNsfwItemClick(id, index) },
            )
            listView.apply {
                setAdapter(adapter)
                setLoadingAdapter(LoadingAdapter())
                onReachEnd { viewModel.loadNextIfIdle() }
            }
            // Collection runs only while STARTED, so list updates pause when the screen is hidden
            // and resume with the latest value.
            collectWithLifecycle(viewModel.items, Lifecycle.State.STARTED) { (items, hasMore) ->
                adapter.submitList(items)
                // The loading cell stays visible only while more pages remain, which keeps
                // onReachEnd firing.
                listView.toggleLoadingCell(hasMore)
            }
            collectWithLifecycle(viewModel.data, Lifecycle.State.STARTED) { data ->
                placeholderSkipApeel.setData(data)
            }
            // Null when not hosted inside a DialogFragment; the primary button then does nothing.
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
                // Popping up to and including the start destination clears the back stack, so back
                // from the result screen leaves instead of returning here.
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
