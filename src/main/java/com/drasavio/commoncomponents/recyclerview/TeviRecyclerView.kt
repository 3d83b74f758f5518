/*
 * Wraps every adapter given to setAdapter in one ConcatAdapter, so that a loading adapter can be
 * added and removed as the load state changes. setLoadState passes each non-null state to
 * onLoadingStateChanged. On REFRESH it adds loadingAdapter, and with typeLoading 1 it also takes
 * out adapterDisplay. On APPEND or END_OF_LIST, showLoadingIfEmpty removes the loading row and
 * puts adapterDisplay back if the container is left empty. addScrollListener needs an adapter to
 * be set first, because it registers nothing while adapter is null.
 */
package com.drasavio.commoncomponents.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import loading.LoadState

open class TeviRecyclerView@JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet?, defStyleAttr: Int= 0
) : RecyclerView(context,attrs,defStyleAttr){
    /**
     * DEFAULT_TYPE 0 keeps the display adapter next to the loading row on REFRESH; type 1 replaces
     * the display adapter with the loading row.
     */
    companion object{
        const val DEFAULT_TYPE = 0

        /** The static form Java callers use; bit 1 of mask takes actionCallback's default, bit 2 gap's. */
        @JvmStatic
        fun addScrollListener(recyclerView: TeviRecyclerView, actionCallback: ((Any) -> Any)?, gap: Int, fetchMoreData: () -> Any?, mask: Int) =
            recyclerView.addScrollListener(if (mask and 1 != 0 || actionCallback == null) ({}) else actionCallback, if (mask and 2 != 0) 3 else gap, fetchMoreData)
    }
        /**
         * Builds two predicates and a shared counter and hands them, with the current adapter, to
         * a ScrollLoadListener. After setAdapter, that adapter is concatAdapter.
         */
        fun addScrollListener(
            actionCallback: (Any) -> Any = {},
            gap: Int = 3,
            fetchMoreData: () -> Any?
        ) {
            // Example: (true, false, true) gives true; if a load is already running, (true, true,
            // true) gives false.
            val initLoadMore = { shouldLoadData: Boolean, loading: Boolean, hasMoreData: Boolean ->
                shouldLoadData && !loading && hasMoreData
            }
            // True once the list cannot scroll any further down
            val canLoadMore = { recyclerView: RecyclerView ->
                !recyclerView.canScrollVertically(1)
            }

            // A mutable box that the listener shares. Its starting value of -1 cannot equal any
            // adapter item count.
            val preTotal = Ref.IntRef()
            preTotal.element = -1

            this.adapter?.let { adapter ->
                this.addOnScrollListener(
                    ScrollLoadListener(
                        preTotal,
                        adapter,
                        gap,
                        this,
                        actionCallback,
                        fetchMoreData,
                        initLoadMore,
                        canLoadMore
                    )
                )
            }
        }
    /**
     * The setter is renamed on the JVM because the explicit setLoadingAdapter below would
     * otherwise have the same signature.
     */
    var loadingAdapter: LoadingAdapter? = null
        @JvmName("assignLoadingAdapter") set
    fun setLoadingAdapter(adapter: LoadingAdapter?) {
        loadingAdapter = adapter
    }
    /**
     * Holds the last non-null adapter given to setAdapter or setSingleAdapter. REFRESH removes it
     * under type 1, and showLoadingIfEmpty restores it.
     */
    var adapterDisplay: RecyclerView.Adapter<*>? = null
    /**
     * Nothing ever clears this container, so repeated setAdapter or setMultipleAdapter calls keep
     * adding to it.
     */
    val concatAdapter = ConcatAdapter()
    // Only 0 and 1 are valid loading types
    var typeLoading: Int = DEFAULT_TYPE
        set(value) {
            // Example: 2 or -1 is stored as 0.
            field = if(value > 1 || value <0)DEFAULT_TYPE else value
        }
    var loadingState: LoadState = LoadState.NORMAL

    /** The bindings' loadState attribute: records the state and shows or hides the loading row. */
    fun setLoadState(loadState: LoadState?) {
        // A null state is ignored, so loadingState and the shown adapters stay as they were.
        loadState ?: return
        loadingState = loadState
        onLoadingStateChanged(loadState)
    }
    private val scrollable = true
    /**
     * scrollable is always true, so both overrides simply defer to super, and final stops
     * subclasses from changing them.
     */
    final override fun computeVerticalScrollRange(): Int {
        return if (scrollable) super.computeVerticalScrollRange() else 0
    }

    final override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if (scrollable) super.onInterceptTouchEvent(e) else false
    }

    open fun onLoadingStateChanged(loadState: LoadState){
        when(loadState){
            LoadState.REFRESH->{
               if(typeLoading == DEFAULT_TYPE){
                   loadingAdapter?.let {
                       concatAdapter.addAdapter(it)
                   }
                }else{
                   loadingAdapter?.let {
                       concatAdapter.addAdapter(it)
                       // Removing the display adapter leaves only the loading row visible until
                       // showLoadingIfEmpty restores it.
                       adapterDisplay?.let {os-> concatAdapter.removeAdapter(os) }
                   }
               }
            }

            LoadState.APPEND,LoadState.END_OF_LIST->{

                showLoadingIfEmpty()
            }
            else -> Unit
        }
    }
     /**
      * Does nothing when loadingAdapter is null. Under type 0 the display adapter was never
      * removed, so the container is not empty and nothing is re-added.
      */
     fun showLoadingIfEmpty(){
            loadingAdapter?.let {
                concatAdapter.removeAdapter(it)

                // Put the display adapter back when nothing else is left
                if(concatAdapter.adapters.isEmpty()){
                    adapterDisplay?.let {os-> concatAdapter.addAdapter(os) }
                }
            }
     }

    /**
     * A null adapter only re-attaches concatAdapter. The real adapter is always concatAdapter,
     * never the one passed in.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        adapter?.let {
          adapterDisplay = it
          concatAdapter.addAdapter(it)
        }
        super.setAdapter(concatAdapter)
    }
    /**
     * Null entries are skipped. adapterDisplay is not updated, so loading-state changes never
     * remove or restore these adapters.
     */
    fun setMultipleAdapter(vararg adapter: Adapter<*>?){
        adapter.forEach {
            it?.let {
                concatAdapter.addAdapter(it)
            }
        }
        super.setAdapter(concatAdapter)
    }
    /**
     * Attaches the adapter directly instead of through concatAdapter. A null argument leaves
     * adapterDisplay at its previous value.
     */
    fun setSingleAdapter(adapter: Adapter<*>?){
        adapter?.let {
          adapterDisplay = it
        }
        super.setAdapter(adapter)
    }
}
