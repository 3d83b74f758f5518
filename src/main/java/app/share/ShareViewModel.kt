/*
 * Holds the share sheets' state: the ShareModel, the conversation rows exposed as an all-rows flow
 * and a search-filtered flow, and the selection markers. loadConversations rebuilds the rows from
 * DmManager and pushes them through updateShareList, which applies searchQuery. shareContent sends
 * a link to the rows picked in the filtered list. fetchShortLink runs createShortLink in a
 * view-model scope. createShortLink either returns the model's URL as is or asks the short-link
 * API for one, and records an analytics event in both cases.
 */
package app.share

import app.base.BaseViewModel
import app.chat2.DmManager
import com.posthog.PostHog
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.data.remote.body.ShortLinkBody
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ShareContentWrapperModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.ShortLinkModel
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.prefs.ChatCache
import app.prefs.SharedPrefsStore
import app.remote.calls.CreateShortLinkLambda
import app.remote.calls.DraftListener
import app.remote.calls.PushTokenRepository
import text.BlurUtils

class ShareViewModel (
  private val shortLinkRepository: DraftListener,
  private val conversationsRepository: DmManager
) : BaseViewModel() {
  private val _allConversations = MutableStateFlow<List<ShareContentWrapperModel>>(emptyList())
  val allConversations: StateFlow<List<ShareContentWrapperModel>> = _allConversations.asStateFlow()

  private val _filteredConversations = MutableStateFlow<List<ShareContentWrapperModel>>(emptyList())
  val filteredConversations: StateFlow<List<ShareContentWrapperModel>> = _filteredConversations.asStateFlow()

  /**
   * This is the working copy of the rows. updateShareList is given copies, so clearing this list
   * never changes values already emitted.
   */
  val shareItems = ArrayList<ShareContentWrapperModel>()
  var shareModel: ShareModel? = null
  var searchQuery: String = ""

  /**
   * Index into filteredConversations' current value; -1 means no row.
   */
  var selectedIndex: Int = -1
  var lastIndex: Int = -1

  suspend fun loadConversations() {
    shareItems.clear()
    // The fresh rows start unselected, so the sheet's selection markers are cleared too: the list
    // collectors skip their full rebuild while either marker is set.
    selectedIndex = -1
    lastIndex = -1

    val allItems: List<LocalConversationsModel> = conversationsRepository.getConversations()
    shareItems.addAll(allItems.map { ShareContentWrapperModel(false, it) })

    updateShareList(shareItems.toList()) // emit new data
  }

  /**
   * An empty query returns the input list unchanged. Otherwise a row matches when its lowercased,
   * accent-stripped name or channel slug contains the lowercased query, for example query "Ann"
   * matches the name "Anna".
   */
  private fun filterShareList(
    query: String,
    list: List<ShareContentWrapperModel>
  ): List<ShareContentWrapperModel> {
    if (query.isEmpty()) return list

    return list.filter { item ->
      val name = BlurUtils.removeAccents(item.data.name?.lowercase(Locale.ROOT) ?: "")
      val channelSlug = BlurUtils.removeAccents(item.data.channelSlug?.lowercase(Locale.ROOT) ?: "")
      name.contains(query.lowercase(Locale.ROOT)) ||
          channelSlug.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
    }
  }

  /**
   * Call again after searchQuery changes to refilter. StateFlow drops a value equal to the current
   * one, so emitting an equal list does not notify collectors again.
   */
  suspend fun updateShareList(list: List<ShareContentWrapperModel>) {
    _allConversations.emit(list.toList())
    val filtered = if (searchQuery.isEmpty()) list.toList() else filterShareList(searchQuery, list)
    _filteredConversations.emit(filtered)
  }

  /**
   * When ignoreWrapShortLink is set, no request is sent: the result is contentShare itself and the
   * logged medium is "share_group_link". Otherwise the result is the URL from the API response, or
   * null when the response has no data.
   */
  suspend fun createShortLink(
    content : String,
    utmContent: String,
    shareModel: ShareModel,
    domainId: String
  ): String? {
    var mShortLink: String? = null
    val shortContent = if (shareModel.ignoreWrapShortLink) "share_group_link" else content

    val shortLinkBody = ShortLinkBody(
      utmSource = utmContent,
      utmCampaign = domainId,
      utmContent = shareModel.utmContent,
      utmId = shareModel.utmId ?: "",
      utmCreator = shareModel.utmCreator ?: "",
      utmSharer = SharedPrefsStore.getUserId().toString(),
      originalUrl = shareModel.contentShare,
      utmMedium = shortContent
    )

    if (shareModel.ignoreWrapShortLink) {
      mShortLink = shareModel.contentShare
    } else {
      // The injected listener must be a PushTokenRepository, or this cast throws. fetchShortLink's
      // error handler catches that and falls back to contentShare.
      val repository = shortLinkRepository as PushTokenRepository
      val response = repository.safeApiCall(CreateShortLinkLambda(repository, shortLinkBody))

      mShortLink = (response.data as ShortLinkModel?)?.url
    }
    // The analytics call runs on both paths, and its exceptions are caught so logging never blocks
    // returning the link.
    try {
      val eventName = "share_link_created"

      PostHog.capture(
        event = eventName,
        properties = shortLinkBody.toMap()
      )
    } catch (e : Exception) {
      e.printStackTrace()
    }
    return mShortLink
  }

  /**
   * Nothing happens, and the callback is never called, when the model is null. A clean send
   * reports (true, null), a failed send reports (false, message), and an error in the scope
   * reports (false, connection error text).
   */
  fun shareContent(sharedLink: String, shareModel: ShareModel?, callback: (Boolean, String?) -> Unit) {
    if (shareModel == null) return
    createViewModelScope(onError = {
      callback(false, MainApplication.context.getString(R.string.text_connection_error_common))
    }).launchInBackground {
      val result = conversationsRepository.shareToConversation(shareModel, sharedLink)
      callback(result == null, result)
    }
  }

  /**
   * Sends [link] as a text message to each conversation picked in the sheet (rows marked selected
   * and the row at selectedIndex) through the messenger's send call; returns the failure message,
   * or null when every send went through.
   */
  private suspend fun DmManager.shareToConversation(shareModel: ShareModel, link: String): String? {
    var failure: String? = null
    // Targets come from the filtered list so indices match the rows on screen. Rows hidden by the
    // search are not sent even if marked selected.
    val targets = filteredConversations.value.filterIndexed { index, item -> item.isSelected || index == selectedIndex }
    // coroutineScope returns only after every child launched in it finishes, so sends started in
    // the scope passed below are done before failure is read.
    coroutineScope {
      for (item in targets) {
        // Rows without an id are skipped rather than failing the whole share.
        val conversationId = item.data.id ?: continue
        val tempId = UUID.randomUUID().toString()
        sendTextMessage(tempId, conversationId, link, null, { }, { }, {
          // Each failing send writes the same message, so the result says that some send failed,
          // not which one or how many.
          failure = MainApplication.context.getString(R.string.text_connection_error_common)
        }, this, tempId)
      }
    }
    return failure
  }

  /**
   * A null model means the callback is never called. Any error hands back the model's unshortened
   * contentShare, and the campaign id is always empty here.
   */
  fun fetchShortLink(
    content: String,
    utmContent: String,
    shareModel: ShareModel?,
    callback: (String?) -> Unit
  ) {
    if (shareModel != null) {
      createViewModelScope(
        onStart = { },
        onError = { callback(shareModel.contentShare) }
      ).launchInBackground {
        callback(createShortLink(content, utmContent, shareModel, ""))
      }
    }
  }
}
