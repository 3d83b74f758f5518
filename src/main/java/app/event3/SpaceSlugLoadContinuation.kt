package app.event3

import com.drasavio.android.model.SubMemberNewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the first result to addSubMember, or null when data is null.
 */
internal suspend fun CoroutineScope.spaceSlugLoad(vm: SpaceViewModel, slug: String) {
    vm.spaceRepository.deleteMessage(slug).suspendResult { data ->
        vm.analyticsTracker.addSubMember(if (data != null) data.results?.first() as SubMemberNewModel? else null, slug)
    }
}
