/*
 * Abstract base type for events, marked @Keep so that code shrinking retains it.
 */
package com.drasavio.android.base

import androidx.annotation.Keep

@Keep
abstract class OnMultipleEvent(value: Any? = null)
