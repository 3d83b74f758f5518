package app.feed6

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PostDetailBinding

/**
 * The page callback of a post's image pager, registered by PostPhotoAdapter while the holder is
 * attached. Kind 10 keeps the holder's current page, which the pager returns to after a rebind,
 * and shows it in the image counter ("2/5").
 */
class PageChangeCallback(val holder: PostViewHolder, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            10 -> {
                holder.currentPage = position
                val size = holder.getCurrentPost()?.images?.size ?: 0
                (holder.binding as PostDetailBinding).viewCountText.text =
                    holder.itemView.context.getString(2132022933, position + 1, size)
            }
        }
    }
}
