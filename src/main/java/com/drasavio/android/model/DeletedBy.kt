/*
 * Pairs an optional id and name, both defaulting to null, and has a generated Moshi adapter.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletedBy(
 val id: String? = null,
 val name: String? = null
)
