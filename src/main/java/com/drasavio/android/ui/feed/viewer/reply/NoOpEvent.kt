/*
 * Shared click handler that does nothing, used as a default.
 */
package com.drasavio.android.ui.feed.viewer.reply

object NoOpEvent : () -> Unit {
    override fun invoke() {}
}
