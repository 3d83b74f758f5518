package login

import app.base.BaseViewModel
import app.remote.calls.ChannelTask
import app.remote.calls.DraftListener
import app.remote.calls.SpaceRepository
import app.remote.calls.UploadTask
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.GetUploadLinkModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File

class ChannelSetupViewModel(
    val channelRepository: DraftListener,
    val remoteSource: ChannelTask,
    val uploadSource: UploadTask,
    val profileRepository: SpaceRepository
    ): BaseViewModel() {


    var pendingImagePath: String? = null

    var userBirthday: String? = null

    val channelsState = MutableStateFlow<List<ChannelInformModel>>(emptyList())
    val channelsFlow = channelsState.asStateFlow()

    val queryState = MutableStateFlow<List<String>?>(emptyList())
    val queryFlow = queryState.asStateFlow()

    private val selectedIds: LinkedHashSet<String> = linkedSetOf()

    /** The channels picked on the onboarding list (ChannelModelUpdater adds and removes them). */
    @JvmField val selectedChannels = ArrayList<ChannelInformModel>()

    internal val imageState = MutableStateFlow<String?>(null)
    val imageFlow = imageState.asStateFlow()

    internal val loadingState = MutableStateFlow<String?>(null)
    val loadingFlow = loadingState.asStateFlow()

    internal val errorState = MutableStateFlow<List<String>?>(null)
    val errorFlow = errorState.asStateFlow()

    /** The channel search under way; ChannelListSubmitter shows the results only once it is over. */
    @JvmField val searchState = SearchState()


    /**
     * imagePath goes into the body, while path names the local file that is uploaded.
     */
    suspend fun uploadChannelImage(imagePath: String, path: String): BannerModel? {
        val body = UpdateMyChannelBody(imagePath)
        val uploadResponse: BaseResponse<GetUploadLinkModel> = uploadSource.uploadPending() as BaseResponse<GetUploadLinkModel>
        val uploadLinkModel: GetUploadLinkModel? = uploadResponse.data
        // With no upload link, an empty URL is passed to uploadFile.
        var uploadUrl = uploadLinkModel?.uploadUrl ?: ""
        uploadSource.uploadFile(uploadUrl, File(path))
        // Keeps the body's existing banner with thumb replaced by serveUrl, or builds a new
        // banner; thumb is null when no link came back.
        return body.images?.copy(thumb = uploadLinkModel?.serveUrl) ?: BannerModel().apply {
            thumb = uploadLinkModel?.serveUrl
        }
    }


    fun searchChannels(query: String) {
        // An empty query is ignored, so channelsState keeps its previous results.
        if (query.isEmpty()) return
        // Errors are swallowed by the empty onError handler, which leaves channelsState unchanged.
        // The search's state holds the query until the request has answered or failed.
        searchState.state.value = query
        createViewModelScope(onError = { }, onComplete = { searchState.state.compareAndSet(query, null) }).launch {
            fetchResults(query)
        }
    }
}

/** The query of the channel search that has not answered yet; null when none is running. */
class SearchState {
    @JvmField val state = MutableStateFlow<String?>(null)
}
