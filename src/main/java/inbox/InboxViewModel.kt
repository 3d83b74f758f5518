package inbox

import app.base.GetResultLambda
import app.base.BaseViewModel
import app.base.PagedListViewModel
import com.squareup.moshi.Types
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.InBoxModel
import com.drasavio.android.model.TransactionHistoryModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.event.jobs.CallbackInvoker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import app.core2.CoroutineBuilders.Companion.execute
import app.payment.ui.SwitchLambda
import app.prefs.SecurePrefs
import app.prefs.SharedPrefsStore
import app.remote.calls.InviteTask
import app.remote.calls.LikeTask
import app.remote.calls.NotifyEtagRequest
import app.remote.calls.PurchaseManager
import app.remote.calls.ReadInboxCall

class InboxViewModel(
    val inboxRepository: InviteTask,
    val transactionRepository: PurchaseManager,
    val `inviteRepository`: LikeTask
) : PagedListViewModel() {

    val `inboxState`: MutableStateFlow<List<InBoxModel>> = MutableStateFlow(emptyList<InBoxModel>())
    /**
     * Read-only view of inboxState for observers.
     */
    val `inboxStateReader`: StateFlow<List<InBoxModel>> = `inboxState`.asStateFlow()

    companion object {
        // Per-channel key; the list cache uses this key and its count uses the key plus "count".
        fun `notifyNormalEtagKey`(): String =
            "KEY_NOTIFY_NORMAL_ETAG" + SharedPrefsStore.getChannelId() + "data"
    }

    override fun onHttpErrorLoadListData(response: BaseErrorResponse) {
        super.onHttpErrorLoadListData(response)
        // 304: nothing changed on the server, restore the cached list
        if (response?.errorCode == 304) {
            val key = notifyNormalEtagKey() + "count"
            totalCount = SecurePrefs.getPreferences().getInt(key, 0)
            // Page 2 means the cached list counts as the first page, so the next load asks for
            // page 2.
            `page` = 2
            val etagKey = notifyNormalEtagKey()
            val etag = SecurePrefs.getPreferences().getString(etagKey, "") as String
            // An empty or unparsable cache yields an empty list instead of an error.
            val items: List<InBoxModel>? = if (etag.isNotEmpty()) {
                try {
                    val type = Types.newParameterizedType(List::class.java, InBoxModel::class.java)
                    MoshiHelper.getMoshiHelper().adapter<List<InBoxModel>>(type).fromJson(etag)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            val list = items ?: emptyList()
            replaceItems(list)
        }
    }

    fun `markItemReadAndNotify`(id: String, onComplete: () -> Unit = {}) {
        // Only items already loaded are checked; an unknown id still triggers the request.
        val existing = (`itemList` as List<InBoxModel>).firstOrNull { it.id == id }
        // Already-read items return without calling onComplete.
        if (existing != null && `existing`.read) return
        BaseViewModel.createViewModelScope(this, false, null, CallbackInvoker(onComplete, 15))
            .launchInBackground { MarkItemReadCoroutine(this@InboxViewModel, id, onComplete)() }
    }

    /**
     * Requests the item's channel invitation; onError gets the failure's message, onComplete runs
     * once the request is done. Both run on the main thread.
     */
    fun acceptChannelInvitation(model: InBoxModel, onError: (String?) -> Unit, onComplete: (String?) -> Unit) {
        createViewModelScope(
            false,
            onErrorResponse = { withContext(Dispatchers.Main) { onError(it.message) } },
            onError = { withContext(Dispatchers.Main) { onError(it.message) } },
        ).launchInBackground {
            AcceptInviteCoroutine(this@InboxViewModel, model) { }()
            withContext(Dispatchers.Main) { onComplete(null) }
        }
    }

    /** Marks the item read without the already-read check; errorUpdate runs on the main thread when it fails. */
    fun markInboxItemRead(id: String, errorUpdate: () -> Unit) {
        createViewModelScope(
            false,
            onErrorResponse = { withContext(Dispatchers.Main) { errorUpdate() } },
            onError = { withContext(Dispatchers.Main) { errorUpdate() } },
        ).launchInBackground { markReadInList(id) }
    }

    /** Marks the item read if needed, then hands the fetched transaction to onComplete. */
    fun viewTransactionDetails(model: InBoxModel, transactionId: String, onComplete: (TransactionHistoryModel?) -> Unit) {
        createViewModelScope(false).launchInBackground { ReadAndFetchTransactionCoroutine(model, this@InboxViewModel, transactionId, onComplete)() }
    }

    /** The TVS form of viewTransactionDetails: the transaction is fetched from the TVS detail endpoint. */
    fun viewTVSTransactionDetails(model: InBoxModel, transactionId: String, onComplete: (TransactionHistoryModel?) -> Unit) {
        createViewModelScope(false).launchInBackground { ReadAndFetchTransactionCopyCoroutine(model, this@InboxViewModel, transactionId, onComplete)() }
    }

    /** Marks a read item unread again. */
    fun toggleItemReadStatus(id: String) {
        createViewModelScope(false).launchInBackground { ReloadReadStateCoroutine(this@InboxViewModel, id)() }
    }

    fun removeInboxItem(id: String) {
        createViewModelScope(false).launchInBackground { DeleteNotificationAction(this@InboxViewModel, id).run() }
    }

    fun markAllNotificationsLocallyRead(onComplete: () -> Unit) {
        createViewModelScope(false).launchInBackground { MarkAllReadCoroutine(this@InboxViewModel, onComplete)() }
    }

    /**
     * Unlike markItemReadAndNotify, this suspends in the caller's coroutine and skips the
     * already-read check.
     */
    suspend fun `markReadInList`(id: String) {
        execute(`inboxRepository`, ReadInboxCall(`inboxRepository`, id))
        val updated = (`itemsState`.value as List<InBoxModel>).map { item ->
            if (item.id == id) item.copy(`read` = true) else item.copy()
        }
        `itemList`.clear()
        `page` = 1
        onPageLoaded(BaseListDataResponse(null, results = updated))
    }

    override suspend fun fetchPage() {
        val pageNum = `page`
        // This key lacks the "data" suffix, so it differs from notifyNormalEtagKey().
        val nextKey = "KEY_NOTIFY_NORMAL_ETAG" + SharedPrefsStore.getChannelId()
        val resp = withContext(Dispatchers.IO) {
            GetResultLambda(
                { NotifyEtagRequest(`inboxRepository`, pageNum)() as Response<*> },
                `nextKey`
            )()
        }
        (resp as BaseResponse<BaseListDataResponse<InBoxModel>>).getResult { SwitchLambda(this, 17)(it) }
    }
}
