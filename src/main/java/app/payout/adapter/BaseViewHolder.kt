package app.payout.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the picker list (MultiTypeListAdapter type 0); the adapter sets its title and icon
 * views right after inflating the row.
 */
class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var titleView: TextView
    lateinit var iconView: ImageView
}
