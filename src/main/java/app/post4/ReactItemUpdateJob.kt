package app.post4

import kotlinx.coroutines.delay

suspend fun ReplyChildDialogFragment.ReactItemUpdateJob(position: Int) {
    // The 200 ms wait gives pending list changes time to settle before the item is refreshed.
    delay(200L)
    primaryAdapter?.updateReactItem(position)
}
