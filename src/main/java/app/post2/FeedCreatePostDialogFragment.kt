/*
 * Runs the compose-post dialog. onCreate reads the launch arguments: a quoted post, preset text,
 * and one image or video URI. setupViews then wires the text watcher, the buttons and the previews
 * to CreatePostViewModel's postBody, which every helper reads and changes as the shared draft.
 * Typed text and image previews call handleSubmitButton, which enables posting once the draft has
 * text, a video or images. The link preview, the add-media button and the audience controls are
 * recomputed from which preview views are visible, so the order of visibility changes matters. The
 * player is created at construction, paused and resumed with the fragment, and released in
 * onDestroyView.
 */
package app.post2

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.ui.binding.PostDetailBinding5
import app.base.BaseFragment2
import app.base.ScreenKind
import app.callbacks.FileUtils
import app.channel2.SpaceEditViewModel
import app.collections2.CollectionsViewModel
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia as MediaPickerContract
import app.extensions.tagName
import adapters.BindingAdapters.loadImageUrl
import app.lifecycle.collectWithLifecycle as launchAndCollect
import android.text.method.LinkMovementMethod as ClickableMovementMethod
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.audience.PostVisibility2
import app.audience.VideoFileInfo
import app.avatar.ExoPlayerUtils
import app.util5.DateFormatter as LinkDetector
import app.ui.helpers.AppUtils
import app.videoeditor.VideoTrimmerDialogFragment
import app.linkpreview.LinkTextWatcher
import androidx.media3.exoplayer.ExoPlayer as PlayerControl
import app.runnables.Runnables
import java.io.File
import java.io.FileOutputStream

class FeedCreatePostDialogFragment : BaseFragment2<PostDetailBinding5, CreatePostViewModel>() {

    /**
     * Decoded from the KEY_POST_QUOTE JSON argument. When it is non-null, the audience controls
     * are disabled and the media and player setup in setupViews is skipped. onResume also uses it
     * to decide whether FLAG_SECURE is set.
     */
    var quotedPost: PostModel? = null
    private var quoteText: String? = null
    /**
     * Only the values "image" and "video" trigger a preview in setupViews. Any other value, or
     * null, shows none.
     */
    private var mediaType: String? = null
    private var textOnlyType: String? = null
    /**
     * Parsed only when the KEY_TYPE_MEDIA_URI argument is present, so a missing argument leaves it
     * null rather than parsing null.
     */
    private var mediaUri: Uri? = null
    /**
     * Invoked after a successful submit, just before the dialog dismisses itself.
     */
    var onCompleteCallback: (() -> Unit)? = null
    /**
     * Paused in onPause and played in onResume. It is stopped, released and set to null in
     * onDestroyView, so later calls through the safe-call operator do nothing.
     */
    var videoPlayer: PlayerControl? = null
    /**
     * Removed in onPause and re-added in onResume, so text changes are not handled while the
     * dialog is paused.
     */
    var textWatcher: LinkTextWatcher? = null
    /**
     * Created on the first image preview and reused afterwards, so the click handler is attached
     * only once.
     */
    private var mediaAdapter: EditPostMultiAdapter? = null

    override fun getViewModel() = viewModel
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
     * override above.
     */
    @get:JvmName("viewModelOf") val viewModel: CreatePostViewModel by viewModels()

    val collectionViewModel: CollectionsViewModel by viewModels()

    /**
     * Supplies the loadStarted flow that refreshes the audience label and the isPaidEnabled flag
     * read in updateViewer.
     */
    private val privacyViewModel: SpaceEditViewModel by viewModels()

    /**
     * Runs at construction, before onCreate, so videoPlayer exists before any view or argument is
     * handled.
     */
    init {
        videoPlayer = ExoPlayerUtils.createPlayer()
        SharedPrefsStore.preload()
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_create_post

    override val screenTag: String = FeedCreatePostDialogFragment::class.tagName()

    val shouldInterceptBack: Boolean
        get() = true

    /**
     * The fields are assigned before super.onCreate runs. A missing argument leaves its field
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        quotedPost = MoshiHelper.toObject<PostModel>(arguments?.getString("KEY_POST_QUOTE"))

        val name = arguments?.getString("KEY_COLLECTION_CREATE")
        collectionViewModel.applyFilter(name)
        quoteText = arguments?.getString("KEY_TEXT_QUOTE")
        mediaType = arguments?.getString("KEY_TYPE_CREATE")
        textOnlyType = arguments?.getString("KEY_TYPE_TEXT_ONLY")
        mediaUri = arguments?.getString("KEY_TYPE_MEDIA_URI")?.let { Uri.parse(it) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only ACTION_UP dismisses and consumes the event. ACTION_DOWN returns false and passes
        // on, so one back press dismisses exactly once.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        val window = dialog.window
        // ADJUST_RESIZE shrinks the window above the keyboard. STATE_ALWAYS_VISIBLE opens the
        // keyboard when the dialog shows.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun setupViews() {
        // Runs before any listener is attached, so the watcher's first callbacks write into the
        // freshly reset draft.
        viewModel.resetSessionData()
        ExoPlayerUtils.cancelAllTasks()
        MainApplication.setCurrentScreen(ScreenKind.CREATE_POST)

        with(binding) {
            // The callbacks route mention queries to handleMentionQuery. Text changes are copied
            // into postBody.text and refresh the submit state. Detected URLs go to showLinkFeed.
            textWatcher = LinkTextWatcher(
                lifecycleScope,
                LinkDetector(),
                { query, keyword -> handleMentionQuery(query, keyword) },
                { text ->
                    viewModel.postBody.text = text
                    handleSubmitButton()
                },
                { url -> showLinkFeed(url) }
            )
            inputField.addTextChangedListener(textWatcher)
            textWatcher?.suggestionAnchor = inputField
            val isPremium = SharedPrefsStore.isTeviPremium()
            premiumBadge.visibility = if (isPremium) View.VISIBLE else View.GONE

            submitButton.setOnClickListener {
                context?.let { it1 -> AppUtils.hideKeyboard(it1, submitButton) }
            }
            val coverBinding = coverLayout
            coverBinding.imgContent.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, coverBinding.imgContent) }
            }
            // A stored limit is used only when it is positive. For example, 500 gives 500, while 0
            // or a negative value gives 1000. The counter and the LengthFilter share the value, so
            // the counter's maximum matches what can actually be typed.
            val maxLength = (SharedPrefsStore.get<Int>("KEY_LIMIT_TEXT_POST") as Int).takeIf { it > 0 }
                ?: 1000
            inputLayout.counterMaxLength = maxLength
            inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))

            // Stays disabled until handleSubmitButton finds content in the draft.
            secondButton.isEnabled = false
            hintIcon.setOnClickListener { }
            actionButton.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, actionButton) }
                PostingSettingsClickListener(this@FeedCreatePostDialogFragment, 1).onClick(it)
            }

            // Collects only while the lifecycle is at least STARTED, and refreshes the audience
            // label each time privacy loading starts.
            launchAndCollect(privacyViewModel.loadStarted, Lifecycle.State.STARTED) {
                updateViewer()
            }

            optionButton.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, optionButton) }
            }

            contentActionButton.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, contentActionButton) }
                handleSubmitButton()
            }

            // A quoted post keeps its audience locked, so all three viewer controls are disabled
            // together.
            viewerLayout.isEnabled = quotedPost == null
            viewerText.isEnabled = quotedPost == null
            viewerIcon.isEnabled = quotedPost == null
            viewerLayout.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, viewerLayout) }
            }
            settingsButton.setOnClickListener { updateViewer() }

            // Hides the keyboard through the clicked view's own context before dismissing.
            toolbar.btnLeft.setOnClickListener {
                if (it != null) {
                    AppUtils.hideKeyboard(it.context, it)
                }
                dismiss()
            }
            val channelAvatar = SharedPrefsStore.get<String>("KEY_CHANNEL_AVATAR")
            loadImageUrl(avatarImage, channelAvatar)
            addMediaButton.setOnClickListener {
                context?.let {
                    AppUtils.hideKeyboard(it, addMediaButton)
                }
                PostingSettingsClickListener(this@FeedCreatePostDialogFragment, 6).onClick(it)
            }
            attachMediaButton.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, attachMediaButton) }
            }
            attachQuoteButton.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, attachQuoteButton) }
            }
            layoutToggle.setOnClickListener { }
            secondButton.setOnClickListener {
                context?.let { AppUtils.hideKeyboard(it, secondButton) }
                // The success callback runs onCompleteCallback, records get-started step 2, then
                // uses dismissAllowingStateLoss. That call still dismisses if the fragment's state
                // has already been saved by the time the submit returns.
                viewModel.submitPost(viewModel.postBody.imageFiles, {
                    onCompleteCallback?.invoke()
                    SharedPrefsStore.instance.addGetStartedStep(2)
                    dismissAllowingStateLoss()
                }, false, { }, { })
            }
            // Player listening, package loading and the horizontal image list are set up only for
            // non-quote posts.
            if (quotedPost == null) {
                quotedPostLayout.visibility = View.GONE
                attachMediaButton.visibility = View.VISIBLE
                attachQuoteButton.visibility = View.GONE

                videoPlayer?.addListener(PlaybackListener(this@FeedCreatePostDialogFragment, 0))

                viewModel.loadPackages()
                mediaWarningView.setOnClickListener {
                    context?.let { AppUtils.hideKeyboard(it, mediaWarningView) }
                }

                scrollContent.setOnTouchListener(Runnables(1))
                removeMediaButton.setOnClickListener {
                    context?.let { AppUtils.hideKeyboard(it, removeMediaButton) }
                }

                playerView.useController = false
                addMediaButton.isVisible = true

                imageList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                launchAndCollect(viewModel.selectedTiers, Lifecycle.State.STARTED) { }
            }
            // Rechecks the add-media button once the channel profile has loaded.
            viewModel.loadChannelProfileData { updateAddMediaButton() }
            // The watcher is already attached, so setText here fires its text callback. If both
            // quoteText and textOnlyType are present, textOnlyType wins because it is set last.
            quoteText?.let { inputField.setText(it) }
            textOnlyType?.let {
                inputField.setText(it)
                viewModel.postBody.text = textOnlyType
                handleSubmitButton()
            }

            // Images go straight to the preview list. A video first passes through
            // showVideoPreview's size and resolution checks.
            if (mediaType == "image") {
                mediaUri?.let {
                    showImagePreviews(listOf(it))
                    handleSubmitButton()
                }
            } else if (mediaType == "video") {
                mediaUri?.let { showVideoPreview(it) }
            }
            // Flushes pending binding changes so the views reflect the setup at once, not on the
            // next frame.
            executePendingBindings()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction as the
     * Activity Result API requires. PickMultipleVisualMedia(9) caps the selection at nine items,
     * and the chosen URIs go to MediaUriListHandler.
     */
    val mediaPickerLauncher =
        registerForActivityResult(MediaPickerContract(9)) { uris ->
            MediaUriListHandler(this, 0).invoke(uris)
        }

    /**
     * Worked example: text "", no video and an empty image list disables posting and hides
     * contentActionButton. A single space counts as content because only emptiness is checked.
     */
    fun handleSubmitButton() {
        with(binding) {
            val post = viewModel.postBody
            val hasContent =
                post.text?.isNotEmpty() == true || post.videoFile != null || post.imageFiles?.isNotEmpty() == true

            secondButton.isEnabled = hasContent
            contentActionButton.visibility = if (hasContent) View.VISIBLE else View.GONE

        }
    }

    /**
     * Chooses one of four outcomes for the latest URL found in the text.
     */
    private fun showLinkFeed(url: String?) {
        with(binding) {
            val modelPost = viewModel.postBody
            AppLogger.d("handleNewLink   $url", "")
            when {

                // No URL: any running fetch is cancelled, the card is hidden, and the add-media
                // button may reappear.
                url.isNullOrEmpty() -> {
                    AppLogger.d("handleNewLink  Case 1: Empty text $url", "")
                    linkPreview.cancelJob()
                    linkPreview.setVisibleView(false)
                    updateAddMediaButton()
                }


                // A new URL with no image or video preview showing: the metadata is fetched, and
                // the draft's metaData is replaced when it arrives.
                url != modelPost.metaData?.url && imageList.visibility != View.VISIBLE && videoLayout.visibility != View.VISIBLE -> {
                    AppLogger.d("handleNewLink  Case 2 $url", "")

                    linkPreview.bindLinkPreview(lifecycleScope, url) { metaData ->
                        modelPost.metaData = metaData
                    }
                }


                // The same URL as the stored metadata: the cached data is rebound without fetching
                // again, and links in the input become clickable.
                url == modelPost.metaData?.url && imageList.visibility != View.VISIBLE && videoLayout.visibility != View.VISIBLE -> {
                    AppLogger.d("handleNewLink  Case 3 $url", "")
                    modelPost.metaData?.let {
                        inputField.movementMethod = ClickableMovementMethod()
                        linkPreview.bindMetaData(it)
                    }

                }


                else -> {
                    AppLogger.d("handleNewLink  Case else $url", "")

                    linkPreview.cancelJob()
                    linkPreview.setVisibleView(false)
                }
            }
        }
    }


    /**
     * Relies on current view visibility, so call it after any preview is shown or hidden.
     */
    fun updateAddMediaButton() {
        with(binding) {
            // The add-media button is only shown while no preview of any kind is visible
            val shouldShowButton = !(imageList.visibility == View.VISIBLE ||
                    videoLayout.visibility == View.VISIBLE ||
                    quotedPostLayout.visibility == View.VISIBLE ||
                    linkPreview.visibility == View.VISIBLE)

            addMediaButton.isVisible = shouldShowButton
        }
    }

    /**
     * Image and video previews are exclusive. This hides the video layout and the cover action,
     * and replaces the draft's image list with files resolved through FileUtils.
     */
    fun showImagePreviews(uris: List<Uri>) {
        val mediaFiles = uris.map { uri ->
            MediaFile(uri, FileUtils.getFile(requireContext(), uri))
        }

        val modelPost = viewModel.postBody
        modelPost.imageFiles = mediaFiles
        with(binding) {
            mediaWarningView.visibility = View.GONE
            actionButton.visibility = View.GONE
            if (mediaAdapter == null) {
                mediaAdapter = EditPostMultiAdapter(false).apply {
                    // Tapping an image makes it the cover and refreshes the audience-dependent
                    // controls.
                    onItemClick = { item ->
                        modelPost.imgCoverFile = item
                        updateViewer()
                    }
                }
            }
            // An empty URI list brings the add-media button back and hides the list.
            addMediaButton.visibility = if (mediaFiles.isEmpty()) View.VISIBLE else View.GONE
            videoLayout.visibility = View.GONE
            imageList.apply {
                visibility = if (mediaFiles.isNotEmpty()) View.VISIBLE else View.GONE
                adapter = mediaAdapter
                visibility =
                    if (modelPost.imageFiles?.isNotEmpty() == true) View.VISIBLE else View.GONE
                mediaAdapter?.submitData(modelPost.imageFiles ?: emptyList<MediaFile>())
            }
            handleSubmitButton()
        }

        viewModel.postBody.imageFiles = mediaFiles
    }

    /**
     * Reads duration, size, rotation and file size, then checks them against the account's limits.
     * It either opens the trimmer or shows the media warning. The retriever is released in finally
     * on every path.
     */
    fun showVideoPreview(uri: Uri) {
        var retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)

            val timeMetaData = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val widthVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val heightVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val rotationDegrees = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)

            val tokenVerify = SharedPrefsStore.getPrefs().getString(
                "KEY_CHANNEL_VERIFIED_IMG",
                ""
            )

            val isVerified = !tokenVerify.isNullOrEmpty()


            // Converts milliseconds to whole seconds. For example, 61500 gives 61, and missing
            // metadata falls back to 1000 ms, giving 1.
            val videoDuration = (timeMetaData?.toLong() ?: 1000L) / 1000


            var videoWidth = widthVideo?.toInt()
            var videoHeight = heightVideo?.toInt()


            // A rotated video is compared by its displayed size. A 1920x1080 stream with rotation
            // 90 becomes 1080 wide by 1920 high.
            if (rotationDegrees?.toInt() == 90 || rotationDegrees?.toInt() == 270) {
                val temp = videoWidth
                videoWidth = videoHeight
                videoHeight = temp
            }

            // For NSFW channels only, the frame at 1 microsecond is written as a JPEG at quality
            // 75 to cacheDir/tempBMP. Every call reuses that name, so each call overwrites the
            // previous thumbnail.
            val bitmapThumbEdit = if (SharedPrefsStore.isChannelNsfw()) {
                var outputFile: File? = null
                try {
                    val outputDir = requireContext().cacheDir
                    outputFile = File(outputDir, "tempBMP")
                    val out = FileOutputStream(outputFile)
                    val bitmap = retriever.getFrameAtTime(1)
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 75, out)
                    out.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                outputFile
            } else {
                null
            }

            val videoInfo = VideoFileInfo(uri, videoWidth, videoHeight, bitmapThumbEdit, videoDuration)

            // Uses the provider's SIZE column. A missing column, an empty cursor or a non-positive
            // size all yield 0.
            var fileSize = 0L
            try {
                val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                fileSize = cursor?.use {
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1 && it.moveToFirst()) {
                        it.getLong(sizeIndex).takeIf { size -> size > 0L } ?: 0L
                    } else {
                        0L
                    }
                } ?: 0L
                // Kiểm tra nếu size không hợp lệ (0 hoặc âm), tính lại
                if (fileSize <= 0L && uri.scheme == "file") {
                    fileSize = AppUtils.getFileSize(requireContext(), uri)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Integer division floors the value. For example, 11,429,478 bytes (about 10.9 MB)
            // counts as 10 MB.
            val fileSizeInMB = fileSize / (1024 * 1024)

            // Premium accounts and verified channels get the premium limits. A channel counts as
            // verified when its stored verified image is non-empty.
            val premiumVideoQuality =
                if (SharedPrefsStore.isTeviPremium() || isVerified) {
                    SharedPrefsStore.getBenefitVideoQualityPremium()
                } else {
                    SharedPrefsStore.getBenefitVideoQuality()
                }

            val premiumFileSize =
                if (SharedPrefsStore.isTeviPremium() || isVerified) {
                    SharedPrefsStore.getBenefitFileSizePremium()
                } else {
                    SharedPrefsStore.getBenefitFileSize()
                }

            // Both dimensions must be within the limit, and an unreadable dimension fails. With a
            // limit of 1920, 1080x1920 passes but 2160x3840 fails.
            val isVideoQualityValid =
                videoWidth != null && videoHeight != null &&
                        videoWidth <= premiumVideoQuality && videoHeight <= premiumVideoQuality

            val isFileSizeValid = fileSizeInMB <= premiumFileSize

            if (isVideoQualityValid && isFileSizeValid) {

                val videoPath = uri.toString()
                // The ratio is width over height. For example, 1080x1920 gives 0.5625, and a
                // missing side counts as 1.
                val ratio = (videoWidth?.toFloat() ?: 1f) / (videoHeight?.toFloat() ?: 1f)

                // VideoDurationHandler runs when the trimmer dismisses. It receives the gathered
                // video info and the verification flag.
                val listener = VideoDurationHandler(videoInfo, isVerified, this)
                val trimmerDialog = VideoTrimmerDialogFragment()
                trimmerDialog.arguments = bundleOf("KEY_PATH_VIDEO" to videoPath, "KEY_RATIO" to ratio)
                trimmerDialog.onDismissCallback = listener
                trimmerDialog.showDialog(childFragmentManager)
            } else {
                // A video that fails the checks is not previewed. Only the warning is shown.
                binding.mediaWarningView?.visibility = View.VISIBLE
                binding.actionButton?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleMentionQuery(query: String, keyword: String) {
        try {
            val mentionQuery = query.substringAfter("@")
            viewModel.getSearchName(mentionQuery) { users ->
                textWatcher?.showSuggestions(users, keyword, query)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The audience label and icon are always refreshed from postBody.viewer. Any failure is logged
     * instead of thrown.
     */
    fun updateViewer() {
        try {
            with(binding) {
                val viewerType = PostVisibility2.fromValue(viewModel.postBody.viewer)
                if (viewerType == PostVisibility2.EVERYONE) {
                    actionButton.visibility = View.GONE
                    val postBody = viewModel.postBody
                    // An EVERYONE post carries no cover, so any previously chosen cover image is
                    // dropped.
                    postBody.coverImage = null
                    postBody.imgCoverFile = null
                    // Paid-only replies fall back to followers when paid membership is off
                    if (!privacyViewModel.isPaidEnabled.value &&
                        viewModel.postBody.replyAllowedUser == "PAID_USERS"
                    ) {
                        // postBody, editBody and the view model's who-can-reply state are all
                        // updated, so they stay in agreement.
                        viewModel.postBody.replyAllowedUser = "FOLLOWERS"
                        viewModel.editBody.replyAllowedUser = "FOLLOWERS"
                        viewModel.setWhoCanReply(ReplyAudienceType.valueOf("FOLLOWERS"))
                    }
                } else if (videoLayout.visibility == View.VISIBLE) {
                    actionButton.visibility = View.VISIBLE
                    actionButton.setText(
                        if (viewModel.postBody.imgCoverFile != null) getString(2132017938) else getString(2132017924)
                    )
                }
                viewerIcon.setImageResource(viewerType.iconRes)
                viewerText.text = getString(viewerType.titleRes)
            }
        } catch (e: Exception) {
            AppLogger.e("FeedCreatePostDialogFragment", "updateViewer ", e)
        }
    }

    /**
     * Clears the screen marker set in setupViews, releases the shared player, then stops and
     * releases this dialog's own player. Exceptions are logged so teardown continues.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            MainApplication.clearCurrentScreen()
            ExoPlayerUtils.releasePlayer()
            videoPlayer?.let {
                it.stop()
                it.release()
                videoPlayer = null
            }
        } catch (e: Exception) {
            AppLogger.e("FeedCreatePostDialogFragment", "onDestroyView", e)
            e.printStackTrace()
        }
    }

    /**
     * Detaches the watcher so no callbacks arrive while paused, and clears FLAG_SECURE from the
     * window.
     */
    override fun onPause() {
        super.onPause()
        binding.inputField?.removeTextChangedListener(textWatcher)
        videoPlayer?.pause()

        try {
            AppUtils.getWindow(this)?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.e("FeedCreatePostDialogFragment", "Clear FLAG_SECURE", e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps the watcher registered once, including on the first resume
        // after setupViews has already added it.
        binding.inputField?.removeTextChangedListener(textWatcher)
        binding.inputField?.addTextChangedListener(textWatcher)
        videoPlayer?.play()
        AppUtils.getWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)


        // Screenshots are blocked only while a quoted post that requires security mode is shown.
        if (quotedPost?.enableSecurityMode() == true) {
            try {
                requireActivity().window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } catch (e: Exception) {
                AppLogger.e("FeedCreatePostDialogFragment", "Add FLAG_SECURE", e)
            }
        }
    }

    companion object {

        const val DEFAULT_ENTRY = 0
        // read by app/post/PostActionHandler.java
        const val DEFAULT_STATE = 0
    }
}
