package app.outline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A row whose item view is inflated from a data-binding layout; binding is that layout's binding,
 * which the adapters cast to the layout's own binding class.
 */
open class BaseViewHolder(@JvmField val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {

    constructor(parent: ViewGroup, layoutId: Int) : this(
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
    )
}
