package app.listener

import android.view.ViewGroup
import app.feed3.ItemListAdapter
import app.outline.BaseViewHolder

/** View holder for ItemListAdapter's account rows (mode 1), inflated from layout item_account inside parent. */
class AccountViewHolder(@JvmField val adapter: ItemListAdapter, @JvmField val parent: ViewGroup) : BaseViewHolder(parent, 2131559067)
