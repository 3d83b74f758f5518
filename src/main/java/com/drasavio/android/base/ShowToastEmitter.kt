/*
 * Wraps one toast request. Calling the instance as a suspend function emits an OnToastMessage into
 * the view model's mutableToasts only when showToast is true, and otherwise does nothing.
 */
package com.drasavio.android.base

import app.base.BaseViewModel

class ShowToastEmitter(
    private val showToast: Boolean,
    private val eventHolder: BaseViewModel,
    private val content: String?,
    private val stringId: Int,
    private val time: Int
) {
    suspend operator fun invoke() {
        if (showToast)
            eventHolder.mutableToasts.emit(
                OnSingleEvent.OnToastMessage(
                    content,
                    stringId,
                    time
                )
            )
    }
}
