package app.chat2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the DM screen's lifecycle scope, so it stops with the screen. */
internal fun DmChatFragment.launchLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)
