package app.videoeditor

import android.view.ViewGroup
import app.outline.BaseViewHolder

/** One frame cell of the trim strip (layout item_thumbnail); it keeps the adapter that made it. */
class FrameViewHolder(@JvmField val adapter: ThumbnailAdapter, parent: ViewGroup) :
    BaseViewHolder(parent, 2131559273)  // R.layout.item_thumbnail
