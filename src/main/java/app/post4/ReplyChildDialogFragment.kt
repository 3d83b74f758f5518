/*
 * Drives a reply screen on a FragmentChannelListBinding and a PostDetailViewModel. setupViews
 * wires a horizontal media strip, the search input, click handlers, two popups and a content list
 * that chains three adapters, then starts collectors on the balance, earnings, replies and post
 * flows. updateVisibility picks which controls show from the media items, the input's text and
 * focus, the post, the earnings model and the premium flag. onDestroy clears the draft and pending
 * state held in the view model.
 */
package app.post4

import androidx.lifecycle.ViewModelStoreOwner
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.base.BaseFragment2
import app.callbacks.ViewHelpers.addTextWatcher
import app.campaign2.CallbackDispatcher
import app.channel4.ResponseJsonLambda
import app.contest.FocusChangeHandler
import app.flow.StateCollector
import app.fragment.collectOnState
import app.fragment.createViewModelLazy
import app.fragment.lifecycleScopeOf
import app.fragment.observeLiveData
import app.json.SwitchingCallback
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.photopicker.EasyImage
import app.photopicker.ChooserMode
import app.post2.EditPostMultiAdapter
import app.post3.ActionCallback
import app.post3.PostDetailViewModel
import app.post3.ViewModelStoreLambda
import app.prefs.SharedPrefsStore
import app.runnables.ActionRunnable
import app.ui.binding.ActionHandler
import app.ui.binding.ClickHandler1
import app.ui.binding.FragmentChannelListBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import game.confetti.ViewModelProviderLambda
import popup.option.OptionPopupView

class ReplyChildDialogFragment : BaseFragment2<FragmentChannelListBinding, PostDetailViewModel>() {
    override fun getScreenName(): String = "ReplyChildDialogFragment"
    override fun getLayoutId(): Int = 2131558660

    override fun getViewModel() = viewModel
    /**
     * Created on first read through createViewModelLazy; the store owner is activityHost's result
     * cast to ViewModelStoreOwner, so a host of another type throws ClassCastException on first
     * use.
     */
    @get:JvmName("viewModelOf") val viewModel: PostDetailViewModel by FragmentActions(this, 2).let { activityHost ->
        createViewModelLazy(
            this,
            PostDetailViewModel::class,
            ViewModelStoreLambda(activityHost, 11),
            ViewModelProviderLambda(3, this) { activityHost() as ViewModelStoreOwner }
        )
    }

    /**
     * Its item count drives updateVisibility: any item shows iconImage, list and the title,
     * subtitle and thumbnail views.
     */
    val mediaAdapter = EditPostMultiAdapter(true)
    /**
     * Set in setupViews; until then it is null, and the ?. call in ReactItemUpdateJob then does
     * nothing.
     */
    var primaryAdapter: ReplyListAdapter? = null
    var onDismissCallback: ((Boolean?) -> Any?)? = ResponseJsonLambda(29)
    /** Handed the reply the sheet closes on (ReplyActionTaskLibraryKinds); does nothing unless the opener sets it. */
    @JvmField var dismissCallback: (PostReplyModel?) -> Unit = {}
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED; registering later throws IllegalStateException.
     */
    val activityResultLauncher = registerForActivityResult(StartActivityForResult(), SwitchingCallback(this, 23) as ActivityResultCallback<ActivityResult>)
    var overflowMenu: OptionPopupView? = null
    var mediaPickerMenu: OptionPopupView? = null
    var mediaPickerDialog: EasyImage? = null
    var secondaryAdapter: ReplyListAdapter? = null

    override fun setupViews() {
        val binding = binding
        binding.list.apply {
            adapter = mediaAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
        mediaAdapter.filter = CallbackDispatcher(20, this, binding)

        mediaPickerDialog = EasyImage(requireContext()).apply {
            title = "Pick media"
            allowMultiple = true
            chooserMode = ChooserMode.CAMERA_AND_GALLERY
        }.build()

        binding.searchInput.setOnFocusChangeListener(FocusChangeHandler(this, 11))
        addTextWatcher(binding.searchInput, ActionCallback(this, 3))

        binding.iconImage.setOnClickListener(ReplyClickListener(this, binding, 0))
        binding.avatarImage.setOnClickListener(PostActionClickListener(this, 0))
        // Sets the starting state before the adapters exist: with no media items, empty input and
        // no focus, iconImage, actionButton, list and the three extra views all start GONE.
        updateVisibility()

        // Both adapters share the lifecycle scope and view model; this one gets true as its last
        // flag, the secondary gets false plus highlightNext.
        primaryAdapter = ReplyListAdapter(
            lifecycleScopeOf(this),
            ClickHandler1(this, 16),
            requireActivity(),
            viewModel,
            true
        )
        // Popups are created once per view; onDestroyView clears them so a recreated view builds
        // them against its own view lifecycle owner.
        if (overflowMenu == null) {
            overflowMenu = OptionPopupView(
                requireContext(),
                viewLifecycleOwner,
                ReplyMenuHandler(this, 0),
            )
        }
        if (mediaPickerMenu == null) {
            // Only this popup is filled here, with PostDetailViewModel.MENU_ITEMS; the overflow
            // popup gets no items in setupViews.
            mediaPickerMenu = OptionPopupView(
                requireContext(),
                viewLifecycleOwner,
                ReplyMenuHandler(this, 1),
            ).also { it.setItems(PostDetailViewModel.MENU_ITEMS) }
        }

        secondaryAdapter = ReplyListAdapter(
            lifecycleScopeOf(this),
            ActionHandler(this, 20),
            requireActivity(),
            viewModel,
            false
        ).apply { highlightNext = true }

        // Read once to seed the app bar; the cast requires balanceFlow to already hold a
        // BalanceModel, and later values go to BalanceRenderCoroutine below.
        val balanceText = (viewModel.balanceFlow.value as BalanceModel).formatMoney()

        binding.thumbnailImage.setOnClickListener(ReplyClickListener(binding, this))

        binding.appBar.apply {
            setBackBalanceAmount(balanceText)
            setOnBackBalanceClick(PostActionClickListener(this@ReplyChildDialogFragment, 1))
        }
        binding.searchInput.setOnClickListener(PostActionClickListener(this@ReplyChildDialogFragment, 2))
        binding.appBar.setOnBackBalanceBackClick(
            PostActionClickListener(this@ReplyChildDialogFragment, 3)
        )

        // Chained into contentList in this order: secondaryAdapter, a second EditPostMultiAdapter,
        // then primaryAdapter; the !! rely on both adapters being assigned just above.
        val adapters = arrayOf<RecyclerView.Adapter<*>>(
            secondaryAdapter!!,
            EditPostMultiAdapter(childFragmentManager, true),
            primaryAdapter!!
        )
        binding.contentList.apply {
            setMultipleAdapter(*adapters)
            setLoadingAdapter(LoadingAdapter())
            addScrollListener(fetchMoreData = FragmentActions(this@ReplyChildDialogFragment, 4))
        }

        // A View keeps one click listener, so this ReplyClickListener with 2 replaces the one set
        // with 0 earlier in setupViews.
        binding.iconImage.setOnClickListener(ReplyClickListener(this, binding, 2))
        observeLiveData(this, viewModel.navigationEvents, StateCollector(14, this, binding))

        collectOnState(
            this,
            viewModel.balanceFlow,
            Lifecycle.State.STARTED,
            BalanceRenderCoroutine(binding, null)
        )
        collectOnState(
            this,
            viewModel.estEarningsFlow,
            Lifecycle.State.STARTED,
            PendingAction(binding, this, null)
        )
        collectOnState(
            this,
            viewModel.repliesFlow,
            Lifecycle.State.STARTED,
            SubmitListCoroutine(this, null)
        )
        // A null post or a null canReply hides the reply bar. A missing channel or cost shows a
        // cost of 1.
        collectOnState(this, viewModel.postFlow, Lifecycle.State.STARTED) { postModel: PostModel? ->
            val hideVisible = when (postModel?.canReply) {
                // Only an explicit true shows the bar; false falls to GONE just like null.
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding.rootLayout.visibility = hideVisible
            binding.actionButton.text = postModel?.channel?.paidInteractionCost?.toString() ?: "1"
        }
    }

    /**
     * Recomputes everything from current state rather than from events, so it can be run again
     * whenever the items, the input text or the focus change.
     */
    fun updateVisibility() {
        val binding = binding
        val post = viewModel.postFlow.value as PostModel?
        val currentQuery = binding.searchInput.getText()
        // For example, one media item with empty text, or no items with text "hi", both show the
        // icon; no items with empty or null text hides it.
        val shouldShowIcon = (mediaAdapter.items as List<*>).size > 0 || !currentQuery.isNullOrEmpty()
        binding.iconImage.setVisibility(if (shouldShowIcon) View.VISIBLE else View.GONE)
        // The paid-reply cost is only shown to non-owner, non-premium users on paid channels
        var isVisible = false
        // All six checks must hold, and iconImage was set just above, so its fresh value is read
        // here. Paid interactions on, cost 3, a visible icon, isOwner false, a non-owner earnings
        // model and no premium show the cost; a cost of 1, a missing cost or a null isOwner hides
        // it.
        if (post?.channel?.paidInteractionEnabled == true &&
            (post.channel?.paidInteractionCost ?: 0L) > 1L &&
            binding.iconImage.visibility == View.VISIBLE &&
            post.isOwner == false &&
            !AppUtils.isTrue((viewModel.estEarningsFlow.value as PostReplyModel?)?.isOwner) &&
            !SharedPrefsStore.instance.isTeviPremium
        ) {
            isVisible = true
        }
        binding.actionButton.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        binding.list.setVisibility(if ((mediaAdapter.items as List<*>).size > 0) View.VISIBLE else View.GONE)
        // Focus alone shows the extra views, even with no media items.
        val showExtraViews = binding.searchInput.isFocused || (mediaAdapter.items as List<*>).size > 0
        val visibility = if (showExtraViews) View.VISIBLE else View.GONE
        binding.titleText.visibility = visibility
        binding.subtitleText.visibility = visibility
        binding.thumbnailImage.visibility = visibility
    }

    /**
     * requireActivity throws IllegalStateException when the fragment has no activity, so this only
     * works while attached.
     */
    fun updateAdapterOnMain() {
        requireActivity().runOnUiThread(ActionRunnable(this, 12))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        overflowMenu = null
        mediaPickerMenu = null
    }

    /**
     * Runs only when the fragment itself is destroyed, not just its view, so these view model
     * fields survive view recreation and are reset only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        val vm = viewModel
        vm.draftText = null
        vm.estEarningsState.value = null
        vm.pendingText = null
        vm.pendingReplies.clear()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
