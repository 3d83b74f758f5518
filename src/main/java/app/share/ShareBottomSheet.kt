/*
 * A share sheet for one ShareModel. onCreate reads the model back as JSON from the fragment
 * arguments and gives it to the view model. setupViews wires each share-target button and the
 * horizontal conversation list, and onResume reloads the conversations. Every target button asks
 * the view model for a short link tagged with that button's own utm content and domain id, then
 * copies the link or sends it to the matching app; a null or empty link does nothing. The right
 * button and the footer both open ShareToBottomSheet and close this sheet.
 */
package app.share

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasavio.android.R
import com.drasavio.android.model.ContentTypeShare
import com.drasavio.android.model.ShareModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.ui.binding.SearchScrollBinding
import app.base.dialog.BaseBindingFragment
import kotlinx.coroutines.launch
import app.media.AppLogger
import app.ui.helpers.AppUtils as ContextActService
import app.lifecycle.ViewModelUtils

class ShareBottomSheet : BaseBindingFragment<SearchScrollBinding, ShareViewModel>() {

    /**
     * The view model is scoped to this fragment through viewModels(). The JvmName keeps its getter
     * from clashing with getViewModel().
     */
    @get:JvmName("viewModelOf") private val viewModel: ShareViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.search_scroll
    /**
     * This is set in onCreate, before any view is set up. Every click handler reads the current
     * value when it fires.
     */
    var shareModel : ShareModel? = null
    override fun getViewModel() = viewModel

    override fun setupViews() {
        binding.appBar?.btnRight?.setOnClickListener {
            handleOpenShareTo()
        }

        binding.appBar?.btnLeft?.setOnClickListener {
            dismiss()
        }

        // isPost is false when there is no model or no utm content. For non-posts this hides
        // para6, the Telegram button.
        val isPost = shareModel?.utmContent?.let { with(ContentTypeShare) { it.isPost() } } ?: false

        binding.para6.visibility = if (isPost) View.VISIBLE else View.GONE
        // para5 is always hidden, and its listener does nothing.
        binding.para5.visibility = View.GONE

        binding.para5.setOnClickListener { }

        binding.avatar.setOnClickListener {
            handleShareCardClick(shareModel)
        }

        // The tapped model's position is looked up by id in filteredConversations and is -1 when
        // no item matches. The flags are rewritten only when lastIndex is not -1. For example,
        // with lastIndex 2 and a tap on index 4, item 4 is selected, every other item is cleared,
        // and lastIndex becomes 4. The flags change on the existing items; the list is not
        // submitted again here.
        val adapter = ImageListAdapter(onSelectedShare = { model ->
            viewModel.selectedIndex = viewModel.filteredConversations.value.indexOfFirst {
                it.data.id == model?.id
            }

            if (viewModel.lastIndex != -1) {
                viewModel.filteredConversations.value.forEachIndexed { index, element ->
                    element.isSelected = index == viewModel.selectedIndex
                }
            }
            viewModel.lastIndex = viewModel.selectedIndex
        })

        binding.chipList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }

        // The flow is collected only while the sheet is at least STARTED. Each emission is copied
        // into a new list, so the adapter diffs against a fresh instance. After the list is
        // committed, a non-empty list scrolls 100 px to the right.
        ViewModelUtils.collectFlow(this, viewModel.allConversations, Lifecycle.State.STARTED) { model ->
            adapter.submitList(model.toMutableList()) {
                if (model.isNotEmpty()) {
                    binding.chipList.smoothScrollBy(100, 0)
                }
            }
            // The footer listener is set again on every emission, and the latest one replaces the
            // earlier ones.
            binding.footer.run {
                setOnClickListener {
                    // The block passed to newInstance sets the view model's model. For BOOK_INLINE
                    // and BOOK_CHAPTER it copies a short link of the content; with no model, or
                    // with any other utm content, it does nothing more.
                    ShareToBottomSheet().newInstance {
                        viewModel.shareModel = shareModel
                        lifecycleScope.launch {
                            if (shareModel == null) {
                                return@launch
                            } else if (shareModel?.utmContent == ContentTypeShare.BOOK_INLINE) {
                                openSharedUrl(shareModel!!.contentShare.orEmpty(), ContentTypeShare.BOOK_INLINE)
                            } else if (shareModel?.utmContent == ContentTypeShare.BOOK_CHAPTER) {
                                openSharedUrl(
                                    shareModel!!.contentShare.orEmpty(),
                                    ContentTypeShare.BOOK_CHAPTER
                                )
                            }
                        }
                    }.show(
                        parentFragmentManager,
                        ShareToBottomSheet.className
                    )
                    // This sheet is dismissed right after the next one is shown on the same parent
                    // fragment manager.
                    this@ShareBottomSheet.dismiss()
                }
            }
        }

        binding.para7.run {
            setOnClickListener {
                // Direct link: the short link is tagged "direct_link" and "direct", then copied to
                // the clipboard.
                fetchShortLink("direct_link", "direct") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        ContextActService.copyToClipboard(
                            requireContext(),
                            sharedLink
                        )
                    }
                }
            }
        }

        binding.para6.run {
            setOnClickListener {
                fetchShortLink("share_on_tele", "telegram") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        sharedLink.openInTelegram(requireContext())
                    }
                }
            }
        }

        binding.para1.run {
            setOnClickListener {
                fetchShortLink("share_on_discord", "discord") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        sharedLink.openInDiscord(requireContext())
                    }
                }
            }
        }

        binding.para8.run {
            setOnClickListener {
                fetchShortLink("share_on_facebook", "facebook") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        sharedLink.openInFacebook(requireContext())
                    }
                }
            }
        }

        binding.para10.run {
            setOnClickListener {
                fetchShortLink("share_on_twitter", "twitter") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        sharedLink.openInTwitter(requireContext())
                    }
                }
            }
        }

        binding.para11.run {
            setOnClickListener {
                // Copy does the same as para7 but tags the request "share_on_copy" and "copy", so
                // the two show up apart in the link's utm data.
                fetchShortLink("share_on_copy", "copy") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        ContextActService.copyToClipboard(requireContext(), sharedLink)
                    }

                }
            }
        }

        binding.para2.run {
            setOnClickListener {
                fetchShortLink("share_on_messenger", "messenger") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        sharedLink.openInMessenger(requireContext())
                    }
                }
            }
        }

        binding.para4.run {
            setOnClickListener {
                fetchShortLink("share_on_whatsapp", "whatsapp") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        sharedLink.openInWhatsapp(requireContext())
                    }
                }
            }
        }

        binding.para9.run {
            setOnClickListener {
                // Unlike the Bluesky case of openInAppDomain, this opens the app without copying
                // the link first.
                fetchShortLink("share_on_bluesky", "bluesky") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty())
                        sharedLink.openInBluesky(requireContext())
                }
            }
        }
    }

    /**
     * Passes the sheet's current shareModel; a null model is handed on as it is. The callback
     * receives the link or null.
     */
    private fun fetchShortLink(
        utmContent: String,
        domainId: String,
        callback: (String?) -> Unit
    ) {
        viewModel.fetchShortLink(
            utmContent,
            domainId,
            shareModel,
            callback
        )
    }

    /**
     * Content with no link makes no request. Otherwise the domain is sent as the utm content, with
     * "direct" as the domain id, and the result is copied.
     */
    private fun openSharedUrl(sharedModelContentShare: String, domain: String) {
        if (sharedModelContentShare.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                fetchShortLink(domain, "direct") { sharedLink ->
                    if (!sharedLink.isNullOrEmpty()) {
                        ContextActService.copyToClipboard(
                            requireContext(),
                            sharedLink
                        )
                    }
                }
            }
        }
    }

    private fun handleShareCardClick(shareModel: ShareModel?) {
        // Without a model, no share card is shown.
        if (shareModel == null) {
            return
        }
        // newInstance2 may return null, in which case show is skipped.
        ShareCardSheet().newInstance2 {
            this.shareModel = shareModel
        }?.show(parentFragmentManager, ShareCardSheet.className)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = arguments?.getString("KEY_SHARE_MODEL")
        shareModel = MoshiHelper.toObject(json, ShareModel::class.java)
        // The view model keeps its own reference; the footer block sets it again before it builds
        // a link.
        viewModel.shareModel = shareModel
    }

    private fun handleOpenShareTo() {
        // This sheet closes before ShareToBottomSheet opens in its place, with no model handed
        // over here.
        dismiss()

        ShareToBottomSheet().newInstance()
            .show(parentFragmentManager, ShareToBottomSheet.className)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            try {
                // ADJUST_RESIZE makes the window shrink for the keyboard. A failure is printed and
                // logged, and the dialog is returned unchanged.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("ShareBottomSheet", "onCreateDialog", e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Conversations load on the view model's io dispatcher on every resume, so they reload
        // each time the sheet comes back. Errors go to an empty onError handler, so a failed load
        // shows nothing.
        viewModel.createViewModelScope(onError = { }).launch(viewModel.ioDispatcher) {
            viewModel.loadConversations()
        }
    }

    companion object {
        /**
         * These four constants are all 0, and no code of this class reads them.
         */
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = 0

        /** The sheet for [model], which onCreate reads back from KEY_SHARE_MODEL. */
        @JvmStatic
        fun newInstance(model: ShareModel?): ShareBottomSheet = drawables.DrawableUtils.newInstance(model)
    }
}
