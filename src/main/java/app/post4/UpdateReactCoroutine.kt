package app.post4

import kotlinx.coroutines.delay

suspend fun ReplyChildDialogFragment.updateReactCoroutine(position: Int){
    // The reaction update is delayed by 200 ms. It is skipped if primaryAdapter is null.
    delay(200L)
    primaryAdapter?.updateReactItem(position)
}
