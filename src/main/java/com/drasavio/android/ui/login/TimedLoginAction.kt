package com.drasavio.android.ui.login

import app.media.AppLogger

/**
 * Loading step of a login request started at [startedAt] (ms): shows the loading state and logs
 * how long the request took to reach it. [kind] only tells the call sites apart.
 */
class TimedLoginAction(private val fragment: LoginFragment, private val startedAt: Long, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().showLoading()
        AppLogger.debug("login request $kind loading after ${System.currentTimeMillis() - startedAt} ms")
    }
}
