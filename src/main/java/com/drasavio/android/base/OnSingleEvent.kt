/*
 * Abstract event base typed by T, which holds a toast event carrying text, a string ID and a time.
 */
package com.drasavio.android.base

import androidx.annotation.Keep

@Keep
abstract class OnSingleEvent<T>(value: T? = null) {
    @Keep
    class OnToastMessage(val content: String?, val stringID: Int, val time: Int) : OnSingleEvent<Unit>()
}
