package com.drasavio.android.model

import androidx.annotation.Keep
import app.ui.helpers.toBooleanOrTrue
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * isChecked and isDeleted have no JSON names and keep their defaults when deserialized.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NewBenefitModel(
    @JsonName(name = "id")
    val id: String? = null,
    @JsonName(name = "name")
    var name: String? = null,
    @JsonName(name = "description")
    var description: String? = null,
    @JsonName(name = "is_default")
    var isDefault: Boolean? = true,
    var isChecked: Boolean = false,
    var isDeleted: Boolean = false
) {

    // Fixed at construction from the initial isDefault value
    val isCustom: Boolean = !isDefault.toBooleanOrTrue()

}
