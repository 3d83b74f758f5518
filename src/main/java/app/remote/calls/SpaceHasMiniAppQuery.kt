/*
 * Asks the local space table, through its DAO, whether a slug has a mini app.
 */
package app.remote.calls

class SpaceHasMiniAppQuery(
    private val slug: String,
    private val database: SpaceRepository,
    completion: Any? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean? {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean? {
        // An empty slug returns null without running a database query.
        return if (slug.isEmpty()) null else database.database.spaceDao().hasMiniApp(slug)
    }
}
