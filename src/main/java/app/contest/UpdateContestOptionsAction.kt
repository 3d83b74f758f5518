package app.contest

import com.drasavio.android.data.remote.body.UpdateContestBodyModel
import com.drasavio.android.data.remote.body.UpdateContestOptionBodyModel
import kotlinx.coroutines.CoroutineScope

/**
 * The edit form's submit: the contest's named options are updated (new ones created), then the
 * contest itself with the typed title and minimum support, through the same calls that creating
 * and starting use. Stops quietly without contest info or id; searches the contest again once the
 * update succeeds. A minimum support that is not a number keeps the contest's own.
 */
class UpdateContestOptionsAction(
    private val viewModel: ContestCreatorViewModel,
    private val minimumSupport: String,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = viewModel.nameState.value?.contestInfo ?: return
        val id = info.id ?: return
        val api = viewModel.repository.api
        val optionIds = viewModel.options.filter { !it.name.isNullOrEmpty() }.map { option ->
            if (option.id != null) {
                api.updateContestOption(UpdateContestOptionBodyModel(option.id, id, option.name, option.introduction, option.thumbnail))
                option.id.orEmpty()
            } else {
                viewModel.createOption(option).id ?: ""
            }
        }
        val data = info.copy(title = title, minimumSupport = minimumSupport.toLongOrNull() ?: info.minimumSupport)
        if (api.updateContest(UpdateContestBodyModel("update", id, data, optionIds)).success == true) {
            viewModel.searchContests(id)
        }
    }
}
