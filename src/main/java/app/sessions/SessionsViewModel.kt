/*
 * Loads the user's sessions through a paged list base and ends one session at a time. Construction
 * clears and reloads the list. The first fetch applies one page and then asks for one more, and
 * later calls continue only while nextToken is non-empty. terminateSession reloads the whole list
 * after the call. removeSessionItem instead filters the session out of the local page buffer.
 */
package app.sessions

import app.base.BaseViewModel
import app.base.PagedListViewModel2
import app.premium.PurchaseErrorHandler
import app.remote.calls.JoinTask
import app.remote.calls.ParamRangeLambda
import app.remote.calls.ProfileFetchCall
import app.remote.calls.VerifyPasscode
import app.remote.calls.VerifyPasscodeForUser
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SessionModel
import app.core2.CoroutineBuilders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Pages through the user's active sessions and ends single sessions.
class SessionsViewModel(private val repository: JoinTask) : PagedListViewModel2() {

    var selectedSession: SessionModel? = null

    /** The loaded sessions, the current device's among them. */
    val allSessions: Flow<List<SessionModel>> = items.map { list -> list.filterIsInstance<SessionModel>() }

    init {
        // The first request starts as soon as the view model is constructed.
        clearAndReload()
    }

    override suspend fun fetchInitialPage() {
        val response = CoroutineBuilders.callApi(repository, ParamRangeLambda(repository, null))
        // A null data field applies nothing and stops paging for this load.
        val data = (response as BaseResponse<*>).data as BaseListDataResponse<SessionModel>?
        if (data != null) {
            applyPageResponse(data)
            // fetchMorePages fetches at most one page per call, so the initial load covers the
            // first page plus one more.
            fetchMorePages()
        }
    }

    override suspend fun fetchMorePages() {
        if (nextToken.isNullOrEmpty()) return
        val response = CoroutineBuilders.callApi(
            repository,
            ProfileFetchCall(repository, TextUtils2.formatToken(nextToken) ?: "", null)
        )
        val data = (response as BaseResponse<*>).data as BaseListDataResponse<SessionModel>?
        if (data != null) {
            applyPageResponse(data)
        }
    }

    /** Forgets the picked session, so the next request covers all of them. */
    fun resetSelection() {
        selectedSession = null
    }

    fun terminateSession(sessionId: String?, onDone: () -> Unit) {
        // Failures go to the scope's PurchaseErrorHandler. The reload and onDone run only after
        // callApi returns.
        launchInBackground(BaseViewModel.createViewModelScope(this, true, null, PurchaseErrorHandler(24)),
            context = null
        ) {
            CoroutineBuilders.callApi(repository, VerifyPasscode(repository, sessionId, null))
            // The list is refetched from the first page rather than edited locally.
            clearAndReload()
            onDone()
        }
    }

    fun removeSessionItem(session: SessionModel, token: String, onDone: () -> Unit) {
        launchInBackground(BaseViewModel.createViewModelScope(this, true, null, PurchaseErrorHandler(23)),
            context = null
        ) {
            // A null session id is sent as an empty string.
            CoroutineBuilders.callApi(repository, VerifyPasscodeForUser(repository, session.id ?: "", token, null))
            // Every entry is cast to SessionModel, so a buffer holding another type throws.
            // Removing id s2 from [s1, s2, s3] leaves [s1, s3], with no refetch.
            val updatedList = pageBuffer.filter { (it as SessionModel).id != session.id }
            setItems(updatedList)
            onDone()
        }
    }
}
