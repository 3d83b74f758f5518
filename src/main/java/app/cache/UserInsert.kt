package app.cache

import androidx.room.CoroutinesRoom
import com.drasavio.android.data.local.database.UserEntity

/** Writes the user's row (UserInsertCallable's plain insert: INSERT OR REPLACE INTO user_table) and gives its row id. */
suspend fun UserDao2.insertUserInfo(entity: UserEntity): Long =
    CoroutinesRoom.execute(database, true, UserInsertCallable(this, entity, 1)) as Long
