package app.contest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearTextBinding
import com.drasavio.android.R

/**
 * A row of [ContestListAdapter] (contest_viewholder_item_home): the contest's title and, below it,
 * its state badge.
 */
internal class ContestViewHolder(
    val adapter: ContestListAdapter,
    parent: ViewGroup,
    val binding: LinearTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.contest_viewholder_item_home, parent, false
    ),
) : RecyclerView.ViewHolder(binding.root)
