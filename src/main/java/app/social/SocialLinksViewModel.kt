package app.social

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.base.BaseViewModel
import app.remote.calls.BuildParamsMapLambda
import app.remote.calls.ChannelTask
import app.remote.calls.DraftListener
import app.remote.calls.ShareLinkLambda
import app.remote.calls.SpaceRepository
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.SocialModel
import com.drasavio.android.model.SocialPlatformModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View model of the social links screens (SocialFeedFragment, SharePlatformDialog): my channel's
 * social links and the platforms a link can be added for.
 */
class SocialLinksViewModel(
    val socialRepository: ChannelTask,
    val draftListener: DraftListener,
    val channelRepository: SpaceRepository,
) : BaseViewModel() {

    /** The platform picked in SharePlatformDialog; null until one is picked. */
    val selectedPlatform = MutableStateFlow<SocialPlatformModel?>(null)

    val linksState = MutableStateFlow<List<SocialModel>>(emptyList())
    val links = linksState.map { PagingData.from(it) }

    val shortenedState = MutableStateFlow<List<SocialModel>?>(null)
    @JvmField
    val shortened: StateFlow<List<SocialModel>?> = shortenedState

    /** Loads the links and the supported platforms. */
    fun fetchLinks() {
        viewModelScope.launch {
            try {
                fetchLinks(this@SocialLinksViewModel)
                fetchResponse(this@SocialLinksViewModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun loadLinks() {
        fetchLinks(this)
    }

    /** Acts on a tapped link (the link's own action), then reloads the links. */
    fun saveSocialLink(item: SocialModel?, onDone: (() -> Unit)?) {
        viewModelScope.launch {
            try {
                fetchDetailAndRefresh(item, this@SocialLinksViewModel, onDone)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Saves the sheet's link: a new one is created (ShareLinkLambda), a given one updated by its id
     * (BuildParamsMapLambda), with the picked platform if any; then onDone runs and the links reload.
     */
    fun upsertSocial(item: SocialModel?, url: String, title: String?, onDone: (() -> Any?)?) {
        viewModelScope.launch {
            try {
                val platform = selectedPlatform.value?.value
                val id = item?.id
                socialRepository.execute(
                    if (id == null) ShareLinkLambda(url, platform, title, null, socialRepository)
                    else BuildParamsMapLambda(url, platform, title, null, socialRepository, id)
                )
                onDone?.invoke()
                loadLinks()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchLinks(vm: SocialLinksViewModel) {
            val repository = vm.socialRepository
            val response = repository.safeApiCall { repository.api.getSocialLinks() }
            serializeResults(response.data as BaseListDataResponse<*>?, vm)
        }
    }
}
