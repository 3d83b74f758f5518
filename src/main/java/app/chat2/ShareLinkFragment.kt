/*
 * Shows a shareable channel link and rows for editing a space, backed by the parent fragment's
 * SpaceEditViewModel. setupViews wires the back button and collects hasSpaceState and spaceState
 * while the view is started. It fetches the space behind a loading dialog when messaging settings
 * are not yet present. The link text is built from a saved preference and also handed to the
 * logo's click handler.
 */
package app.chat2

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.channel2.SpaceEditViewModel
import app.lifecycle.ViewModelUtils
import app.prefs.SharedPrefsStore
import app.ui.binding.SettingsBinding
import appeal.ClickDispatcher
import com.ixrevan.sns.internal.features.presentation.questionnaire.SharedClickListener

/**
 * FRAGMENT CLASS - handles UI lifecycle and user interactions
 */
class `ShareLinkFragment` : BaseFragment2<SettingsBinding, SpaceEditViewModel>() {

    override fun getLayoutId() = R.layout.layout_share_link

    /**
     * Evaluates to "ShareLinkFragment".
     */
    override val screenTag: String = ShareLinkFragment::class.java.simpleName

    override fun `setupViews`() = binding.run {

        appBar.btnLeft.setOnClickListener { findNavController().navigateUp() }

        ViewModelUtils.collectInLifecycle(this@ShareLinkFragment, viewModel.hasSpaceState,
            Lifecycle.State.STARTED, ToggleViewUpdater(this, null))

        // A space that is not loaded yet and a space without messagingSettings both trigger the
        // fetch.
        val spaceModel = viewModel.spaceState.value
        if (spaceModel?.messagingSettings == null) {
            callbacks?.showLoadingDialog()
            viewModel.`fetchSpace`(onResult = DialogCallback(this@ShareLinkFragment, 0))
        }

        // A fetched space reaches the views through this collection, not through the fetch
        // callback.
        ViewModelUtils.collectInLifecycle(this@ShareLinkFragment,
            viewModel.spaceState,
            Lifecycle.State.STARTED, SenderSubscriberUpdater(this@ShareLinkFragment, null))

        val whoCanViceClick = ActionClickListener(this@ShareLinkFragment, 1)
        footerContainer.setOnClickListener(whoCanViceClick)

        // Share link is built from the saved channel handle, prefixed with "@"
        val channelMessage = SharedPrefsStore.`getString`("KEY_CHANNEL_LINK_SHARE_MESSAGE")
        // With no "@", substringAfter returns the whole string. So "Join @team" gives "team",
        // "hello" gives "hello", and a missing preference gives null.
        val trimHashtag = channelMessage?.substringAfter("@")
        val rewriteLinkViceClick = "https://app.example/" + (if (trimHashtag != null) "@$trimHashtag" else "")
        titleText.text = rewriteLinkViceClick

        headerContainer.setOnClickListener(SharedClickListener(this, 9))

        val logoViewClick = ClickDispatcher(11, rewriteLinkViceClick, this@ShareLinkFragment)
        logoView.setOnClickListener(logoViewClick)

        val rewriteLinkViceClick2 = ActionClickListener(this@ShareLinkFragment, 2)
        bodyContainer.setOnClickListener(rewriteLinkViceClick2)
    }

    /**
     * Scoped to the parent fragment, so this fragment shares its view model and state with the
     * parent.
     */
    @get:JvmName("viewModelOf") private val viewModel: SpaceEditViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun `getViewModel`(): SpaceEditViewModel {
        return viewModel
    }

    /**
     * Exactly one of the two views ends up selected: bannerView for a space and avatarView
     * otherwise.
     */
    fun `setTabSelected`(`isSpace`: Boolean) = binding.run {
        avatarView.isSelected = !isSpace
        bannerView.isSelected = isSpace
    }

    /**
     * DialogCallback's end of a fetch: the loading shown before it goes away; the space that came
     * reaches the views through spaceState.
     */
    fun reloadData() = hideLoading()

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
