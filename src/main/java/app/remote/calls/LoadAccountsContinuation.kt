/*
 * Reads every row of user_table through Room's coroutine executor and maps each UserEntity to an
 * AccountModel. UserQueryCallable runs a hand-built query on the DAO's database, and the untyped
 * result is cast to a list before mapping.
 */
package app.remote.calls

import kotlinx.coroutines.CoroutineScope
import android.os.CancellationSignal
import app.cache.UserQueryCallable
import com.drasavio.android.data.local.database.UserEntity
import androidx.room.CoroutinesRoom
import com.drasavio.android.model.AccountModel
import androidx.room.RoomSQLiteQuery

class  LoadAccountsContinuation(private val repository: SpaceRepository) : suspend (CoroutineScope) -> List<AccountModel> {
    override suspend fun invoke(scope: CoroutineScope): List<AccountModel> {
        val d = repository.database
        val userDao = d.walletDao()
        // The query has no bind parameters, so the argument count is 0.
        val ssc = RoomSQLiteQuery.acquire("SELECT * FROM user_table", 0)
        val cancellationSignal = CancellationSignal()
        val cc = UserQueryCallable(userDao, ssc, 0)
        @Suppress("UNCHECKED_CAST")
        val out = CoroutinesRoom.execute(userDao.database, false, cancellationSignal, cc) as List<UserEntity>
        return out.map {
            // A null token becomes an empty string, so every model gets a non-null token.
            AccountModel(it.id, it.userName, it.avatar, it.email, it.token.orEmpty())
        }
    }
}
