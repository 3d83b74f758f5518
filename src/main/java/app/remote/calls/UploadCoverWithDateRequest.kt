/*
 * Requests an upload URL for a cover image. Its storage key is dated with today's day, month and
 * year and ends in a random UUID.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.GetLinkBody
import java.util.UUID

suspend fun UploadCoverWithDateRequest(repository: UploadTask): Any {
    val calendar = java.util.Calendar.getInstance()
    val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
    // Calendar.MONTH counts from zero, so January's 0 becomes 1 here.
    val month = calendar.get(java.util.Calendar.MONTH) + 1
    val year = calendar.get(java.util.Calendar.YEAR)
    val uuid = UUID.randomUUID()
    val link = app.runnables.ToStringBuilder.pathBuilder(year, month, "Images/Cover/android//", "/", "/")
        .append(day).append("/").append(uuid).append(".jpg").toString()
    return repository.api.generateGcsUploadUrl(
        body = GetLinkBody(link)
    )
}
