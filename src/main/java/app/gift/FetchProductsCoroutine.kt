/*
 * Replaces selectedItems with the channel's packages and sets firstProduct to the first one, or
 * null if there are none, then calls back. Null data changes nothing.
 */
package app.gift

import app.remote.calls.getChannelPackages

suspend fun ItemViewModel.fetchProducts(callback: ((Any?) -> Unit)?) {
    apiHolder.getChannelPackages(channelId).data?.run {
        // Clear selections
        selectedItems.clear()
        selectedItems.addAll(this.results)
        firstProduct = selectedItems.getOrNull(0)
        callback?.invoke(this.results)
    }
}
