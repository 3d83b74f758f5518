package app.channel2

import android.view.ViewGroup
import adapters.BindingAdapters
import app.contest.ListItemClickListener
import app.diffing.DiffComparator
import app.diffing.PostViewHolder
import app.outline.BaseListAdapter
import app.ui.binding.ButtonPairBinding5
import com.drasavio.android.model.PostModel

/**
 * The media grid of a space's posts (PostListFragment): one cell per post showing its video
 * thumbnail or first image. A tap hands (position, image view, mode, post) to [items] through
 * ListItemClickListener kind 3.
 */
class PostGridAdapter(@JvmField val items: (Any?, Any?, Any?, Any?) -> Any?) : BaseListAdapter<Any, PostViewHolder>() {

    override val areItemsTheSame: (Any, Any) -> Boolean get() = { a, b -> DiffComparator(1)(a, b) as Boolean }

    override val areContentsTheSame: (Any, Any) -> Boolean get() = { a, b -> DiffComparator(0)(a, b) as Boolean }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder = PostViewHolder(parent)

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val post = listDataV2.getOrNull(position) as PostModel? ?: return
        val binding = holder.binding as ButtonPairBinding5
        BindingAdapters.loadImage(binding.imageTwo, post.video?.thumbnail?.ifEmpty { null } ?: post.images?.firstOrNull()?.uri)
        // The media viewer opens from this image with a shared-element transition, which needs a name.
        binding.imageTwo.transitionName = "sharedImage$position"
        holder.itemView.setOnClickListener(ListItemClickListener(3, this, holder, binding, post))
        binding.executePendingBindings()
    }
}
