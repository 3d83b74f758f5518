/*
 * A single shared string callback that ignores its argument.
 */
package com.drasavio.android.ui.account.mybookmark

object NoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
