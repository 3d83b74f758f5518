package app.outline

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the adapters whose rows are data-binding holders of several kinds; each subclass
 * creates, binds and counts its own rows.
 */
abstract class BaseBindingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
