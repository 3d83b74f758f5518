package app.event.jobs

import app.cache.SpaceViewCallable
import app.channels.ChannelSearchViewModel
import app.core2.RoomStatement
import app.db.RoomFlows
import app.discover.DiscoverViewModel
import app.explore.ExploreViewModel
import app.following.FollowedSpacesViewModel
import app.prefs.SharedPrefsStore
import app.profile.ProfileViewModel
import app.channels.SearchViewModel
import app.spaces.RemoteSpaceSearch
import app.spaces.SpaceSearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Shared body of several flow transforms; [caseId] selects which receiver is used and what is emitted.
 */
class SpaceFeedSuspendLambda(
    private val caseId: Int,
    private val receiver: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Every argument arrives untyped, so each branch casts it to the shape its caseId expects; a
     * caseId paired with the wrong receiver or arguments fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (caseId) {
            0 -> {
                val results = (receiver as AudioSettingsViewModel).repository.search(second as String)
                (first as FlowCollector<Any?>).emitAll(results)
            }
            1 -> {
                val results = (receiver as SearchViewModel).repository.search(second as String)
                (first as FlowCollector<Any?>).emitAll(results)
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val userId = (second as Number).toLong()
                val spaceDao = (receiver as ProfileViewModel).repository.database.spaceDao()
                // The statement has one parameter, bound below to the user id taken from the
                // Number argument.
                val statement = RoomStatement.acquire(1, "SELECT * FROM SpaceView WHERE rel_userId = ? AND rel_isOwner = 1")
                statement.bindLong(1, userId)
                val spaces = RoomFlows.createFlow(spaceDao.database, arrayOf("SpaceView"), SpaceViewCallable(spaceDao, statement, 4))
                // Spaces owned by the user, passed through the mapping collector.
                spaces.collect(MappingCollector(collector, 10))
            }
            3 -> {
                val results = (receiver as ExploreViewModel).repository.search(second as String)
                (first as FlowCollector<Any?>).emitAll(results)
            }
            4 -> {
                val transform = receiver as suspend (Any?) -> Any?
                (first as FlowCollector<Any?>).emit(transform(second))
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                // The array must hold at least three elements; a shorter one throws
                // ArrayIndexOutOfBoundsException.
                val values = second as Array<Any?>
                val transform = receiver as suspend (Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2]))
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // Needs at least five elements in the array.
                val transform = receiver as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2], values[3], values[4]))
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // Needs at least two elements in the array.
                val transform = receiver as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
            }
            8 -> {
                val results = (receiver as DiscoverViewModel).repository.search(second as String)
                (first as FlowCollector<Any?>).emitAll(results)
            }
            9 -> {
                // Needs at least two elements; together with first they make the three transform
                // arguments.
                val values = second as Array<Any?>
                val transform = receiver as suspend (Any?, Any?, Any?) -> Any?
                return transform(first, values[0], values[1])
            }
            10 -> {
                val collector = first as FlowCollector<Any?>
                val pair = second as Pair<*, *>
                val query = pair.first as String
                val fromRepository = pair.second as Boolean
                // An empty query emits a single null instead of searching.
                val results: Flow<Any?> = if (query.isEmpty()) {
                    flowOf(null)
                } else {
                    val viewModel = receiver as SpaceSearchViewModel
                    // The Boolean in the pair chooses between the repository search and a remote
                    // search flow for the same query.
                    if (fromRepository) {
                        viewModel.repository.search(query)
                    } else {
                        flow(RemoteSpaceSearch(viewModel, query, null))
                    }
                }
                collector.emitAll(results)
            }
            11 -> {
                val collector = first as FlowCollector<Any?>
                // Only the exact "-last_activity_at" string selects activity order; null or any
                // other value keeps pin-only order.
                val sortByActivity = (second as String?) == "-last_activity_at"
                val viewModel = receiver as FollowedSpacesViewModel
                // Followed spaces of the current user, optionally ordered by latest activity.
                val spaces = if (sortByActivity) {
                    val spaceDao = viewModel.repository.database.spaceDao()
                    // The user id comes from stored preferences, not from the flow's arguments, so
                    // it is read each time this branch runs.
                    val userId = SharedPrefsStore.currentUserId()
                    // Pinned spaces come first in both orders; this one then sorts by most recent
                    // activity.
                    val statement = RoomStatement.acquire(1,
                        "SELECT * FROM SpaceView WHERE rel_userId = ? AND rel_isFollowed = 1 ORDER BY rel_pin DESC,lastActivityAt DESC")
                    statement.bindLong(1, userId)
                    MappedFlow(RoomFlows.createFlow(spaceDao.database, arrayOf("SpaceView"), SpaceViewCallable(spaceDao, statement, 5)), 12)
                } else {
                    val spaceDao = viewModel.repository.database.spaceDao()
                    val userId = SharedPrefsStore.currentUserId()
                    val statement = RoomStatement.acquire(1,
                        "SELECT * FROM SpaceView WHERE rel_userId = ? AND rel_isFollowed = 1 ORDER BY rel_pin DESC")
                    statement.bindLong(1, userId)
                    MappedFlow(RoomFlows.createFlow(spaceDao.database, arrayOf("SpaceView"), SpaceViewCallable(spaceDao, statement, 6)), 11)
                }
                collector.emitAll(spaces)
            }
            else -> {
                val results = (receiver as ChannelSearchViewModel).repository.search(second as String)
                (first as FlowCollector<Any?>).emitAll(results)
            }
        }
        // Every branch except 9 emits into the collector and returns Unit.
        return Unit
    }
}
