/*
 * Calls refreshState once; ChannelGiftFragment launches this in safeScope from setupViews.
 */
package app.gift

suspend fun ItemViewModel.stateRefreshRetry() {
    refreshState()
}
