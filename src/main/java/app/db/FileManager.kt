package app.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** The database helpers that the chat's steps call: Room's suspending transaction. */
object FileManager {
    /** Runs [callable] in one transaction of [database], off the caller's thread, as Room's DAOs do. */
    suspend fun <R> runInTransaction(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)
}
