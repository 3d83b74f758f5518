package app.outline

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the app's list rows: a plain ViewHolder over an already built item view.
 */
open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
