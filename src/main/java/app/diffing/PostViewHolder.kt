package app.diffing

import android.view.ViewGroup
import app.outline.BaseViewHolder
import com.drasavio.android.R

/** A cell of the posts' media grid (app.channel2.PostGridAdapter): item_post_media, bound as ButtonPairBinding5. */
class PostViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_post_media)
