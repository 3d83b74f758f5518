package com.ixrevan.sns.internal.core.presentation.base.adapter

import app.prefs.SharedPrefsStore

/** Typed reads of the app preferences and the string joins that the callers inline. */
object ArgStringAppender {
    @JvmStatic
    fun readBoolean(store: SharedPrefsStore, key: String, default: Boolean): Boolean = store.prefs.getBoolean(key, default)

    @JvmStatic
    fun readFloat(store: SharedPrefsStore, key: String, default: Float): Float = store.prefs.getFloat(key, default)

    @JvmStatic
    fun readInt(store: SharedPrefsStore, key: String, default: Int): Int = store.prefs.getInt(key, default)

    @JvmStatic
    fun readLong(store: SharedPrefsStore, key: String, default: Long): Long = store.prefs.getLong(key, default)

    /** [prefix], then [value], then [suffix]. */
    @JvmStatic
    fun concat(value: Any?, prefix: String, suffix: String): String = "$prefix$value$suffix"
}
