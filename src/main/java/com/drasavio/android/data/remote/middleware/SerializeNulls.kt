package com.drasavio.android.data.remote.middleware

import com.squareup.moshi.JsonQualifier

/**
 * Marks a property whose null value must still be written to the request JSON (as an explicit
 * null) instead of being left out; SerializeNullsFactory wraps the property's adapter for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeNulls
