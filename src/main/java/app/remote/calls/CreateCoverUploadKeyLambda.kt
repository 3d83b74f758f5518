/*
 * Builds a unique .mp4 key under a date-based path and posts it, as the single "key" entry of a
 * map, to the API's generateAnimatedAvatar call.
 */
package app.remote.calls

import app.runnables.ToStringBuilder
import java.util.Calendar
import java.util.Collections
import java.util.UUID

suspend fun createCoverUploadKeyLambda(repository: UploadTask): Any? {
    val now = Calendar.getInstance()
    val day = now.get(Calendar.DAY_OF_MONTH)
    // Calendar.MONTH is zero-based, so March yields 3 here.
    val month = now.get(Calendar.MONTH) + 1
    val year = now.get(Calendar.YEAR)
    
    val fileName = ToStringBuilder.builderOf(year, month, "Images/Cover/android/video//", "/", "/")
        .append(day)
        .append("/")
        .append(UUID.randomUUID())
        .append(".mp4")
        .toString()
    
    return repository.api.generateAnimatedAvatar(
        Collections.singletonMap("key", fileName)
    )
}
