/*
 * Outer adapter holding at most one card, whose inner horizontal RecyclerView shows the shared
 * MixedItemAdapter. The card exists only while hasItems is true. All wiring happens once in
 * onCreateViewHolder: touch forwarding to the pager, the layout manager, the loading adapter and a
 * scroll listener that gets onReady.
 */
package app.space

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.feed.MixedItemAdapter
import app.outline.BaseBindingAdapter
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import com.drasavio.commoncomponents.recyclerview.ScrollLoadListener
import touch.PagerTouchListener
import app.ui.binding.CommentListBinding
import com.drasavio.android.R
import kotlin.jvm.internal.Ref

class PagedSpaceAdapter(
    private val viewPager: ViewPager2?,
    onItemClick: (Any?) -> Unit,
    val onReady: () -> Unit
) : BaseBindingAdapter() {

    /**
     * Switches the item count between 0 and 1; setting it does not notify the RecyclerView, so
     * callers must notify it themselves.
     */
    var hasItems = false

    /**
     * Created once with the adapter, so every card created reuses this same instance and the items
     * it already holds.
     */
    val innerAdapter = MixedItemAdapter(10, onItemClick)

    override fun getItemCount(): Int {
        return if (hasItems) 1 else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = CardViewHolder(parent, R.layout.discover_live_card_view)
        val recyclerView = (holder.binding as CommentListBinding).recyclerView
        // A PagerTouchListener is added only when a ViewPager2 was given; with null the inner list
        // gets no extra touch listener.
        viewPager?.let {
            recyclerView.addOnItemTouchListener(
                PagerTouchListener(it)
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.loadingAdapter = LoadingAdapter()
        recyclerView.adapter = innerAdapter

        val showDialogAction = onReady
        // A mutable holder starting at -1, handed to ScrollLoadListener together with the adapter,
        // 3, the list and onReady.
        val firstVisiblePosition = Ref.IntRef().apply { element = -1 }
        recyclerView.adapter?.let { adapter ->
            recyclerView.addOnScrollListener(
                ScrollLoadListener(firstVisiblePosition, adapter, 3, recyclerView, showDialogAction)
            )
        }
        return holder
    }

    /**
     * Left empty because the card carries no per-position data; everything is set up in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
