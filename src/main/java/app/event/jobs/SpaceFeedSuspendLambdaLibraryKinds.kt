/*
 * A two-argument suspend function whose caseId picks which view model's flow is emitted into the
 * collector passed as the first argument. The receiver is that view model, and the second argument
 * is its input. Most cases run a repository search on a query string and emit all its results.
 * Cases 2 and 11 instead build Room queries on the SpaceView table and emit the rows through
 * mapping wrappers, and case 10 chooses between local and remote search. Any caseId without its
 * own branch searches through ChannelSearchViewModel.
 */
package app.event.jobs

import app.cache.SpaceViewCallable
import app.core2.RoomStatement
import app.db.RoomFlows
import app.discover.DiscoverViewModel
import app.explore.ExploreViewModel
import app.following.FollowedSpacesViewModel
import app.prefs.SharedPrefsStore
import app.profile.ProfileViewModel
import app.channels.ChannelSearchViewModel
import app.channels.SearchViewModel
import app.spaces.RemoteSpaceSearch
import app.spaces.SpaceSearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The kinds of SpaceFeedSuspendLambda that no code of the app constructs, moved out of it: merged
 * search and Room flow transforms of other view models (Room's generated SpaceView queries and
 * flows). Their classes exist nowhere in the tree, so this file stays out of the build.
 */
class SpaceFeedSuspendLambdaLibraryKinds(
    private val caseId: Int,
    private val receiver: Any?,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Each branch casts the receiver and the second argument unchecked, so the caller must
        // pass the view model and input type that the chosen case expects.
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
                // The user id may arrive as any Number type; it is converted to Long for the bind.
                val userId = (second as Number).toLong()
                val spaceDao = (receiver as ProfileViewModel).repository.database.spaceDao()
                // The statement is acquired with one argument slot; bindLong index 1 fills the
                // single question mark, since SQLite parameters are numbered from 1.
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
            8 -> {
                val results = (receiver as DiscoverViewModel).repository.search(second as String)
                (first as FlowCollector<Any?>).emitAll(results)
            }
            // Case 10 takes a Pair of query and Boolean. For example, ("", true) emits one null
            // without searching, ("abc", true) emits the repository search for "abc", and ("abc",
            // false) emits what RemoteSpaceSearch produces.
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
                // Only the exact string "-last_activity_at" selects activity order; null or any
                // other value falls back to pin order alone.
                val sortByActivity = (second as String?) == "-last_activity_at"
                val viewModel = receiver as FollowedSpacesViewModel
                // Followed spaces of the current user, optionally ordered by latest activity.
                val spaces = if (sortByActivity) {
                    val spaceDao = viewModel.repository.database.spaceDao()
                    val userId = SharedPrefsStore.currentUserId()
                    // Both queries put higher rel_pin first; the activity query breaks ties within
                    // the same pin value by newest lastActivityAt. For example, two spaces with
                    // pin 0 come out with the most recently active first.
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
                // The chosen Room flow is emitted through the outer collector, so the caller sees
                // the mapped rows of whichever query was picked.
                collector.emitAll(spaces)
            }
            else -> {
                // Every caseId other than 0, 1, 2, 3, 8, 10 and 11 ends here, with the receiver
                // cast to ChannelSearchViewModel.
                val results = (receiver as ChannelSearchViewModel).repository.search(second as String)
                (first as FlowCollector<Any?>).emitAll(results)
            }
        }
        return Unit
    }
}
