package com.drasavio.android.ui.channel

import android.view.View
import databinding.PostCollectionsDetailBinding

/** Updates empty-state visibility and submits the collections to the adapter. */
class EmptyStateCollector(
    private val binding: PostCollectionsDetailBinding,
    private val activity: PostCollectionsDetailViewerActivity
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(collections: List<*>) {
        // An empty list shows the placeholder and any non-empty list hides it with GONE, so the
        // placeholder takes no layout space.
        binding.llEmpty.visibility = if (collections.isEmpty()) View.VISIBLE else View.GONE
        // While the adapter is null the list is dropped, but the visibility change above still
        // applies.
        activity.adapter?.submitData(collections)
    }
}
