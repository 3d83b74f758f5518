package com.drasavio.android.model

import androidx.annotation.Keep

import linkedlist.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationTypeUpdateBody(
    val id: String,
    val active: Boolean
)
