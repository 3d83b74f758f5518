/*
 * Moshi adapter that reads a JSON null as 0L, consuming the null token, and reads any other value
 * with nextLong.
 */
package com.drasavio.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object NullToEmptyLongAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Long {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Long>()
            0L
        } else {
            reader.nextLong()
        }
    }
}
