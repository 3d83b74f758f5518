/*
 * Lets the user edit an existing post in a dialog whose state lives in a CreatePostViewModel owned
 * by the parent fragment, so the body being edited (editBody) is shared with that parent.
 * setupViews wires the controls to view-model dialogs and attaches a LinkTextWatcher that stores
 * typed text in editBody and drives mention lookups and link previews. It then switches to a quote
 * layout or a media layout depending on editBody.postQuote. bindPostContent and
 * updateMediaContainerVisibility redraw the avatar, audience, video and images from editBody,
 * while updateSubmitEnabled keeps the publish and preview buttons in step with whether any text or
 * media exists. The player built at construction plays on resume, pauses on pause and is released
 * with the view; submitting hands the saved post to onPostEdited and closes the dialog.
 */
package app.post2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.audience.PostVisibility2
import app.avatar.ExoPlayerUtils
import app.base.ScreenKind
import com.drasavio.android.base.MainApplication
import app.base.BaseFragment2
import app.callbacks.hideKeyboard
import app.collections2.CollectionsViewModel
import app.util.collectWithLifecycle
import app.util5.DateFormatter
import adapters.BindingAdapters
import app.linkpreview.LinkTextWatcher
import app.prefs.SharedPrefsStore
import android.text.method.LinkMovementMethod as LinkClickMethod
import app.ui.binding.MediaComposerBinding
import app.ui.helpers.AppUtils
import app.extensions.tagOf
import app.callbacks.addTextWatcher
import app.ui.helpers.dialogWindow
import kotlinx.coroutines.launch
import com.drasavio.android.data.remote.body.CreatePostBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile

class EditPostFragment : BaseFragment2<MediaComposerBinding, CreatePostViewModel>() {
    /**
     * Scoped to the parent fragment, so editBody and the rest of this state are shared with it
     * rather than created per dialog. The getter is renamed on the JVM because its default name
     * would clash with the getViewModel override below.
     */
    @get:JvmName("viewModelOf") val viewModel: CreatePostViewModel by viewModels({ requireParentFragment() })

    override fun getLayoutId(): Int = 2131558602

    override val screenTag: String = EditPostFragment::class.tagOf()

    var textFormatter: (String) -> Unit = {}

    /**
     * Built once with the fragment object, not per view; onDestroyView releases it and sets it to
     * null, and from then on every player block in this class is skipped.
     */
    var videoPlayer: ExoPlayer? = ExoPlayerUtils.createPlayer()

    /**
     * Scoped to this fragment itself; onCreate filters it by the id of the body being edited.
     */
    val eventViewModel: CollectionsViewModel by viewModels()

    init {
        SharedPrefsStore.isVIPAccount
    }

    /** Gets the collections list (CollectionsViewModel.items2) when the edit is published (PublishPostAction). */
    var secondaryFormatter: (List<String>) -> Unit = {}

    /**
     * Registered as a field initializer, which is early enough for the result API, since
     * registration must happen before the fragment is created. Only RESULT_OK results reach
     * initData, so a cancelled pick changes nothing.
     */
    val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.initData(result.data)
            }
        }
    /**
     * Both adapters are created in setupViews. imageAdapter is attached to itemList only by
     * bindPostContent, and only when there are images.
     */
    private var suggestionAdapter: EditPostMultiAdapter? = null
    private var imageAdapter: MultiTypeAdapter? = null

    /**
     * Added to inputField in setupViews, detached in onPause and re-added in onResume.
     */
    var mentionWatcher: LinkTextWatcher? = null

    /** Gets the edited post once the edit is saved (PublishPostAction). */
    @JvmField var onPostEdited: (PostModel) -> Any? = {}

    /** Hides the keyboard over the screen (PostEditClickListener's submit). */
    fun hideKeyboard() {
        // Does nothing once the view is gone.
        view?.hideKeyboard()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun setupViews() {
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { viewModel.fetchMorePages() }

        // This and the screen registration below are undone in onDestroyView by
        // notifyLifecycleResume and clearCurrentScreen.
        ExoPlayerUtils.notifyLifecyclePause()

        MainApplication.setCurrentScreen(ScreenKind.EDIT_POST)

        // The callbacks handle, in order, a mention being typed, the full text changing and a URL
        // being found or cleared. The text callback stores the text in editBody so the submit
        // check sees it.
        val watcher = LinkTextWatcher(
            lifecycleScope,
            DateFormatter(),
            { mention: String, keyword: String -> lookupMentionUser(mention, keyword) },
            { text: String ->
                viewModel.editBody.text = text
                updateSubmitEnabled()
            },
            { url: String? -> updateLinkPreview(url) }
        )
        mentionWatcher = watcher
        binding.inputField.addTextChangedListener(watcher)
        watcher.suggestionAnchor = binding.inputField

        binding.apply {
            // Listeners pour les boutons et sélecteurs
            secondaryButton.setOnClickListener { viewModel.showPollDialog(childFragmentManager) }
            overlayView.coverImage.setOnClickListener { viewModel.removeCoverImage() }

            row4.setOnClickListener { thumbnail4.isVisible = !thumbnail4.isVisible }
            thumbnail4.setOnClickListener { inputField.requestFocus() }

            primaryButton.setOnClickListener { viewModel.prepareMediaSelectionOptions(childFragmentManager) }
            row1.setOnClickListener { viewModel.showMarketplaceDialog(childFragmentManager) }
            appBar.btnLeft.setOnClickListener { dismiss() }

            // Le sélecteur de visibilité n'est actif que sans post cité
            row5.isEnabled = viewModel.editBody.quotedPost == null
            // Both views follow row5, so the whole audience row is enabled or disabled together.
            subtitleText.isEnabled = row5.isEnabled
            thumbnail8.isEnabled = row5.isEnabled

            itemList.apply {
                layoutManager = LinearLayoutManager(this@EditPostFragment.context, RecyclerView.HORIZONTAL, false)
                imageAdapter = MultiTypeAdapter()
                suggestionAdapter = EditPostMultiAdapter(false)
            }
        }
        bindPostContent()
        // A stored limit of 0 or less falls back to 1000, so 0 gives 1000 and 500 gives 500. The
        // same number feeds the counter and the length filter, so the two always agree.
        val maxLength = (SharedPrefsStore.getValue<Int>("KEY_LIMIT_TEXT_POST") as Int).takeIf { it > 0 } ?: 1000
        binding.titleLayout.counterMaxLength = maxLength
        binding.inputField.apply {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            movementMethod = LinkClickMethod()
            addTextWatcher { updateSubmitEnabled() }
        }
        // The text is set after the filter and watchers are attached, so a longer saved text is
        // cut to maxLength and the watchers run once on it, which computes the first submit state.
        binding.inputField.setText(viewModel.editBody.text)
        // thumbnail3 is shown only in the classic layout and thumbnail5 only in quote mode, so
        // each layout opens the shared inline list with its own options.
        binding.thumbnail3.setOnClickListener {
            requireView().hideKeyboard()
            binding.divideHelper.submitList(viewModel.getWhoCanViewItems().toList())
            binding.ivPostVisibilityIcon.isVisible = true
            binding.rvPostVisibility.isVisible = true
        }
        binding.thumbnail5.setOnClickListener {
            requireView().hideKeyboard()
            binding.divideHelper.submitList(viewModel.getHowToReplyItems().toList())
            binding.ivPostVisibilityIcon.isVisible = true
            binding.rvPostVisibility.isVisible = true
        }
        // A row picked in the inline list is applied like a dialog pick, and the list closes.
        binding.divideHelper.onPick = {
            viewModel.selectPostOption(it)
            binding.ivPostVisibilityIcon.isVisible = false
            binding.rvPostVisibility.isVisible = false
        }
        // The audience row follows the picked viewer.
        collectWithLifecycle(viewModel.viewer, Lifecycle.State.STARTED) {
            // The emitted value is not used; the audience is re-read from editBody.viewer, so the
            // flow only signals that the choice changed.
            val postVisibility = PostVisibility2.fromValue(viewModel.editBody.viewer)
            binding.thumbnail8.setImageResource(postVisibility.iconRes)
            binding.subtitleText.text = getString(postVisibility.titleRes)
        }
        // row5 is disabled when a quoted post exists, and a disabled view ignores clicks, so this
        // dialog opens only without one.
        binding.row5.setOnClickListener { viewModel.showWhoCanViewDialog(childFragmentManager) }
        binding.settingsRow.setOnClickListener { viewModel.showWhoCanReplyDialog(childFragmentManager) }
        binding.rightButton.setOnClickListener { // Bouton "Publier"
            // The text is read from the field at click time rather than from editBody.text.
            viewModel.submitEdit(binding.inputField.text.toString()) { post ->
                // As PublishPostAction: the edited post is handed on, then the dialog closes.
                requireView().hideKeyboard()
                onPostEdited(post)
                // The state-loss variant lets the dialog close even if the callback arrives after
                // the fragment's state was saved.
                dismissAllowingStateLoss()
            }
        }
        binding.leftButton.setOnClickListener {
            viewModel.showPostPreview(childFragmentManager, binding.inputField.text.toString())
        }
        val postQuote: PostModel? = viewModel.editBody.postQuote
        if (postQuote != null) {
            // Mode citation : les médias enfants sont masqués
            binding.overlayFrame.isVisible = true
            binding.linkPreview.isVisible = false
            binding.playerFrame.isVisible = false
            binding.thumbnail1.isVisible = false
            binding.thumbnail3.isVisible = false
            binding.thumbnail5.isVisible = true
            binding.itemList.isVisible = false
        } else {
            // Mode post classique
            binding.thumbnail5.isVisible = false
            binding.thumbnail3.isVisible = true
            binding.overlayFrame.isVisible = false

            // Every playback state change re-runs the placeholder check, so thumbnail1 follows the
            // player frame.
            videoPlayer?.let { player ->
                player.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        updateMediaContainerVisibility()
                    }
                })
            }

            binding.titleText.setOnClickListener { viewModel.fetchTitles() }

            // Picked files only refresh the placeholder, while an image list change below rebuilds
            // the whole content, which refills imageAdapter from editBody.images.
            suggestionAdapter?.filter = { files: List<MediaFile> ->
                viewModel.editBody.imageFiles = files.toMutableList()
                updateMediaContainerVisibility()
            }
            imageAdapter?.listener = { images: List<ImagePostModel> ->
                viewModel.editBody.images = images.toMutableList()
                bindPostContent()
            }

            binding.thumbnail1.setOnClickListener { viewModel.showMediaSelectorDialog(childFragmentManager) }
            binding.toolButton.setOnClickListener { viewModel.showLinkPreviewTitleDialog(childFragmentManager) }

            // The submit state is re-evaluated on every editingPost emission (the post loaded for
            // editing) while at least STARTED. This happens only in the non-quote branch.
            collectWithLifecycle(viewModel.editingPost, Lifecycle.State.STARTED) { updateSubmitEnabled() }
        }

        // Pushes pending data-binding changes onto the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Null and empty values count the same. Example: empty text with no images, files or video
     * disables publish and hides preview; typing one character enables and shows both.
     */
    fun updateSubmitEnabled() {
        val body = viewModel.editBody
        val hasText = !body.text.isNullOrEmpty()
        val hasMedia = !body.images.isNullOrEmpty() || !body.imageFiles.isNullOrEmpty() || body.video != null || body.videoFile != null
        binding.rightButton.isEnabled = hasText || hasMedia
        binding.leftButton.isVisible = hasText || hasMedia
    }

    override fun getViewModel(): CreatePostViewModel {
        return this.viewModel
    }

    /**
     * Metadata is read from and stored in viewModel.createBody, which onDestroyView resets. A URL
     * counts as new whenever it differs from the stored one, including when none is stored yet.
     * The fetch callback stores the result, so the same URL arriving again with no media showing
     * is rebound without a new fetch, and any URL while images or video are visible is hidden.
     */
    fun updateLinkPreview(url: String?) {
        val binding = this.binding
        val body = this.viewModel.createBody
        val linkPreviewView = binding.linkPreview

        // Cas 1: L'URL est vide ou supprimée
        if (url.isNullOrEmpty()) {
            linkPreviewView.cancelJob()
            linkPreviewView.setVisibleView(false)
            // Hiding the preview may leave nothing visible, so the placeholder check runs again.
            this.updateMediaContainerVisibility()
            return
        }

        val urlMatch = url == body.metaData?.url
        if (!urlMatch && !binding.itemList.isVisible && !binding.playerFrame.isVisible) {
            // Cas 2 : Nouvelle URL, sans média affiché : récupération des métadonnées
            linkPreviewView.bindLinkPreview(lifecycleScope, url) { metaData ->
                body.metaData = metaData
            }
        } else if (url == body.metaData?.url && !binding.itemList.isVisible && !binding.playerFrame.isVisible) {
            // Cas 3 : Même URL que les métadonnées actuelles : on réaffiche la prévisualisation existante
            body.metaData?.let { meta ->
                binding.inputField.movementMethod = LinkClickMethod()
                linkPreviewView.bindMetaData(meta)
            }
        } else {
            // Cas 4 : Des médias sont affichés, la prévisualisation est masquée
            linkPreviewView.cancelJob()
            linkPreviewView.setVisibleView(false)
        }
    }

    fun lookupMentionUser(text: String, keyword: String) {
        try {
            // Only one leading @ is removed, so "@@abc" becomes "@abc".
            val query = text.removePrefix("@")
            // Suggestions go through the current watcher with the original text and keyword; if
            // the watcher field is null, nothing is shown.
            viewModel.getSearchName(query) { users ->
                mentionWatcher?.showSuggestions(users, keyword, text)
            }
        } catch (e: Exception) {
            // An exception while starting the lookup is printed and swallowed, so typing goes on
            // without suggestions.
            e.printStackTrace()
        }
    }

    /**
     * Runs once from setupViews and again whenever imageAdapter reports a changed image list. When
     * editBody.video is set, the image branch is skipped entirely.
     */
    fun bindPostContent() {
        with(binding) {
            // Avatar de l'utilisateur courant
            val avatar = SharedPrefsStore.getValue<String>("KEY_CHANNEL_AVATAR")
            BindingAdapters.loadImage(this.thumbnail2, avatar)
            val body = viewModel.editBody

            // Visibilité du post
            val postVisibility = PostVisibility2.fromValue(body.viewer)
            thumbnail8.setImageResource(postVisibility.iconRes)
            subtitleText.text = getString(postVisibility.titleRes)
            if (viewModel.editBody.video != null) {
                viewModel.editBody.video?.let { item ->
                    primaryButton.apply {
                        // The button is shown only when the audience is not everyone, and its
                        // label depends on whether a cover image with a URI is set.
                        visibility =
                            if (!viewModel.editBody.viewerEnum.isEveryone) View.VISIBLE else View.GONE
                        text =
                            getString(if (viewModel.editBody.coverImage?.uri != null) 2132017938 else 2132017924)
                    }
                    titleText.isVisible = false

                    playerFrame.isVisible = true
                    playerView.useController = false

                    videoPlayer?.let { player ->
                        player.setVolume(0f)
                        player.setPlayWhenReady(true)
                        player.setRepeatMode(Player.REPEAT_MODE_ONE)
                        val url = item.playback?.url ?: ""
                        ExoPlayerUtils.currentUrl = url
                        val mediaItem = MediaItem.fromUri(url)
                        player.setMediaSource(
                            ProgressiveMediaSource.Factory(ExoPlayerUtils.dataSourceFactory.value)
                                .createMediaSource(mediaItem)
                        )
                        player.prepare()
                    }

                    // Largeur du lecteur calculée à partir du ratio de la vidéo
                    val videoWidth = item.width?.toFloat() ?: 3f
                    val aspectRatio = videoWidth / (item.height?.toFloat() ?: 4f)
                    val targetWidth = resources.getDimensionPixelSize(2131165467) * aspectRatio

                    // Posted to the view's queue, so the width is set after the current layout
                    // pass.
                    playerFrame.post {
                        playerFrame.layoutParams = playerFrame.layoutParams.apply {
                            width = targetWidth.toInt()
                        }
                    }
                }
            } else {
                this.playerFrame.isVisible = false

                val hasItems = !body.images.isNullOrEmpty()
                // itemList shows only for a non-empty image list and thumbnail1 takes the opposite
                // state, so here exactly one of the two is visible.
                itemList.visibility = if (hasItems) View.VISIBLE else View.GONE
                thumbnail1.visibility = if (itemList.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                if (itemList.visibility == View.VISIBLE) {
                    itemList.adapter = imageAdapter
                    imageAdapter?.let { adapter ->
                        adapter.items.clear()
                        adapter.items.addAll(body.images ?: emptyList())
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun updateMediaContainerVisibility() {
        // thumbnail1 n'est affiché que si aucun autre contenu (images, vidéo, citation, aperçu de lien) n'est visible.
        binding.thumbnail1.isVisible =
            !(binding.itemList.isVisible || binding.playerFrame.isVisible || binding.overlayFrame.isVisible || binding.linkPreview.isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate; the parent-scoped view model is reachable here because
        // the fragment is already attached.
        this.eventViewModel.applyFilter(this.getViewModel().editBody.id)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_RESIZE shrinks the window above the keyboard, and STATE_ALWAYS_VISIBLE shows the
        // keyboard whenever the window gains focus.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MainApplication.clearCurrentScreen()
        ExoPlayerUtils.notifyLifecycleResume()
        videoPlayer?.let { player ->
            player.stop()
            player.release()
            // Clearing the field makes later calls such as onResume skip the released player.
            videoPlayer = null
        }
        // A fresh body drops the link metadata stored by updateLinkPreview, so it does not carry
        // into the next view.
        viewModel.createBody = CreatePostBody()
    }

    override fun onPause() {
        super.onPause()
        // While paused, text changes do not reach the mention watcher, and the video stops.
        binding.inputField?.removeTextChangedListener(mentionWatcher)
        videoPlayer?.pause()
    }

    override fun onResume() {
        // Removing first keeps the watcher from being registered twice, since setupViews has
        // already added it before the first resume.
        binding.inputField?.removeTextChangedListener(mentionWatcher)
        binding.inputField?.addTextChangedListener(mentionWatcher)
        super.onResume()
        // Skipped when there is no window; otherwise the background is painted white on every
        // resume.
        dialogWindow
            ?.let { it.decorView }
            ?.setBackgroundColor(Color.WHITE)

        videoPlayer?.play()
    }
}
