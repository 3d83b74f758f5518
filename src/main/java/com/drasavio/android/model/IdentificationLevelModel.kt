/*
 * Holds an identification level and its required steps, and checks whether email is the second
 * step.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class IdentificationLevelModel(
    val id: String?,
    val description: String?,
    val required: List<String>?,
) {
    companion object {
        const val STEP_PHONE = "phone_number"
        const val STEP_EMAIL = "email"
    }

    fun isStepEmail(): Boolean {
        val items = required ?: return false
        // Only index 1 counts: a null list or a one-item list gives false, and ["phone_number",
        // "email"] gives true.
        return items.getOrNull(1) == STEP_EMAIL
    }
}
