/*
 * Shows a list of options as one-line text rows and reports which row was tapped. `submitList`
 * replaces the whole list and redraws every row. Each bind sets the row's text and attaches a
 * click listener that hands that row's item to `onPick`.
 */
package app.post2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audience.PostVisibility2
import com.drasavio.android.model.WhoCanReplyModel

/**
 * The edit screen's inline audience list (rvPostVisibility): PostVisibility2 or WhoCanReplyModel
 * rows by their titles; a tapped row's item goes to [onPick].
 */
class PostOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * `addAll` copies the elements in, so later changes to the caller's list only show after
     * another `submitList`.
     */
    private val items = ArrayList<Any>()
    /**
     * Read at tap time, so a handler set after binding still receives taps; the default ignores
     * them.
     */
    var onPick: (Any) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The root of `simple_list_item_1` is a `TextView`, which the casts in `onBindViewHolder` rely
     * on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Rows of any other type get no text set.
        when (item) {
            is PostVisibility2 -> (holder.itemView as TextView).setText(item.titleRes)
            is WhoCanReplyModel -> (holder.itemView as TextView).setText(item.title)
        }
        // Each bind replaces the listener, so a recycled row always reports its current item.
        holder.itemView.setOnClickListener { onPick(item) }
    }
}
