package app.cache

import java.util.concurrent.Callable

/**
 * The cache write that resetDatabase runs in one transaction after the space owner was blocked:
 * sets blockedUser on the relationship row of this user and space (MessageSqlStatement kind 9).
 */
class ResetSpaceQuery(val dao: SpaceDao, val uid: Long, val slug: String) : Callable<Unit> {
    override fun call() {
        val holder = MessageSqlStatement(dao.database, 9)
        val statement = holder.acquire()
        statement.bindLong(1, 1L)
        statement.bindLong(2, uid)
        statement.bindString(3, slug)
        try {
            statement.executeUpdateDelete()
        } finally {
            holder.release(statement)
        }
    }
}
