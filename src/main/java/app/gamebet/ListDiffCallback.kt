/*
 * Supplies DiffUtil with list sizes and item comparisons for several list kinds, chosen by an
 * integer type. Type 0 compares rankings by id, 1 wrapped list items, 2 image posts by uri, 3
 * leaderboard items by id, and any other type home events by code. Types 0 to 3 read the old list
 * from oldItem and the new list from newItem. The adapter constructor stores them the other way
 * round, and every method mirrors that swap.
 */
package app.gamebet

import androidx.recyclerview.widget.DiffUtil
import download.cache.ListItemWrapper
import app.space2.HomeListAdapter
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.EventModel
import com.drasavio.socket.model.GameConfettiLeaderboardItemModel
import com.drasavio.socket.model.RankingModel

class ListDiffCallback : DiffUtil.Callback {
    private val type: Int
    lateinit var oldItem: List<Any?>
    var newItem: Any? = null

    /**
     * This form sets type 1 but leaves oldItem uninitialized and newItem null. Both must be
     * assigned before DiffUtil calls any method.
     */
    constructor() : super() {
        type = 1
    }

    constructor(oldItem: List<Any?>, type: Int, newItem: List<Any?>) : super() {
        this.type = type
        this.oldItem = oldItem
        this.newItem = newItem
    }

    // Type 4 diffs the adapter's current events (old) against the given list (new)
    constructor(adapter: HomeListAdapter, newList: List<Any?>) : super() {
        type = 4
        this.newItem = adapter
        this.oldItem = newList
    }

    /**
     * For type 4 and above, the old size is the adapter's current item count; for example, 12
     * events in the adapter give 12.
     */
    override fun getOldListSize(): Int =
        when (type) {
            0, 1, 2, 3 -> oldItem.size
            else -> (newItem as HomeListAdapter).items.size
        }

    override fun getNewListSize(): Int =
        when (type) {
            0, 1, 2, 3 -> (newItem as List<*>).size
            else -> oldItem.size
        }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when (type) {
            0 -> (oldItem[oldItemPosition] as RankingModel?)?.id ==
                    ((newItem as List<*>)[newItemPosition] as RankingModel?)?.id

            // An id of -4 on either side means the pair never counts as the same item, so DiffUtil
            // removes and reinserts it. Otherwise, whole-object equality decides.
            1 -> (oldItem[oldItemPosition] as ListItemWrapper).id != -4L &&
                    ((newItem as List<*>)[newItemPosition] as ListItemWrapper).id != -4L &&
                    oldItem[oldItemPosition] == (newItem as List<*>)[newItemPosition]

            2 ->
                (oldItem[oldItemPosition] as ImagePostModel).uri == ((newItem as List<*>)[newItemPosition] as ImagePostModel).uri

            3 -> (oldItem[oldItemPosition] as GameConfettiLeaderboardItemModel).id == ((newItem as List<*>)[newItemPosition] as GameConfettiLeaderboardItemModel).id
            else -> ((newItem as HomeListAdapter).items[oldItemPosition] as EventModel).code ==
                    (oldItem[newItemPosition] as EventModel).code
        }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when (type) {
            // Types 0, 1 and 3 rely entirely on the models' equals for content.
            0 -> oldItem[oldItemPosition] == (newItem as List<*>)[newItemPosition]
            1 -> oldItem[oldItemPosition] == (newItem as List<*>)[newItemPosition]
            2 -> {
                val oldImage = oldItem[oldItemPosition] as ImagePostModel
                val newImage = (newItem as List<*>)[newItemPosition] as ImagePostModel
                // The old image's isNSFW is compared with the new image's isNSFW.
                oldImage.uri == newImage.uri &&
                        oldImage.w == newImage.w &&
                        oldImage.h == newImage.h &&
                        oldImage.isNSFW == newImage.isNSFW
            }

            3 -> {
                oldItem[oldItemPosition] == (newItem as List<*>)[newItemPosition]
            }
            else -> (newItem as HomeListAdapter).items[oldItemPosition] == oldItem[newItemPosition]
        }
}
