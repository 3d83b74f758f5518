package app.remote.calls

import com.drasavio.android.data.local.database.SpaceView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Each expired section gets its own job, and all of them run at the same time in the scope they
 * were given.
 */
suspend fun refreshSpaceStatsLambda(scope: CoroutineScope, view: SpaceView, accessor: SpaceRepository, spaceId: String) {
    val name = view.space.id
    val jobs = ArrayList<Job>()

    // Reload stats if they have expired
    if (view.isStatsExpired()) {
        // SpaceStatsFetchJob gets the space's own id from the view as name, next to the spaceId
        // that was passed in.
        jobs.add(scope.launch { SpaceStatsFetchJob(accessor, name, spaceId)(this) })
    }

    // Reload the extended fields if they have expired
    if (view.isExtExpired()) {
        jobs.add(scope.launch { SpaceSyncCall(accessor, name, spaceId)(this) })
    }

    // Reload the relationship data if it has expired
    if (view.isRelationshipExpired()) {
        // Expired relationship data starts two separate jobs.
        jobs.add(scope.launch { SpaceSyncLambda(view, name, accessor)() })
        jobs.add(scope.launch { SyncSpaceCall(view, spaceId, accessor)() })
    }

    // This waits for every launched job before returning, and with no jobs it returns at once.
    jobs.joinAll()
}
