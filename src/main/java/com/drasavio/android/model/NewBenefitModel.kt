/*
 * Benefit entry built from the JSON keys id, name, description and is_default, plus isChecked and
 * isDeleted flags that carry no @Json name; isCustom is the negation of isDefault after
 * toBooleanOrTrue.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.ui.helpers.orTrue as toBooleanOrTrue
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class NewBenefitModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "is_default")
    var isDefault: Boolean? = true,
    var isChecked: Boolean = false,
    var isDeleted: Boolean = false
) {

    // Fixed at construction from the initial isDefault value
    val isCustom: Boolean = !isDefault.toBooleanOrTrue()

}
