package story

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import app.billing.api.TeviApiService
import app.model2.DateRangeUtils
import com.drasavio.android.model.ChannelInformModel
import databinding.FragmentStoryPreviewBinding
import files.SelectedVideo
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** What the story screens share: their view model and the opening of the links in a story. */
abstract class StoryScreenFragment : Fragment() {
    val vm: StoryViewModel by viewModels()
    var viewBinding: ViewBinding? = null

    fun requireBinding(): ViewBinding = viewBinding ?: throw IllegalStateException("the story screen has no view")

    /** Opens the channel page of [slug]. */
    fun openChannel(slug: String, ownerId: String?) {
        startActivity(DateRangeUtils.channelDetailIntent(requireContext(), slug, ownerId))
    }

    /** Opens a post or collection link. */
    fun openContent(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}

/** The story editor: text, stickers and links over the picked media. */
class StoryEditorFragment : StoryScreenFragment()

/** The story preview: the picked video or image before it is posted. */
class StoryPreviewFragment : StoryScreenFragment() {
    var currentPlayer: ExoPlayer? = null

    /** The preview plays muted until the user turns the sound on. */
    fun playerVolumeHandler() {
        currentPlayer?.volume = 0f
    }
}

class StoryViewModel : BaseViewModel() {
    val storyBuilderData = StoryBuilderData()

    /** Loads the space (channel) named by [slug] and hands it, or null, to [onLoaded]. */
    fun loadSpace(slug: String, onLoaded: (ChannelInformModel?) -> Unit) {
        safeScope(false).launch {
            val response = KoinJavaComponent.get<TeviApiService>(TeviApiService::class.java).getChannelBySlug(slug)
            onLoaded(response.body()?.data)
        }
    }
}

/** Who may watch a story. */
enum class StoryViewer {
    PUBLIC, FOLLOWERS, PUBLIC_VIDEO_OUT;

    /** A public video shown outside the story list is posted from elsewhere, not from the preview. */
    fun isPublicVideoOutStory(): Boolean = this == PUBLIC_VIDEO_OUT
}

/** The story being built: its video, its cover image and its audience. */
class StoryBuilderData {
    private var videoFile: SelectedVideo? = null
    private var imgCoverFile: Uri? = null
    private var viewer = StoryViewer.PUBLIC

    fun setVideoFile(video: SelectedVideo) {
        videoFile = video
    }

    fun getImgCoverFile(): Uri? = imgCoverFile

    fun getViewerEnum(): StoryViewer = viewer
}

/** Sizes the preview of a picked video to the video's aspect ratio. */
class PreviewResizeRunnable(
    private val binding: FragmentStoryPreviewBinding,
    private val fragment: StoryPreviewFragment,
    private val previewWidth: Float,
    private val ratio: Float,
    private val video: SelectedVideo,
    private val kind: Int
) : Runnable {
    override fun run() {
        val preview = binding.rootLivePreviewFromSelectFile
        val params = preview.layoutParams ?: return
        // The caller's size is the width (the base dimension times the ratio, as the post
        // composer's frame width); the height follows from it: ratio is width over height.
        params.width = previewWidth.toInt()
        params.height = (previewWidth / ratio).toInt()
        preview.layoutParams = params
    }
}
