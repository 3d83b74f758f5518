package com.drasavio.android.ui.account.myassets

/**
 * The answer of MyAssetsViewModel.joinAsAudience: its code and data go to the screen's event
 * handler, as the view model's other events do.
 */
class JoinEventCallback(private val fragment: MyAssetsFragment) : (Int, Any?) -> Unit {
    override fun invoke(code: Int, data: Any?) {
        fragment.onNavigationResult(code, data)
    }
}
