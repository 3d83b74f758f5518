/*
 * Hands each list of events the flow emits to the assets adapter, which replaces the data it
 * shows.
 */
package com.drasavio.android.ui.account.myassets

import com.drasavio.android.model.EventModel
import ig.MyAssetsAdapter
import kotlinx.coroutines.flow.FlowCollector

class AssetsListCollector(
    private val adapter: MyAssetsAdapter
) : FlowCollector<List<EventModel>> {
    override suspend fun emit(value: List<EventModel>) {
        adapter.submitData(value)
    }
}
