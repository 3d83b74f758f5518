/*
 * Passes the fetched package results to callback; with null data the callback is never called.
 */
package app.gift

import app.remote.calls.getPackages

suspend fun ItemViewModel.fetchList(callback: ((Any?) -> Unit)?) {
    apiHolder.getPackages().data?.run {
        callback?.invoke(this.results)
    }
}
