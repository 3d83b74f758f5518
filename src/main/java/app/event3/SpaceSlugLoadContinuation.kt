package app.event3

import app.remote.calls.ApiV2Call
import app.remote.calls.bodyOrThrow
import com.drasavio.android.model.SubMemberNewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's subscription to the space of [slug] (its id) and passes the first result to
 * addSubMember, or null when data is null.
 */
internal suspend fun CoroutineScope.spaceSlugLoad(vm: SpaceViewModel, slug: String) {
    ApiV2Call(slug, vm.analyticsTracker)().bodyOrThrow().suspendResult { data ->
        vm.analyticsTracker.addSubMember(if (data != null) data.results?.firstOrNull() as SubMemberNewModel? else null, slug)
    }
}
