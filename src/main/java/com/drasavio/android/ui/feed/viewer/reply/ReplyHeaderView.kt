/*
 * Constraint layout that inflates the reply header layout into itself. It exposes the binding and
 * holds an optional display model.
 */
package com.drasavio.android.ui.feed.viewer.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ItemFeedHeaderReplyBinding

class ReplyHeaderView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    val binding: ItemFeedHeaderReplyBinding = ItemFeedHeaderReplyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Null until a caller assigns it. Nothing in this class reads it or binds it to the views.
     */
    var headerModel: ReplyHeaderDisplayModel? = null
}
