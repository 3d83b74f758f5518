/*
 * Holds the state for building and browsing a channel's contests, each kept in a MutableStateFlow
 * with a read-only view. Loads go through repository.api. fetchContests fills the list for the
 * current category, and fetchContest puts the first "started" contest into the selected slot. Both
 * read the channel id stored under "KEY_CHANNEL_ID", so that value must be saved before any load.
 * Options are edited in a plain in-memory list that no flow reports.
 */
package app.contest

import app.base.PagedListViewModel
import app.contest.errorHandlingScope
import app.contest.launchSafely
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.SyncListener
import app.remote.calls.UploadTask
import app.remote.calls.ViewTask
import app.socket.ContestErrorHandler
import app.contest.ContestItem
import kotlin.reflect.jvm.jvmName
import com.drasavio.android.data.remote.body.CreateOptionBody
import com.drasavio.android.model.ContestChangeModel
import com.drasavio.android.model.ContestDetailModel
import com.drasavio.android.model.ContestModel
import com.drasavio.android.model.ContestOptionModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ContestCreatorViewModel(val repository: ViewTask, val dispatcher: ContestErrorHandler, val preferences: SyncListener, val analytics: UploadTask): PagedListViewModel() {

    /**
     * Stays null until fetchContest or selectContest writes it.
     */
    private val selectedContestState = MutableStateFlow<ContestModel?>(null)
    val selectedContest = selectedContestState.asStateFlow()

    val contestsState = MutableStateFlow<List<ContestModel>>(emptyList())
    val contests = contestsState.asStateFlow()

    val categoryState = MutableStateFlow<ContestItem>(ContestItem.OTHER)
    val category = categoryState.asStateFlow()

    /**
     * Changed only in place by setOption, so observers must read it again after each edit.
     */
    val options = mutableListOf<ContestOptionModel>()

    val nameState = MutableStateFlow<ContestDetailModel?>(null)
    val name = nameState.asStateFlow()

    val introductionState = MutableStateFlow<String?>(null)
    val introduction = introductionState.asStateFlow()

    var query = ""
    val selectedOptions = arrayListOf<ContestOptionModel>()

    private val logTag = "ContestCreatorVM"

    /**
     * The body always has an empty contestId, and a null name becomes "". The !! throws
     * NullPointerException to the caller when the response has no data.
     */
    suspend fun createOption(model: ContestOptionModel): ContestOptionModel {
        val result = repository.api.createContestOption(CreateOptionBody(contestId = "", name = model.name ?: "", introduction = model.introduction, thumbnail = model.thumbnail))
        return result.data!!
    }

    // Reloads the list, then the detail of the contest whose id is given, for the detail screen
    fun searchContests(newQuery: String) {
        errorHandlingScope(onError = {}).launch {
            // The query is set before the fetch, so it changes even when loading fails, and the
            // empty onError hides the failure.
            query = newQuery
            fetchContests()
            nameState.value = repository.api.getContestDetail(newQuery).data
        }
    }

    // Loads the channel's contests for the selected category
    suspend fun fetchContests() {
        // If the stored value is null, the cast to String throws before any request is made.
        val channelId = SharedPrefsStore.get<String>("KEY_CHANNEL_ID") as String
        val contestCategory = categoryState.value.status
        // Only the first 1000 contests are requested. When success is not true, the previous list
        // is left in place.
        val apiResponse = repository.api.listAdminContests(channelId = channelId, state = contestCategory, limit = 1000, offset = 0)
        if(apiResponse.success == true) {
            contestsState.value = apiResponse.data?.results ?: emptyList()
        }
    }

    // Loads the first started contest of the channel
    suspend fun fetchContest() {
        val channelId = SharedPrefsStore.get<String>("KEY_CHANNEL_ID") as String
        val contestCategory = ContestItem.OTHER
        val apiResponse = repository.api.listAdminContests(channelId = channelId, state = "started", limit = 1000, offset = 0)
        if(apiResponse.success == true) {
            // getOrNull(0) turns empty or missing results into a null selection.
            selectedContestState.value = apiResponse.data?.results?.getOrNull(0)
        }
    }

    // Adds the option when index is -1, otherwise replaces the option at index
    fun setOption(index: Int, model: ContestOptionModel) {
        try {
            options.replaceAll { it }
            // An index of -1 appends. Any other index outside the list throws, and the catch only
            // logs it, leaving the list as it was.
            if (index == -1)
                options.add(model)
            else
                options[index] = model
            // Runs after the write and drops every entry whose hashCode is 0, which can include
            // the model just added.
            options.removeIf { it.hashCode() == 0 }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.e("${ContestCreatorViewModel::class.jvmName} --- $e")
        }
    }

    fun setLoading(map: Boolean) {
        launchSafely(errorHandlingScope(onError = {})) {
            // true loads the started contest, and false loads the category list.
            if (map) fetchContest() else fetchContests()
        }
    }

    fun selectContest(model: ContestModel?) {
        // A null model, or one with a null id, changes nothing.
        if(model?.id != null) {
            launchSafely(errorHandlingScope(onError = {})) {
                selectedContestState.value = null
                selectedContestState.value = model
            }
        }
    }

    fun refreshContests(refresh: Boolean) {
        // Lists the contests first, then onComplete loads the started contest.
        launchSafely(errorHandlingScope(onComplete = { fetchContest() }, onError = {})) {
            fetchContests()
        }
    }

    // A socket "change" for the started contest reloads it, so the screen shows its new counts.
    suspend fun onContestChange(change: ContestChangeModel?) {
        // A null change, or one for a different contest, does nothing.
        if (change?.contestId != null && change.contestId == selectedContest.value?.id) fetchContest()
    }

    override suspend fun fetchPage() {
        // Launches and returns at once, so fetchPage finishes before the list has loaded.
        errorHandlingScope(onError = {}).launch { fetchContests() }
    }

    // The candidate (option id, candidate) whose supporters the detail screen opens.
    val selectedSupporter = MutableStateFlow<Pair<String, com.drasavio.android.model.ContestCandidateModel?>?>(null)
}
