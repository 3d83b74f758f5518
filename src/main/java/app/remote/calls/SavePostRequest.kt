package app.remote.calls

import adapters.BindingAdapters
import androidx.room.RoomDatabase
import app.cache.UpdateStatusCallable
import app.prefs.SharedPrefsStore
import resources.ResourceUtils
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper

// Caches the post in memory and stores its JSON for the current channel in a database transaction.
suspend fun SavePostRequest(item: PostModel, repository: FeedPostRepository) {
    // Posts without an id cannot be cached or stored, so they are skipped.
    val id = item.id ?: return

    repository.models.put(id, item)
    val channelId = SharedPrefsStore.instance.channelId

    // A serialization failure is logged and an empty string is stored instead, so the database
    // write still happens.
    val postJson = try {
        MoshiHelper.getMoshiHelper().adapter(PostModel::class.java).toJson(item)
    } catch (e: Exception) {
        ResourceUtils.logWarning("toJson: ", e.localizedMessage, "MoshiHelper")
        ""
    }

    // One timestamp per save, recorded as the row's update time.
    val timestamp = System.currentTimeMillis()

    // Post JSON, timestamp, id and channel are written together inside a single database
    // transaction.
    // UpdateStatusCallable binds its values in the statement's order: JSON, update time, post id,
    // channel.
    BindingAdapters.withTransaction(repository.feedDao.database as RoomDatabase) {
        UpdateStatusCallable(
            repository.feedDao,
            postJson,
            timestamp,
            id,
            channelId
        ).call()
    }
}
