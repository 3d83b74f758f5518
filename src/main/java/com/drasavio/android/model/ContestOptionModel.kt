/*
 * One contest option as exchanged in JSON, plus two @Transient fields for local state that the
 * generated adapter neither reads nor writes.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.drasavio.android.data.remote.body.UpdateContestOptionBodyModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestOptionModel(
    val id: String?,
    @Json(name = "contest_id") val contestId: String?,
    val name: String?,
    val introduction: String?,
    val thumbnail: String?,
    // local use only
    @Transient var imagePath: String? = null,
    // local use only
    @Transient val isEdit: Boolean = false,
) {
    /**
     * Drops imagePath and isEdit, so local edits to them never reach the body.
     */
    fun toUpdateOptionBody() = UpdateContestOptionBodyModel(
        id = id,
        contestId = contestId,
        name = name,
        introduction = introduction,
        thumbnail = thumbnail,
    )
}
