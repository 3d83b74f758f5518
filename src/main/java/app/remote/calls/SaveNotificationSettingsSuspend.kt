package app.remote.calls

import kotlinx.coroutines.CoroutineScope

import adapters.BindingAdapters
import resources.ResourceUtils
import com.drasavio.android.model.NotificationSettingsModel
import com.drasavio.commoncomponents.utils.MoshiHelper

suspend fun saveNotificationSettingsSuspend(source: SpaceRepository, id: String, enabled: Boolean) {
    val dao = source.database.spaceDao()
    val model = NotificationSettingsModel(enabled)
    // A serialization failure is logged and replaced by an empty string, so the save still runs.
    val s = try {
        MoshiHelper.moshiHelper.adapter(NotificationSettingsModel::class.java).toJson(model)
    } catch (e: Exception) {
        ResourceUtils.logError("toJson: ", e.localizedMessage, "MoshiHelper")
        ""
    }
    // The write runs on the dao's dispatcher, with the JSON string, dao and id passed to p_2.
    // UPDATE space_table SET notificationSettings = ? WHERE id = ?
    dao.database.runStatement(12, s, id)
}

/** The call as an object, in the argument order its callers use. */
class SaveNotificationSettingsSuspend(private val source: SpaceRepository, private val id: String, private val enabled: Boolean, completion: Any? = null) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = saveNotificationSettingsSuspend(source, id, enabled)
}
