package com.drasavio.commoncomponents.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.internal.Ref
import loading.LoadState

/**
 * Asks for the next page when the list is scrolled to within gap items of its end (or can scroll
 * no further). preTotal holds the item count at the last request, so one page is asked for once;
 * a list whose loading state is END_OF_LIST asks for none.
 */
class ScrollLoadListener(
    private val preTotal: Ref.IntRef,
    private val adapter: RecyclerView.Adapter<*>,
    private val gap: Int,
    private val recyclerView: RecyclerView,
    private val actionCallback: (Any) -> Any,
    private val fetchMoreData: () -> Any?,
    private val initLoadMore: (Boolean, Boolean, Boolean) -> Boolean,
    private val canLoadMore: (RecyclerView) -> Boolean
) : RecyclerView.OnScrollListener() {

    constructor(
        preTotal: Ref.IntRef,
        adapter: RecyclerView.Adapter<*>,
        gap: Int,
        recyclerView: RecyclerView,
        fetchMoreData: () -> Any?
    ) : this(
        preTotal, adapter, gap, recyclerView, {}, fetchMoreData,
        { shouldLoadData, loading, hasMoreData -> shouldLoadData && !loading && hasMoreData },
        { !it.canScrollVertically(1) }
    )

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        actionCallback(recyclerView)
        val total = adapter.itemCount
        val lastVisible = when (val manager = recyclerView.layoutManager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            else -> -1
        }
        val shouldLoadData = (lastVisible >= 0 && lastVisible >= total - 1 - gap) || canLoadMore(recyclerView)
        val loading = preTotal.element == total
        val hasMoreData = (this.recyclerView as? TeviRecyclerView)?.loadingState != LoadState.END_OF_LIST
        if (initLoadMore(shouldLoadData, loading, hasMoreData)) {
            preTotal.element = total
            fetchMoreData()
        }
    }
}
