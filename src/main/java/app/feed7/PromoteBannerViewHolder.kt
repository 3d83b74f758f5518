package app.feed7

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActionButtonsBinding6
import com.drasavio.android.R

/**
 * The promote banner row: the item_promote_banner layout and its binding, with the adapter whose
 * callbacks the row's clicks reach.
 */
class PromoteBannerViewHolder(
    @JvmField val adapter: PromoteBannerAdapter,
    @JvmField val binding: ActionButtonsBinding6
) : RecyclerView.ViewHolder(binding.root) {

    constructor(adapter: PromoteBannerAdapter, parent: ViewGroup) : this(
        adapter,
        DataBindingUtil.inflate<ActionButtonsBinding6>(
            LayoutInflater.from(parent.context), R.layout.item_promote_banner, parent, false
        )
    )
}
