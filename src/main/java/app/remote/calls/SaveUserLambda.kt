/*
 * Saves a user locally: the e-mail goes to shared preferences and a user entity goes to the
 * database.
 */
package app.remote.calls

import app.prefs.SharedPrefsHelper
import com.drasavio.android.data.local.database.UserEntity
import com.drasavio.android.model.UserInfoModel
import app.remote.calls.PushTokenRepository
import app.cache.insertUserInfo

class SaveUserLambda(private val user: UserInfoModel, private val repository: PushTokenRepository) {
    suspend operator fun invoke() {
        // The user's e-mail is stored under the user id
        SharedPrefsHelper.put(user.id.toString(), user.email)
        // The entity's last field is read from preferences under KEY_TOKEN at the moment of the
        // call.
        val entity = UserEntity(
            user.id,
            user.name(),
            user.avatar?.thumb,
            SharedPrefsHelper.get<String>("KEY_TOKEN")
        )
        repository.database.insertUserInfo(entity)
    }
}
