package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

@Keep
@JsonClass(generateAdapter = true)
data class NewMemberReportModel(
    @JsonName(name = "total") val total: Int? = 0,
)
