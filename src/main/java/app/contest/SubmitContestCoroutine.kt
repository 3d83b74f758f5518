/*
 * Creates a contest from the view model's named options. Each option image is uploaded
 * concurrently, each option is created with its uploaded URL, and then the contest is posted,
 * searched for and refreshed, and a navigation request is run. The uploads write their URLs into
 * one shared list by index, so awaitAll must finish before that list is read.
 */
package app.contest

import com.drasavio.android.data.remote.body.CreateContestBody
import com.drasavio.android.model.ContestOptionModel
import app.prefs.SharedPrefsStore
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
class SubmitContestCoroutine(
    val viewModel: ContestCreatorViewModel,
    val channelId: String,
    val contestTitle: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val channelIdLong: Long = try {
            channelId.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
        // Options with a null or empty name are dropped, so every index below refers to this
        // filtered list, not to viewModel.options.
        val validOptions = viewModel.options.filter { !it.name.isNullOrEmpty() }
        val imagePaths = ArrayList<String?>()
        val imageUrls = ArrayList<Deferred<*>>()
        validOptions.forEachIndexed { index, option ->
            imagePaths.add(null)
            option.imagePath?.let { imagePath ->
                imageUrls.add(scope.async { UploadOptionImageCoroutine(viewModel, imagePath, imagePaths, index)() })
            }
        }
        imageUrls.awaitAll()
        val optionModels = ArrayList<ContestOptionModel>()
        validOptions.forEachIndexed { index, option ->
            val optionCopy = option.copy(imagePath = imagePaths[index])
            optionModels.add(viewModel.createOption(optionCopy))
        }
        val contestBody = CreateContestBody(
            SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_ID", ""),
            contestTitle,
            channelIdLong,
            ArrayList(optionModels.map { it.id ?: "" })
        )
        val contestModel = viewModel.repository.api.createContest(contestBody)
        // If the response has no contest id, an empty string is searched.
        viewModel.searchContests(contestModel.data?.id ?: "")
        viewModel.refreshData()
        viewModel.runRequest(ActionOnlyNavDirections(2131361901), false)
    }
}
