package app.remote.calls

import androidx.room.RoomDatabase
import app.cache.MessageSqlStatement

/**
 * Runs the write of [MessageSqlStatement] of the given kind with [args] bound in order (booleans
 * and numbers as longs, strings as text, null as NULL) in one transaction, as SpaceDao's writes do.
 */
internal fun RoomDatabase.runStatement(kind: Int, vararg args: Any?) {
    val holder = MessageSqlStatement(this, kind)
    val statement = holder.acquire()
    args.forEachIndexed { i, arg ->
        when (arg) {
            null -> statement.bindNull(i + 1)
            is Boolean -> statement.bindLong(i + 1, if (arg) 1 else 0)
            is Number -> statement.bindLong(i + 1, arg.toLong())
            else -> statement.bindString(i + 1, arg.toString())
        }
    }
    try {
        runInTransaction { statement.executeUpdateDelete() }
    } finally {
        holder.release(statement)
    }
}
