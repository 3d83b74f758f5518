package com.drasavio.android.base

import androidx.annotation.Keep

@Keep
sealed class OnSingleEvent {
    /**
     * Carries either literal content or a string resource ID, plus a display duration.
     */
    @Keep
    class OnToastMessage(val content: String?, val stringID: Int, val time: Int) : OnSingleEvent()
}
