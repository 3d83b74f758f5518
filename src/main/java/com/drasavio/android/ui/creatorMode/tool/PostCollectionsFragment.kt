/*
 * Shows the current user's post collections in a list backed by CollectionsViewModel, whose
 * collections flow feeds the adapter. An intro panel stays up until a non-empty list first
 * arrives, which sets a per-user preference flag. Tapping a post opens the detail activity for a
 * result, and its "more" button opens a popup menu placed below or above the row. ChannelViewModel
 * is shared across the activity, drives the post menu, and is reset when this view is destroyed.
 */
package com.drasavio.android.ui.creatorMode.tool

import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.collectFlow
import bindings.FragmentPostCollectionsBinding
import channel.ChannelViewModel
import collections.ButtonClickListener
import collections.CollectionsPostAdapter
import collections.CollectionsViewModel
import collections.NavigationClickListener
import collections.PostItemClickListener
import com.drasavio.android.R
import com.drasavio.android.model.CollectionsPostModel
import dialogs.PostDetailDialogs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import popup.PagedLoader
import postmenu.PostMenuHelper
import prefs.AppPreferences2
import resources.getDimenPx
import results.ResultHandler
import views.setOnBackClickListener
import views.setOnRightClickListener

class PostCollectionsFragment :
    BaseFragment<FragmentPostCollectionsBinding, CollectionsViewModel>() {

    override val layoutId: Int = R.layout.fragment_post_collections

    /**
     * Null until initView runs; a "more" click before that shows nothing.
     */
    private var postPopup: PagedLoader<CollectionsPostModel>? = null

    override val viewModel: CollectionsViewModel by viewModel()
    /**
     * Activity-scoped, so it outlives this fragment's view; onDestroyView resets it for that
     * reason.
     */
    val postViewModel: ChannelViewModel by activityViewModel()

    /**
     * The user id makes the flag separate for each user; the key is built on first use.
     */
    private val firstTimeKey by lazy {
        "KEY_FIRST_TIME_POST_COLLECTION${AppPreferences2.getUserId()}"
    }

    /**
     * Registered in a field initializer because AndroidX only accepts result registrations before
     * the fragment is started.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 3))

    /**
     * Assigned in initView; reading it earlier throws.
     */
    private lateinit var postMenu: PostMenuHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, once per fragment instance rather than once per view
        // creation.
        viewModel.fetchCollections()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        postViewModel.reset()
    }

    override fun initView() {
        postMenu = PostMenuHelper(requireContext())
        postMenu.bind(
            owner = this,
            sharedPostViewModel = postViewModel,
            onPostDeleted = { viewModel.reloadCollections() },
            onReportCallback = {
                PostDetailDialogs.newInstance(postViewModel.currentPost.value?.id ?: "", false)
                    .show(childFragmentManager)
            }
        )
        val popup = PagedLoader<CollectionsPostModel>(
            requireContext(),
            this,
            onItemClick = PostItemClickListener(this)
        )
        postPopup = popup
        popup.setOptions(PostCollectionsDetailActivity.popupOptions)
        // A local copy, so the lambdas below use the binding of this view.
        val binding = binding

        //header
        with(binding.toolbar) {
            this.setOnBackClickListener(NavigationClickListener(this@PostCollectionsFragment, 8))
        }

        with(binding.llFirstTime) {
            // A true flag means a non-empty list was seen before, so the intro panel is hidden.
            visibility =
                if (AppPreferences2.getValue<Boolean>(firstTimeKey)) View.GONE else View.VISIBLE
            // The list container is always shown exactly when the intro is not.
            binding.swipeRefresh.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        with(binding) {
            actionButton.setOnClickListener(
                ButtonClickListener(this@PostCollectionsFragment, 8)
            )
        }

        with(binding.toolbar) {
            this.setOnRightClickListener(NavigationClickListener(binding, 9))
        }

        val postAdapter = CollectionsPostAdapter(
            onItemClick = { post ->
                detailLauncher.launch(
                    PostCollectionsDetailActivity.createIntent(requireActivity(), post)
                )
            },
            onMoreClickListener = { _, post, view ->
                postPopup?.let { menu ->
                    menu.currentItem = post
                    val rootHeight = binding.root.height
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val count = menu.itemCount
                    // A null count shows no popup.
                    if (count != null) {
                        val itemCount = count.toInt()
                        // The height is each item at dp_48 plus half a dp_1 per item. For example,
                        // if dp_48 is 144 px and dp_1 is 3 px, then 3 items give 432 + (1.5 *
                        // 3).toInt() = 436.
                        val popupHeight = itemCount * menu.context.getDimenPx(R.dimen.dp_48) +
                                (itemCount / 2.0f * menu.context.getDimenPx(R.dimen.dp_1)).toInt()
                        val size = Size(menu.popupWindow.contentView.measuredWidth, popupHeight)
                        val popupBottom = location[1] + size.height
                        // Show the menu below the item when it fits, otherwise above it
                        val yOffset = if (view.height + popupBottom < rootHeight) {
                            -menu.context.getDimenPx(R.dimen.dp_4)
                        } else {
                            -(view.height + size.height) - menu.context.getDimenPx(R.dimen.dp_10)
                        }
                        // The x offset of dp_10 minus the popup width pulls the popup left of the
                        // row's end.
                        menu.popupWindow.showAsDropDown(
                            view,
                            menu.context.getDimenPx(R.dimen.dp_10) - size.width,
                            yOffset,
                            Gravity.END
                        )
                    }
                }
            }
        )

        binding.recyclerView.apply {
            adapter = postAdapter
            // The setup callback asks the view model to refresh.
            setup {
                viewModel.refresh()
            }
        }

        // Collected only while the fragment is at least STARTED.
        collectFlow(viewModel.collections, Lifecycle.State.STARTED) {

            if (it.isNotEmpty()) {
                binding.llFirstTime.visibility = View.GONE
                binding.swipeRefresh.visibility = View.VISIBLE
                // Saved only on the first non-empty list; after that the intro stays hidden for
                // this user.
                if (!AppPreferences2.getValue<Boolean>(firstTimeKey)) {
                    AppPreferences2.saveValue(firstTimeKey, true)
                }
            }
            // The empty placeholder appears only for users who are past the intro; a first-time
            // user with no collections sees the intro instead.
            binding.llEmpty.visibility =
                if (it.isEmpty() && AppPreferences2.getValue<Boolean>(firstTimeKey)) View.VISIBLE else View.GONE
            // Every emission is handed to the adapter, including an empty list.
            postAdapter.submitData(it)
        }
    }
}
