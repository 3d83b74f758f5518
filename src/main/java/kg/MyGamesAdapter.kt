package kg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.ui.binding.ImageBinding
import com.drasavio.android.R
import com.drasavio.android.game.game3rd.GameSDKModel

/**
 * The user's games as tiles (item_my_games_viewholder): the game's icon and title; a tap on the tile
 * hands it and the tile to [onItemClick], a tap on its more icon hands it to [onMoreClick].
 */
class MyGamesAdapter(
    private val onMoreClick: (GameSDKModel) -> Unit,
    private val onItemClick: (View, GameSDKModel) -> Unit
) : RecyclerView.Adapter<MyGamesAdapter.ViewHolder>() {

    private var items: List<GameSDKModel> = emptyList()

    class ViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the shown games with [data]. */
    fun submitData(data: List<GameSDKModel>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_games_viewholder, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val root = holder.binding.root
        BindingAdapters.loadImage(holder.binding.shapeImage, item.icon ?: item.image)
        root.findViewById<TextView>(R.id.id_7f0a0e8a).text = item.title
        root.setOnClickListener { onItemClick(it, item) }
        root.findViewById<View>(R.id.id_7f0a06f1).setOnClickListener { onMoreClick(item) }
    }
}
